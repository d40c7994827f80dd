package unnamed

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.ViewGroup

/** Tells at the top of the screen why a permission is asked while the request runs. */
class PermissionTipsDialog(activity: Activity) : Dialog(activity) {
    init {
        window?.apply {
            setGravity(Gravity.TOP)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
