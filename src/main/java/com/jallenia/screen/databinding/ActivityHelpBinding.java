/*
 * Holds the help screen's back view, title and content text, each looked up by id once when the
 * binding is built. A missing id leaves the matching field null.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.szfr.ktwnykzs.R;

/** Binding of layout activity_help. */
public class ActivityHelpBinding extends LayoutBinding {
    public final TextView ivBack;
    public final TextView tvTitle;
    public final TextView tvContent;

    public ActivityHelpBinding(DataBindingComponent component, View root) {
        super(component, root);
        ivBack = root.findViewById(R.id.ivBack);
        tvTitle = root.findViewById(R.id.tvTitle);
        tvContent = root.findViewById(R.id.tvContent);
    }
}
