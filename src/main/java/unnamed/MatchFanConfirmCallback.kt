package unnamed

import com.jallenia.screen.ui.activity.MatchActivity
import com.jallenia.screen.ui.fragment.MatchFanFragment

/** The answer to the fan match page's question: yes saves the remote under the level, no moves on (up to level 2). */
class MatchFanConfirmCallback(private val fragment: MatchFanFragment) : DialogUtils.Callback {
    override fun onConfirm() {
        (fragment.requireActivity() as MatchActivity).saveRemoteControl(fragment.level)
    }

    override fun onCancel() {
        if (fragment.level < 2) {
            fragment.level++
            fragment.updateLevelViews()
            (fragment.requireActivity() as MatchActivity).updateTitle(fragment.level)
        }
    }
}
