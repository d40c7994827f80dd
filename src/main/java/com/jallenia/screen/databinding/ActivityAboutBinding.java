/*
 * Holds the four views of the about screen. Each is looked up by id once, in the constructor,
 * after the base class has tagged the root. A field is left null if the layout has no view with
 * that id.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.szfr.ktwnykzs.R;

/** Binding of layout activity_about. */
public class ActivityAboutBinding extends LayoutBinding {
    public final TextView ivBack;
    public final TextView tvTitle;
    public final TextView tvVersion;
    public final TextView tvSupport;

    public ActivityAboutBinding(DataBindingComponent component, View root) {
        super(component, root);
        ivBack = root.findViewById(R.id.ivBack);
        tvTitle = root.findViewById(R.id.tvTitle);
        tvVersion = root.findViewById(R.id.tvVersion);
        tvSupport = root.findViewById(R.id.tvSupport);
    }
}
