/*
 * Steps of a permission request, linked through next. Each request() either records an outcome at
 * once and calls finish(), or launches a platform request whose callback records the result and
 * then calls finish(). A task whose permission was not asked hands on without recording anything.
 */
package unnamed

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts

/** One step of a permission request; it asks its part, then hands on (finish). */
abstract class PermissionTask(val builder: PermissionRequestBuilder) {
    var next: PermissionTask? = null

    abstract fun request()

    /**
     * Every path through each request() below reaches this once. After the last task,
     * builder.finish() restores the orientation and reports the outcome.
     */
    fun finish() {
        val task = next
        if (task != null) task.request() else builder.finish()
    }
}

/** Asks every normal permission not yet granted in one runtime dialog. */
class NormalPermissionTask(builder: PermissionRequestBuilder) : PermissionTask(builder) {
    override fun request() {
        val permissions = builder.normalPermissions
        // With no normal permissions, nothing is launched and the chain moves straight on.
        if (permissions.isEmpty()) return finish()
        // The whole set is asked in one dialog. A permission missing from the result map is
        // recorded as denied, because null == true is false.
        builder.launch(ActivityResultContracts.RequestMultiplePermissions(), permissions.toTypedArray()) { result ->
            for (permission in permissions) builder.record(permission, result[permission] == true)
            finish()
        }
    }
}

/** Background location: a runtime permission of its own, asked after the others. */
class BackgroundLocationTask(builder: PermissionRequestBuilder) : PermissionTask(builder) {
    override fun request() {
        val permission = Manifest.permission.ACCESS_BACKGROUND_LOCATION
        if (!builder.specialPermissions.contains(permission)) return finish()
        // Before Android 10 there is no separate background-location grant, so it is recorded as
        // granted without asking.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            builder.record(permission, true)
            return finish()
        }
        builder.launch(ActivityResultContracts.RequestPermission(), permission) { granted ->
            builder.record(permission, granted)
            finish()
        }
    }
}

/**
 * A permission granted on a settings screen: when asked and not yet granted, that screen opens for
 * the app, and the permission is checked again when the user comes back.
 */
abstract class SettingsPermissionTask(
    builder: PermissionRequestBuilder,
    private val permission: String,
    private val action: String,
) : PermissionTask(builder) {
    abstract fun isGranted(): Boolean

    override fun request() {
        if (!builder.specialPermissions.contains(permission)) return finish()
        if (isGranted()) {
            builder.record(permission, true)
            return finish()
        }
        // The package: URI makes the settings page open on this app's entry.
        val intent = Intent(action, Uri.parse("package:" + builder.getActivity().packageName))
        builder.launch(ActivityResultContracts.StartActivityForResult(), intent) {
            // The activity result is ignored; the grant is checked again after the user returns.
            builder.record(permission, isGranted())
            finish()
        }
    }
}

class SystemAlertWindowTask(builder: PermissionRequestBuilder) : SettingsPermissionTask(
    builder, Manifest.permission.SYSTEM_ALERT_WINDOW, Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
) {
    /**
     * Below Android 6 there is no overlay setting, so the permission counts as granted.
     */
    override fun isGranted() =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(builder.getActivity())
}

class WriteSettingsTask(builder: PermissionRequestBuilder) : SettingsPermissionTask(
    builder, Manifest.permission.WRITE_SETTINGS, Settings.ACTION_MANAGE_WRITE_SETTINGS,
) {
    override fun isGranted() =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.System.canWrite(builder.getActivity())
}

class ManageExternalStorageTask(builder: PermissionRequestBuilder) : SettingsPermissionTask(
    builder, Manifest.permission.MANAGE_EXTERNAL_STORAGE, Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
) {
    /**
     * All-files access exists from Android 11; earlier versions count it as granted.
     */
    override fun isGranted() =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager()
}

class InstallPackagesTask(builder: PermissionRequestBuilder) : SettingsPermissionTask(
    builder, Manifest.permission.REQUEST_INSTALL_PACKAGES, Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
) {
    /**
     * The per-app unknown-sources setting starts at Android 8; earlier versions count it as
     * granted.
     */
    override fun isGranted() =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.O || builder.getActivity().packageManager.canRequestPackageInstalls()
}
