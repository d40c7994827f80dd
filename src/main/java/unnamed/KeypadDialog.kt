package unnamed

import android.app.Dialog
import android.content.Context

/** The TV page's numeric keypad: full screen and see-through; its content view is set by the caller. */
class KeypadDialog(context: Context) : Dialog(context, android.R.style.Theme_Translucent_NoTitleBar)
