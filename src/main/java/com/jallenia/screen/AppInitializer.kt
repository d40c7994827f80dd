/*
 * Initializes MMKV through AndroidX App Startup, with its root directory under filesDir/mmkv and
 * info-level logging; it declares no dependencies on other initializers.
 */
package com.jallenia.screen

import android.content.Context
import androidx.startup.Initializer
import com.tencent.mmkv.MMKV
import java.util.ArrayList
import unnamed.MmkvLogLevel

class AppInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        MMKV.initialize(
            context,
            "${context.filesDir.absolutePath}/mmkv",
            MmkvLogLevel.LevelInfo
        )
    }

    override fun dependencies(): MutableList<Class<out androidx.startup.Initializer<*>>> {
        return ArrayList()
    }
}
