/*
 * Reward-ad callback for the fan screen: success sets the fragment's power flag, and either
 * outcome calls askResponseConfirm only when level is 1.
 */
package com.jallenia.screen.ui.fragment

import com.jallenia.screen.pangle.IncentivePangle

class MatchFanRewardCallback(private val fragment: MatchFanFragment) : IncentivePangle.Callback {
    override fun onSuccess() {
        fragment.isPowerOn = true
        if(fragment.level==1) MatchFanFragment.askResponseConfirm(fragment)
    }

    override fun onFail(error: String) {
        if(fragment.level==1) MatchFanFragment.askResponseConfirm(fragment)
    }
}
