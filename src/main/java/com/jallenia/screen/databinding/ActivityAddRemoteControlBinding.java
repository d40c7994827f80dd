/*
 * Exposes only the back view of the add-remote screen. The container that the activity fills is
 * reached through the fragment manager by R.id.flContainer, not through this binding.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.szfr.ktwnykzs.R;

/** Binding of layout/activity_add_remote_control.xml. */
public class ActivityAddRemoteControlBinding extends LayoutBinding {
    public final TextView ivBack;

    public ActivityAddRemoteControlBinding(DataBindingComponent component, View root) {
        super(component, root);
        ivBack = root.findViewById(R.id.ivBack);
    }
}
