package com.jallenia.screen.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/activity_add_remote_control.xml. */
public class ActivityAddRemoteControlBinding extends LayoutBinding {

    public ActivityAddRemoteControlBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
