package unnamed

import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * One permission request: the permissions asked, split into normal and special ones, the outcome
 * per permission, and the orientation to restore at its end. The fragment asking, if any, asks
 * through its activity.
 */
class PermissionRequestBuilder(
    private val activity: FragmentActivity,
    fragment: Fragment?,
    val normalPermissions: MutableSet<String>,
    val specialPermissions: MutableSet<String>,
) {
    var requestCallback: PermissionResultHandler? = null

    var originalOrientation = 0

    val grantedPermissions = LinkedHashSet<String>()

    val deniedPermissions = LinkedHashSet<String>()

    fun getActivity(): FragmentActivity = activity

    fun record(permission: String, granted: Boolean) {
        if (granted) grantedPermissions.add(permission) else deniedPermissions.add(permission)
    }

    /** Launches a platform request (runtime permissions or a settings screen) and hands on its result. */
    fun <I, O> launch(contract: ActivityResultContract<I, O>, input: I, onResult: (O) -> Unit) {
        var launcher: ActivityResultLauncher<I>? = null
        launcher = activity.activityResultRegistry.register(KEY, contract) { result ->
            launcher?.unregister()
            onResult(result)
        }
        launcher.launch(input)
    }

    /** Ends the request: the orientation comes back, a new request may start, the outcome is reported. */
    fun finish() {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            activity.requestedOrientation = originalOrientation
        }
        isRequesting = false
        requestCallback?.onResult(deniedPermissions.isEmpty(), grantedPermissions.toList(), deniedPermissions.toList())
    }

    companion object {
        private const val KEY = "permission_request"

        /** True while a request runs, so that a second one starts nothing. */
        var isRequesting = false
    }
}
