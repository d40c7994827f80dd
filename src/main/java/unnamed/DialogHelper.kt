package unnamed

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.szfr.ktwnykzs.R

/** The rename dialog of a remote whose name is taken in its scene. */
object DialogHelper {

    /**
     * Shows name for editing; confirming an empty name or one still taken in sceneId is refused
     * with a toast, any other closes the dialog and hands the name to onResult.
     */
    fun showRenameDialog(activity: Activity, title: String, name: String, sceneId: Int, onResult: (String) -> Unit) {
        val dialog = Dialog(activity)
        dialog.setContentView(R.layout.dialog_rename)
        dialog.findViewById<TextView>(R.id.tvTitle)!!.text = title
        val etName = dialog.findViewById<EditText>(R.id.etName)!!
        etName.setText(name)
        dialog.findViewById<View>(R.id.tvCancel)!!.setOnClickListener { dialog.dismiss() }
        dialog.findViewById<View>(R.id.tvConfirm)!!.setOnClickListener {
            val newName = etName.text.toString().trim()
            when {
                newName.isEmpty() -> AppBootstrap.toast(activity.getString(R.string.pair_name_empty))
                SceneRepository.containsName(sceneId, newName) -> AppBootstrap.toast(activity.getString(R.string.pair_name_taken))
                else -> {
                    dialog.dismiss()
                    onResult(newName)
                }
            }
        }
        dialog.show()
    }
}
