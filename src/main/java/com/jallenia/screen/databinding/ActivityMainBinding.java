/*
 * Holds the main screen's pager and bottom navigation bar, both found by id at construction.
 * Nothing here links the two, so keeping pages and tabs in step is up to the code that uses the
 * binding.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.szfr.ktwnykzs.R;

/** Binding of layout activity_main. */
public class ActivityMainBinding extends LayoutBinding {
    public final ViewPager2 viewPager;
    public final BottomNavigationView bottomNav;

    public ActivityMainBinding(DataBindingComponent component, View root) {
        super(component, root);
        viewPager = root.findViewById(R.id.viewPager);
        bottomNav = root.findViewById(R.id.bottomNav);
    }
}
