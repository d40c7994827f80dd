// Stand-in for com.jallenia.ad.SQAdManager (the maker's ad library, not served): keeps the device's
// OAID once the id reader has it.
package com.jallenia.ad

object SQAdManager {
    var oaid: String = ""
        private set

    fun onOAIDReady(oaid: String) {
        this.oaid = oaid
    }
}
