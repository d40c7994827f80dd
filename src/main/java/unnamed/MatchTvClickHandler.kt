/*
 * Only at fragment level 2 does it set the TV remote type with codeSet(2), send system key 0 and
 * request a response confirmation.
 */
package unnamed

import android.view.View
import com.jallenia.screen.bean.RemoteControlType
import com.jallenia.screen.ui.fragment.MatchTvFragment

class MatchTvClickHandler(private val fragment: MatchTvFragment) : (View) -> Unit {
	
	override fun invoke(view: View) {
		if (fragment.level == 2) {
			CommandSender.remoteType = RemoteControlType.TV.codeSet(2)
			CommandSender.sendSystemKey(0)
			MatchTvFragment.askResponseConfirm(fragment)
		}
	}
}
