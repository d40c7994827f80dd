package com.jallenia.screen.ui.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.szfr.ktwnykzs.R

/**
 * The hot-start screen shown when the app comes back to the foreground: it shows the app's name for
 * a second, then closes onto the screen the user left.
 */
class FrontActivity : AppCompatActivity() {

    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_front)
        handler.postDelayed({ finish() }, 1000)
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
