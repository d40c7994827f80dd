package unnamed

import android.os.SystemClock
import android.view.View

/** Sets a click listener that ignores a repeat tap within 500 ms of the last one it took. */
fun View.setSafeClick(onClick: (View) -> Unit) {
    var next = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now >= next) {
            next = now + 500
            onClick(it)
        }
    }
}
