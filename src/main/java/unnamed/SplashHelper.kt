package unnamed

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.screen.pangle.DemoHelper
import java.util.Timer

/**
 * Runs SplashActivity1's start-up config on the main thread: the agreement first, then the device id
 * (read through DemoHelper, the certificate path being the SDK's), then the next step.
 */
class SplashHelper {
    var isNetworkTimeout = false
    var isNetworkReady = false
    var networkTimer: Timer? = null
    var splashTimer: Timer? = null
    val handler = Handler(Looper.getMainLooper())

    fun start(app: Application, certPath: String, listener: AppStartListener) {
        ConfigHolder.isStarted = true
        InitState.value = 1
        // Posted, so that an agreement accepted just now is stored before it is read.
        handler.post {
            if (!(MMKVUtil.get("isAgreePolicy", false) as Boolean)) {
                listener.showAgreement()
                return@post
            }
            DemoHelper({ oaid ->
                ConfigHolder.deviceId = oaid ?: ""
                InitState.value = 2
                if (ConfigHolder.deviceId.isEmpty()) listener.onConfigEmpty() else listener.onConfigReady()
                listener.delayedNext()
            }, "msaoaidsec").getDeviceIds(app, true, false, false)
        }
    }
}
