/*
 * Builds an OperateDialog from the air settings layout and wires its three option rows by list
 * order. Sleep, timer and saving dismiss the dialog, then pass 0, 1 and 2 to action. The cancel
 * button and other_view both get a CancelClickListener with the dialog and 3.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.szfr.ktwnykzs.R

/** Shows the air conditioner's settings screen; the chosen option goes to action. */
object AirSettingsLauncher {
    fun show(activity: FragmentActivity, action: ResultCallback) {
        val dialog = OperateDialog(activity)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_air_settings, null)
        // The index in this list is the number action receives, so reordering the ids changes the
        // results.
        listOf(R.id.tv_sleep, R.id.tv_timer, R.id.tv_saving).forEachIndexed { i, id ->
            view.findViewById<View>(id).setOnClickListener {
                dialog.dismiss()
                action.invoke(i)
            }
        }
        view.findViewById<View>(com.jallenia.ad.R.id.tv_cancel).setOnClickListener(CancelClickListener(dialog, 3))
        view.findViewById<View>(R.id.other_view).setOnClickListener(CancelClickListener(dialog, 3))
        dialog.setContentView(view)
        dialog.show()
    }
}
