package unnamed

import android.content.Context
import android.os.Vibrator

/** A short vibration as a key's feedback; nothing without a vibrator. */
@Suppress("DEPRECATION")
fun vibrate() {
    val vibrator = AppHolder.application?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
    vibrator.vibrate(30L)
}

object ClickFeedback {
    fun perform() = vibrate()
}
