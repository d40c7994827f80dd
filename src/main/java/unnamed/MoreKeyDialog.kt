package unnamed

import android.app.Dialog
import android.content.Context

/** The TV page's extended keys: full screen and see-through; its content view is set by the caller. */
class MoreKeyDialog(context: Context) : Dialog(context, android.R.style.Theme_Translucent_NoTitleBar)
