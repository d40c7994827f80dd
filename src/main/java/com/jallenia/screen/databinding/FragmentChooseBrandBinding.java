/*
 * Holds only the brand list, found by id once. A RecyclerView lays out no rows until it has a
 * layout manager, so its user must set one along with the adapter.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import com.szfr.ktwnykzs.R;

/** Binding of layout/fragment_choose_brand.xml. */
public class FragmentChooseBrandBinding extends LayoutBinding {
    public final RecyclerView rvBrand;

    public FragmentChooseBrandBinding(DataBindingComponent component, View root) {
        super(component, root);
        rvBrand = root.findViewById(R.id.rvBrand);
    }
}
