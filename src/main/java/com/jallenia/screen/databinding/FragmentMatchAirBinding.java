/*
 * Holds the views of the air pairing page: a row of circle images, the on/off area, two text views
 * and the half-circle widget, all found by id once. The ids here are camel case (halfCircleView),
 * so this widget is found under a different id than in the air remote layout's half_circle_view.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.jallenia.screen.weight.HalfCircleView;
import androidx.databinding.DataBindingComponent;
import com.szfr.ktwnykzs.R;

/** Binding of layout/fragment_match_air.xml. */
public class FragmentMatchAirBinding extends LayoutBinding {
    public final ImageView circleView1;
    public final ImageView circleView2;
    public final ImageView circleView3;
    public final View rlOnOff;
    public final TextView tvWindSpeed;
    public final TextView tvAddAir;
    public final HalfCircleView halfCircleView;

    public FragmentMatchAirBinding(DataBindingComponent component, View root) {
        super(component, root);
        circleView1 = root.findViewById(R.id.circleView1);
        circleView2 = root.findViewById(R.id.circleView2);
        circleView3 = root.findViewById(R.id.circleView3);
        rlOnOff = root.findViewById(R.id.rlOnOff);
        tvWindSpeed = root.findViewById(R.id.tvWindSpeed);
        tvAddAir = root.findViewById(R.id.tvAddAir);
        halfCircleView = root.findViewById(R.id.halfCircleView);
    }
}
