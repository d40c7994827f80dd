/*
 * Holds the back view and the scene list of the scene picker, each found by id once when the
 * binding is built. The activity then gives the list its layout manager and adapter.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import com.szfr.ktwnykzs.R;

/** Binding of layout/activity_choose_scene.xml. */
public class ActivityChooseSceneBinding extends LayoutBinding {
    public final TextView ivBack;
    public final RecyclerView rvScene;

    public ActivityChooseSceneBinding(DataBindingComponent component, View root) {
        super(component, root);
        ivBack = root.findViewById(R.id.ivBack);
        rvScene = root.findViewById(R.id.rvScene);
    }
}
