/*
 * Switches the main screen's ViewPager2 to the page of the tapped bottom tab.
 */
package unnamed;

import android.view.MenuItem;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationBarView;
import com.jallenia.screen.ui.main.MainActivity;
import com.szfr.ktwnykzs.R;

/** The main screen's bottom navigation: a selected tab moves the pager to its page. */
public final class BottomNavListener implements NavigationBarView.OnItemSelectedListener {
    public final MainActivity activity;

    public BottomNavListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Only tab_my picks page 1; every other item id picks page 0.
        int position = item.getItemId() == R.id.tab_my ? 1 : 0;
        ViewPager2 viewPager = activity.getDataBinding().viewPager;
        // The pager moves only when the page differs, which avoids a redundant jump; false makes
        // the switch instant, without smooth scrolling.
        if (viewPager.getCurrentItem() != position) {
            viewPager.setCurrentItem(position, false);
        }
        return true;
    }
}
