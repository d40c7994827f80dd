/*
 * Holds the user page's three entry views, for feedback, help and about. Each is a TextView found
 * by id once when the binding is built, and a missing id leaves its field null.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.szfr.ktwnykzs.R;

/** Binding of layout fragment_user. */
public class FragmentUserBinding extends LayoutBinding {
    public final TextView tvFeedback;
    public final TextView tvHelp;
    public final TextView tvAbout;

    public FragmentUserBinding(DataBindingComponent component, View root) {
        super(component, root);
        tvFeedback = root.findViewById(R.id.tvFeedback);
        tvHelp = root.findViewById(R.id.tvHelp);
        tvAbout = root.findViewById(R.id.tvAbout);
    }
}
