package com.jallenia.screen.pangle

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.szfr.ktwnykzs.R

object AppUtil {
    /**
     * The tip view shown over a reward ad, pointing at the ad settings.
     */
    fun getSettingsTipView(act: Activity): View {
        return TextView(act).apply { setText(R.string.ad_settings_tip) }
    }
}
