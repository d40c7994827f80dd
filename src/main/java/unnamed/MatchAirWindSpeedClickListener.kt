package unnamed

import android.view.View
import com.jallenia.screen.bean.RemoteControlType
import com.jallenia.screen.ui.fragment.MatchAirFragment

/** Level 2 of the air match page: powers on with the second air code set, then asks. */
class MatchAirWindSpeedClickListener(private val fragment: MatchAirFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        if (fragment.level == 2) {
            CommandSender.airType = RemoteControlType.AIR.codeSet(2)
            CommandSender.sendAirPower(true)
            fragment.askResponseConfirm()
        }
    }
}
