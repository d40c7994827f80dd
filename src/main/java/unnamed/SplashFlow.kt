package unnamed

import com.jallenia.screen.net.getAdApi
import com.jallenia.screen.pangle.Values
import com.jallenia.screen.ui.activity.SplashActivity1
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** SplashActivity1's IO block: reads the ad switch from the backend, as SplashActivity does; a failure keeps the default. */
class SplashFlow(val activity: SplashActivity1, val completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { getAdApi().adSwitches(Values.appName, Values.channelName, Values.code) }
            .onSuccess { if (it.code == 200) Values.isAddPangle = it.data.stauts }
    }
}
