/*
 * Holds the TV pairing page's views, found by id when the binding is built. ivGoback is typed
 * TextView, so the layout's view with that id must be a TextView or a subclass such as Button.
 * Otherwise construction throws ClassCastException.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.szfr.ktwnykzs.R;

/** Binding of layout/fragment_match_tv.xml. */
public class FragmentMatchTvBinding extends LayoutBinding {
    public final ImageView circleView1;
    public final ImageView circleView2;
    public final ImageView circleView3;
    public final View rlOnOff;
    public final TextView tvOrAv;
    public final TextView ivGoback;

    public FragmentMatchTvBinding(DataBindingComponent component, View root) {
        super(component, root);
        circleView1 = root.findViewById(R.id.circleView1);
        circleView2 = root.findViewById(R.id.circleView2);
        circleView3 = root.findViewById(R.id.circleView3);
        rlOnOff = root.findViewById(R.id.rlOnOff);
        tvOrAv = root.findViewById(R.id.tvOrAv);
        ivGoback = root.findViewById(R.id.ivGoback);
    }
}
