// Stand-in for com.jallenia.ad.config.AdCfgInject (the maker's ad library, not served): gives the
// ads SDK the user id.
package com.jallenia.ad.config

import android.content.Context

interface AdCfgInject {
    fun getUserId(ctx: Context): String
}
