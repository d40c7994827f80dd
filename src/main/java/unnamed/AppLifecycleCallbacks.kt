/*
 * Tracks whether the app is in the foreground by counting started activities. When the count
 * reaches one while isInBackground is set, the flag is cleared and, if inMainProcess was false,
 * FrontActivity is started. When the count reaches zero or below, the flag is set. Both
 * transitions then refresh inMainProcess from isMainProcess.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.jallenia.screen.App
import com.jallenia.screen.ui.activity.FrontActivity

class AppLifecycleCallbacks(private val app: App) : Application.ActivityLifecycleCallbacks {
	override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
	}
	
	override fun onActivityStarted(activity: Activity) {
		app.launchCount++
		if (app.launchCount == 1) {
			if (app.isInBackground) {
				app.isInBackground = false// 这里触发 APP 启动
				if (!app.inMainProcess) {
					val intent = Intent(activity, FrontActivity::class.java)
					// NEW_TASK is required because startActivity is called on the Application
					// context rather than on an Activity.
					intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
					app.startActivity(intent)
				}
				app.inMainProcess = app.isMainProcess
			}
		}
	}
	override fun onActivityResumed(activity: Activity) {
	}
	override fun onActivityPaused(activity: Activity) {
	}
	
	
	override fun onActivityStopped(activity: Activity) {
		app.launchCount--
		if (app.launchCount <= 0) {
			if (!app.isInBackground) {
				app.isInBackground = true// 这里触发 APP 变到后台
				app.inMainProcess = app.isMainProcess
			}
		}
	}
	override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
	}
	
	
	override fun onActivityDestroyed(activity: Activity) {
	}
}
