/*
 * Posts the same choose-type event on either success or failure. The shared guard's done flag
 * means only the first outcome posts, even across callbacks that share the guard.
 */
package unnamed

import com.jallenia.screen.bean.RemoteControlType
import com.jallenia.screen.event.AddRemoteControlChooseTypeEvent
import com.jallenia.screen.pangle.IncentivePangle

class RemoteControlCallback(private val guard: RemoteControlGuard, private val type: RemoteControlType) : IncentivePangle.Callback {
	override fun onFail(error: String) {
		if (guard.done) return
		guard.done = true
		EventBus.getDefault().post(AddRemoteControlChooseTypeEvent(type))
	}
	
	override fun onSuccess() {
		if (guard.done) return
		guard.done = true
		EventBus.getDefault().post(AddRemoteControlChooseTypeEvent(type))
	}
}
