package unnamed

import android.view.View
import com.jallenia.screen.bean.RemoteControlType
import com.jallenia.screen.ui.fragment.MatchAirFragment

/** Level 1 of the air match page: powers on with the first air code set, then asks. */
class MatchAirOnOffClickListener(private val fragment: MatchAirFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        if (fragment.level == 1) {
            CommandSender.airType = RemoteControlType.AIR.codeSet(1)
            fragment.isPowerOn = true
            fragment.askResponseConfirm()
        }
    }
}
