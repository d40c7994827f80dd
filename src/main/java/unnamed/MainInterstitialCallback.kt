/*
 * Chains two interstitial loads for MainActivity: a first success starts a second load through
 * RetryCallback, and onInterstitialFinished runs after a first failure or once the second load
 * ends either way.
 */
package unnamed

import com.jallenia.screen.pangle.InsertPangle
import com.jallenia.screen.ui.main.MainActivity

class MainInterstitialCallback(private val activity: MainActivity) : InsertPangle.Callback {
    override fun onFail(error: String) {
        activity.onInterstitialFinished()

    }

    override fun onSuccess() {
        InsertPangle.INSTANCE.loadInterstitialFullAd(
            activity, RetryCallback(
                activity
            )
        )

    }

    class RetryCallback(private val activity: MainActivity) : InsertPangle.Callback {

        override fun onFail(error: String) {
            activity.onInterstitialFinished()
        }

        override fun onSuccess() {
            activity.onInterstitialFinished()
        }
    }

}
