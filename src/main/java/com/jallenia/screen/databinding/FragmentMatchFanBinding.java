/*
 * Holds the fan pairing page's views, found by id once at construction. Its ids circleView1,
 * circleView2 and rlOnOff repeat those of the other pairing layouts. That works because
 * findViewById searches only this page's own root.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.szfr.ktwnykzs.R;

/** Binding of layout/fragment_match_fan.xml. */
public class FragmentMatchFanBinding extends LayoutBinding {
    public final ImageView circleView1;
    public final ImageView circleView2;
    public final View rlOnOff;
    public final TextView tvFanSpeed;

    public FragmentMatchFanBinding(DataBindingComponent component, View root) {
        super(component, root);
        circleView1 = root.findViewById(R.id.circleView1);
        circleView2 = root.findViewById(R.id.circleView2);
        rlOnOff = root.findViewById(R.id.rlOnOff);
        tvFanSpeed = root.findViewById(R.id.tvFanSpeed);
    }
}
