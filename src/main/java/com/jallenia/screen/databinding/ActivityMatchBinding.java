/*
 * Holds the pairing screen's back view, title and pager, found by id once when the binding is
 * built. The pager is a ViewPager2, so it takes a RecyclerView or fragment-state adapter, not a
 * classic PagerAdapter.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.databinding.DataBindingComponent;
import com.szfr.ktwnykzs.R;

/** Binding of layout/activity_match.xml. */
public class ActivityMatchBinding extends LayoutBinding {
    public final TextView ivBack;
    public final TextView tvTitle;
    public final ViewPager2 viewPager;

    public ActivityMatchBinding(DataBindingComponent component, View root) {
        super(component, root);
        ivBack = root.findViewById(R.id.ivBack);
        tvTitle = root.findViewById(R.id.tvTitle);
        viewPager = root.findViewById(R.id.viewPager);
    }
}
