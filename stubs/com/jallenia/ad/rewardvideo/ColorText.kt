// Stand-in for the maker's ad library (com.jallenia.ad, not served): its colour-text helper.
package com.jallenia.ad.rewardvideo

import android.graphics.Color

/** "#RRGGBB" or "#AARRGGBB" as a colour int. */
fun String.toColor(): Int = Color.parseColor(this)
