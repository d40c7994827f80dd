// Stand-in for the maker's ad library's colour helper (com.jallenia.ad.rewardvideo.toColor, not
// served): a "#RRGGBB" or "#AARRGGBB" text as a colour int.
package com.jallenia.ad.rewardvideo

import android.graphics.Color

fun String.toColor(): Int = Color.parseColor(this)
