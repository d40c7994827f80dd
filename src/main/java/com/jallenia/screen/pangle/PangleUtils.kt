/*
 * Small view helpers: convert dp to pixels, read the screen width, and detach a view from its
 * parent.
 */
package com.jallenia.screen.pangle

import android.content.Context
import android.view.View
import android.view.ViewGroup

object PangleUtils {
    /**
     * dp 转 px
     */
    fun dp2px(context: Context, dp: Float): Int {
        // Adding 0.5 rounds to the nearest pixel; for example, 10dp at density 2.75 gives 27.5 +
        // 0.5, which becomes 28.
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * 获取当前设备的屏幕宽度value
     */
    fun getScreenWidthInPx(context: Context): Int {
        return context.applicationContext.resources.displayMetrics.widthPixels
    }



    /**
     * A null view, or a parent that is not a ViewGroup, is left as it is.
     */
    fun removeFromParent(view: View?) {
        if (null == view) return
        val parentView = view.parent
        if (parentView is ViewGroup) {
            parentView.removeView(view)
        }
    }
}
