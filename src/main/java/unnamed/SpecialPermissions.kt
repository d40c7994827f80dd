package unnamed

import android.Manifest

/** The permissions granted on a settings screen (or asked apart) rather than in the runtime dialog. */
object SpecialPermissions {
    val names = setOf(
        Manifest.permission.ACCESS_BACKGROUND_LOCATION,
        Manifest.permission.SYSTEM_ALERT_WINDOW,
        Manifest.permission.WRITE_SETTINGS,
        Manifest.permission.MANAGE_EXTERNAL_STORAGE,
        Manifest.permission.REQUEST_INSTALL_PACKAGES,
    )
}
