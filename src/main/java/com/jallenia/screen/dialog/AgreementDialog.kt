/*
 * Shows the agreement layout as a dialog fragment whose cancelable flag comes from the
 * constructor. Agree calls onAgree, which is null until a caller sets it and does not dismiss the
 * dialog by itself.
 */
package com.jallenia.screen.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.szfr.ktwnykzs.R

/** The user agreement and privacy policy: "agree" runs onAgree, "disagree" closes the screen. */
class AgreementDialog(private val cancelable: Boolean = true) : DialogFragment() {

    var onAgree: (() -> Unit)? = null

    /**
     * Reads false whenever the underlying Dialog is null, that is, before it is created or after
     * it is destroyed.
     */
    val isShowing: Boolean
        get() = dialog?.isShowing == true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = cancelable
        val view = inflater.inflate(R.layout.dialog_agreement, container, false)
        view.findViewById<View>(R.id.agree)?.setOnClickListener { onAgree?.invoke() }
        view.findViewById<View>(R.id.disagree)?.setOnClickListener {
            dismiss()
            requireActivity().finish()
        }
        return view
    }
}
