/*
 * Holds the ad frame and the list of remote types on the add grid page, both found by id when the
 * binding is built. Because the frame is a FrameLayout, an ad view can be added straight into it.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import com.szfr.ktwnykzs.R;

/** Binding of layout/fragment_add_remote_control.xml. */
public class FragmentAddRemoteControlBinding extends LayoutBinding {
    public final FrameLayout adContainer;
    public final RecyclerView rvRemoteControl;

    public FragmentAddRemoteControlBinding(DataBindingComponent component, View root) {
        super(component, root);
        adContainer = root.findViewById(R.id.adContainer);
        rvRemoteControl = root.findViewById(R.id.rvRemoteControl);
    }
}
