package unnamed

import android.app.Dialog
import android.content.Context

/** The air conditioner page's more operations: full screen and see-through; its content view is set by the caller. */
class OperateDialog(context: Context) : Dialog(context, android.R.style.Theme_Translucent_NoTitleBar)
