package unnamed

import android.view.View
import com.jallenia.screen.bean.RemoteControlType
import com.jallenia.screen.ui.fragment.MatchAirFragment

/** Level 3 of the air match page: raises the temperature with the level's code set, then asks. */
class MatchAirAddAirClickListener(private val fragment: MatchAirFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        if (fragment.level == 3) {
            CommandSender.airType = RemoteControlType.AIR.codeSet(3)
            CommandSender.sendTemperature(1)
            fragment.askResponseConfirm()
        }
    }
}
