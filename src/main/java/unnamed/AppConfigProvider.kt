package unnamed

import android.content.Context
import com.jallenia.ad.config.AdConfig

/** What the ads library asks of the application: the privacy choice, its ad config and app-state events. */
interface AppConfigProvider {
    val isAgreePolicy: Boolean

    fun createAdConfig(context: Context): AdConfig

    fun onAppResumed()

    fun onAppPaused()

    fun onAppStopped()

    fun onAppDestroyed()
}
