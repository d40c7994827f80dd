/*
 * Holds the feedback screen's views, each found by id once at construction: two editable fields,
 * one for the message and one for the contact, and a submit view. The binding stores only view
 * references; the typed text stays in the EditText widgets.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.szfr.ktwnykzs.R;

/** Binding of layout activity_feedback. */
public class ActivityFeedbackBinding extends LayoutBinding {
    public final TextView ivBack;
    public final TextView tvTitle;
    public final EditText etContent;
    public final EditText etContact;
    public final TextView tvSubmit;

    public ActivityFeedbackBinding(DataBindingComponent component, View root) {
        super(component, root);
        ivBack = root.findViewById(R.id.ivBack);
        tvTitle = root.findViewById(R.id.tvTitle);
        etContent = root.findViewById(R.id.etContent);
        etContact = root.findViewById(R.id.etContact);
        tvSubmit = root.findViewById(R.id.tvSubmit);
    }
}
