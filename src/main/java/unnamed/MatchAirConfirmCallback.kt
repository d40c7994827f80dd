package unnamed

import com.jallenia.screen.ui.activity.MatchActivity
import com.jallenia.screen.ui.fragment.MatchAirFragment

/** The answer to the air match page's question: yes saves the remote under the level, no moves on (up to level 3). */
class MatchAirConfirmCallback(private val fragment: MatchAirFragment) : DialogUtils.Callback {
    override fun onConfirm() {
        (fragment.requireActivity() as MatchActivity).saveRemoteControl(fragment.level)
    }

    override fun onCancel() {
        if (fragment.level < 3) {
            fragment.level++
            fragment.updateLevelViews()
            (fragment.requireActivity() as MatchActivity).updateTitle(fragment.level)
        }
    }
}
