package unnamed

import android.view.View
import com.jallenia.screen.bean.RemoteControlType
import com.jallenia.screen.ui.fragment.MatchTvFragment

/** Level 1 of the TV match page: sends power with the first TV code set ("2_1"), then asks. */
class MatchTvOnOffClickListener(private val fragment: MatchTvFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        if (fragment.level == 1) {
            CommandSender.remoteType = RemoteControlType.TV.codeSet(1)
            CommandSender.sendPattern(patternForType2("00110000"))
            fragment.isPowerOn = true
            MatchTvFragment.askResponseConfirm(fragment)
        }
    }
}
