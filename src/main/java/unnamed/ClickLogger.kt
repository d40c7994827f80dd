package unnamed

import android.util.Log

/** Logs a tap that leads to a pairing question. */
object ClickLogger {
    fun log() {
        Log.d("ClickLogger", "click")
    }
}
