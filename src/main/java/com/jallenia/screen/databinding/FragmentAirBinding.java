/*
 * Holds the controls of the air remote page, each found by id once when the binding is built.
 * Layout ids are in snake case (iv_power) while the fields are in camel case. Renaming an id in
 * the layout therefore means changing the matching lookup here; otherwise the field is left null.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.jallenia.screen.weight.HalfCircleView;
import com.szfr.ktwnykzs.R;

/** Binding of layout/fragment_air.xml. */
public class FragmentAirBinding extends LayoutBinding {
    /**
     * The buttons are typed as plain View, so any widget in the layout can fill them without a
     * cast failing.
     */
    public final View ivPower;
    public final View ivMode;
    public final View ivWindSpeed;
    public final View ivTempUp;
    public final View ivTempDown;
    public final View ivSwingOn;
    public final View ivSwingOff;
    public final View ivDirection1;
    public final View ivDirection2;
    public final View ivSettings;
    public final View ivMore;
    public final View layoutPowerOn;
    /**
     * The text views and the HalfCircleView are typed exactly. If the layout holds a different
     * class under one of these ids, the constructor throws ClassCastException.
     */
    public final TextView tvMode;
    public final TextView tvTemperature;
    public final TextView tvTempUnit;
    public final HalfCircleView halfCircleView;

    public FragmentAirBinding(DataBindingComponent component, View root) {
        super(component, root);
        ivPower = root.findViewById(R.id.iv_power);
        ivMode = root.findViewById(R.id.iv_mode);
        ivWindSpeed = root.findViewById(R.id.iv_wind_speed);
        ivTempUp = root.findViewById(R.id.iv_temp_up);
        ivTempDown = root.findViewById(R.id.iv_temp_down);
        ivSwingOn = root.findViewById(R.id.iv_swing_on);
        ivSwingOff = root.findViewById(R.id.iv_swing_off);
        ivDirection1 = root.findViewById(R.id.iv_direction1);
        ivDirection2 = root.findViewById(R.id.iv_direction2);
        ivSettings = root.findViewById(R.id.iv_settings);
        ivMore = root.findViewById(R.id.iv_more);
        layoutPowerOn = root.findViewById(R.id.layout_power_on);
        tvMode = root.findViewById(R.id.tv_mode);
        tvTemperature = root.findViewById(R.id.tv_temperature);
        tvTempUnit = root.findViewById(R.id.tv_temp_unit);
        halfCircleView = root.findViewById(R.id.half_circle_view);
    }
}
