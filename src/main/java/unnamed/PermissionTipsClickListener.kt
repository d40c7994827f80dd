/*
 * On click, shows a tips dialog about storage access and, if the activity is not finishing,
 * requests the read and write external storage permissions. The permissions are sorted into normal
 * and special sets, which a PermissionRequestBuilder carries along with a PermissionResultHandler
 * as its callback. A PermissionTaskChain of six task types is then started from its head. The
 * shared isRequesting flag blocks a new chain while it stays true.
 */
package unnamed

import android.Manifest
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.jallenia.screen.ui.activity.AboutActivity
import com.szfr.ktwnykzs.R

import java.util.LinkedHashSet

/**
 * 请求权限
 */
class PermissionTipsClickListener(private val activity: AboutActivity) :
    (View) -> Unit {

    override fun invoke(it: View) {
        val dialog = PermissionTipsDialog(activity)
        val inflate = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_top_permission_tips, null)
        val permissionNameTV = inflate.findViewById<TextView>(R.id.must_permission_name_tv)
        val permissionDescTV = inflate.findViewById<TextView>(R.id.must_permission_desc_tv)
        permissionNameTV.text = "存储权限"
        permissionDescTV.text = "为联系客服提供保存二维码到相册功能"
        // The back key may cancel the dialog, but a touch outside it does not.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(inflate)
        // When the activity is finishing, neither the dialog nor the permission request happens.
        if (!activity.isFinishing) {
            dialog.show()

            val permissionsToRequest = listOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            val normal = LinkedHashSet<String>()
            val special = LinkedHashSet<String>()
            val sdkInt = Build.VERSION.SDK_INT
            val targetSdkVersion = activity.applicationInfo.targetSdkVersion
            // A permission goes to special only if SpecialPermissions.names lists it;
            // LinkedHashSet keeps the request order and drops duplicates.
            for (permission in permissionsToRequest) {
                if (SpecialPermissions.names.contains(permission)) {
                    special.add(permission)
                } else {
                    normal.add(permission)
                }
            }

            // Background location is moved to the normal set on API 29, or on API 30 when the app
            // targets below 30; because && binds tighter than ||, the target check applies only to
            // API 30.
            if (special.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION) &&
                (sdkInt == Build.VERSION_CODES.Q || sdkInt == Build.VERSION_CODES.R && targetSdkVersion < Build.VERSION_CODES.R)
            ) {
                special.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                normal.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            }

            val task = PermissionRequestBuilder(activity, null, normal, special)
            task.requestCallback = PermissionResultHandler(0, dialog, activity)
            // Only one chain starts while isRequesting is true, and the flag is set before the
            // chain is built.
            if (!PermissionRequestBuilder.isRequesting) {
                PermissionRequestBuilder.isRequesting = true
                // 按当前方向固定屏幕方向
                if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
                    // The previous requested orientation is saved on the task before the
                    // orientation is locked.
                    task.originalOrientation = task.getActivity().requestedOrientation
                    val orientation = task.getActivity().resources.configuration.orientation
                    // Portrait locks to sensor portrait, and landscape to sensor landscape. Any
                    // other value leaves the orientation unchanged.
                    if (orientation != Configuration.ORIENTATION_PORTRAIT) {
                        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                            task.getActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                        }
                    } else {
                        task.getActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                    }
                }
                // Tasks are added in this order, and the chain is then started through headTask.
                val chain = PermissionTaskChain()
                chain.addTask(NormalPermissionTask(task))
                chain.addTask(BackgroundLocationTask(task))
                chain.addTask(SystemAlertWindowTask(task))
                chain.addTask(WriteSettingsTask(task))
                chain.addTask(ManageExternalStorageTask(task))
                chain.addTask(InstallPackagesTask(task))
                chain.headTask?.request()
            }
        }

    }

}
