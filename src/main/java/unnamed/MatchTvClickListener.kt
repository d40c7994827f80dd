/*
 * Click handler for MatchTvFragment that acts only at level 3: it sets the TV remote type, sends a
 * system key, then asks for confirmation.
 */
package unnamed

import android.view.View
import com.jallenia.screen.bean.RemoteControlType
import com.jallenia.screen.ui.fragment.MatchTvFragment

class MatchTvClickListener(private val fragment: MatchTvFragment) : (View) -> Unit {

    override fun invoke(it: View) {
        if(fragment.level == 3){
            CommandSender.remoteType = RemoteControlType.TV.codeSet(3)
            CommandSender.sendSystemKey(1)
            MatchTvFragment.askResponseConfirm(fragment)
        }
    }

}
