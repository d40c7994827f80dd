/*
 * Holds the lamp pairing page's views, found by id once: one circle image, the on/off area and a
 * keypad list. The keypad is a RecyclerView, so its keys come from an adapter rather than from
 * fixed views in the layout.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import com.szfr.ktwnykzs.R;

/** Binding of layout/fragment_match_lamp.xml. */
public class FragmentMatchLampBinding extends LayoutBinding {
    public final ImageView circleView1;
    public final View rlOnOff;
    public final RecyclerView rvKeypad;

    public FragmentMatchLampBinding(DataBindingComponent component, View root) {
        super(component, root);
        circleView1 = root.findViewById(R.id.circleView1);
        rlOnOff = root.findViewById(R.id.rlOnOff);
        rvKeypad = root.findViewById(R.id.rvKeypad);
    }
}
