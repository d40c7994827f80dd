/*
 * Shows a title with confirm and cancel buttons and reports which one was tapped.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import com.szfr.ktwnykzs.R

/** The yes/no question of the match pages. */
object DialogUtils {

    /** Told of the answer; the dialog is closed first. */
    interface Callback {
        fun onConfirm()
        fun onCancel()
    }

    fun showConfirm(activity: Activity, title: String, callback: Callback) {
        val dialog = Dialog(activity)
        dialog.setContentView(R.layout.dialog_confirm)
        dialog.findViewById<TextView>(R.id.tvTitle)!!.text = title
        // Each button dismisses the dialog before calling back. Closing the dialog with the back
        // key calls neither method, because no cancel listener is set.
        dialog.findViewById<TextView>(R.id.tvConfirm)!!.setOnClickListener {
            dialog.dismiss()
            callback.onConfirm()
        }
        dialog.findViewById<TextView>(R.id.tvCancel)!!.setOnClickListener {
            dialog.dismiss()
            callback.onCancel()
        }
        dialog.show()
    }
}
