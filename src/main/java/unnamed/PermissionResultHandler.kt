package unnamed

import android.app.Activity
import android.app.Dialog
import android.widget.Toast

/**
 * Ends a permission request on screen: the tips dialog closes and the outcome is told. kind 0 is
 * the storage request of the about screen's support entry.
 */
class PermissionResultHandler(val kind: Int, private val dialog: Dialog, private val activity: Activity) {
    fun onResult(allGranted: Boolean, granted: List<String>, denied: List<String>) {
        dialog.dismiss()
        val text = if (allGranted) "已获得存储权限" else "存储权限被拒绝，无法保存二维码"
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()
    }
}
