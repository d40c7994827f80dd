/*
 * Holds the eighteen buttons of the TV remote page. Each is found by id once at construction and
 * typed as plain View, so any widget in the layout can serve as a button without a cast failing.
 * Ids are in snake case (btn_volume_up) and fields in camel case. A renamed or removed id leaves
 * its field null, and setting a click listener on that field then throws NullPointerException.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.szfr.ktwnykzs.R;

/** Binding of layout/fragment_tv.xml. */
public class FragmentTvBinding extends LayoutBinding {
    public final View btnPower;
    public final View btnUp;
    public final View btnDown;
    public final View btnLeft;
    public final View btnRight;
    public final View btnVolumeUp;
    public final View btnVolumeDown;
    public final View btnMute;
    public final View btnChannelUp;
    public final View btnChannelDown;
    public final View btnBack;
    public final View btnHome;
    public final View btnSetting;
    public final View btnMenu;
    public final View btnNumber;
    public final View btnOk;
    public final View btnOneTouch;
    public final View btnMore;

    /**
     * Each lookup walks the view tree from the root. Building the binding once per inflated view
     * and keeping it avoids repeating eighteen searches.
     */
    public FragmentTvBinding(DataBindingComponent component, View root) {
        super(component, root);
        btnPower = root.findViewById(R.id.btn_power);
        btnUp = root.findViewById(R.id.btn_up);
        btnDown = root.findViewById(R.id.btn_down);
        btnLeft = root.findViewById(R.id.btn_left);
        btnRight = root.findViewById(R.id.btn_right);
        btnVolumeUp = root.findViewById(R.id.btn_volume_up);
        btnVolumeDown = root.findViewById(R.id.btn_volume_down);
        btnMute = root.findViewById(R.id.btn_mute);
        btnChannelUp = root.findViewById(R.id.btn_channel_up);
        btnChannelDown = root.findViewById(R.id.btn_channel_down);
        btnBack = root.findViewById(R.id.btn_back);
        btnHome = root.findViewById(R.id.btn_home);
        btnSetting = root.findViewById(R.id.btn_setting);
        btnMenu = root.findViewById(R.id.btn_menu);
        btnNumber = root.findViewById(R.id.btn_number);
        btnOk = root.findViewById(R.id.btn_ok);
        btnOneTouch = root.findViewById(R.id.btn_one_touch);
        btnMore = root.findViewById(R.id.btn_more);
    }
}
