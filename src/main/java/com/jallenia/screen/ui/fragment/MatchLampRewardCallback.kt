/*
 * Reward-ad callback for the lamp screen: success sets the fragment's power flag, and both
 * outcomes then call askResponseConfirm with no level check.
 */
package com.jallenia.screen.ui.fragment

import com.jallenia.screen.pangle.IncentivePangle

class MatchLampRewardCallback(private val fragment: MatchLampFragment) : IncentivePangle.Callback {
    override fun onSuccess() {
        fragment.isPowerOn = true
        MatchLampFragment.askResponseConfirm(fragment)
    }

    override fun onFail(error: String) {
        MatchLampFragment.askResponseConfirm(fragment)
    }
}
