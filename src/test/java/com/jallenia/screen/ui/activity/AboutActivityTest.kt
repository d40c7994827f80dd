/*
 * Taps the about screen's support entry under Robolectric and follows the storage-permission
 * request it starts. AppBootstrap is attached before each test. reset clears the static
 * PermissionRequestBuilder.isRequesting afterwards, because while that flag is set, a tap starts
 * no request. Each test checks the dialog, the orientation lock, the toast and the flag.
 */
package com.jallenia.screen.ui.activity

import android.Manifest
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import com.szfr.ktwnykzs.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.AppBootstrap
import unnamed.PermissionRequestBuilder

/** The about screen's support entry and the storage-permission chain it runs. */
@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {
    /**
     * The request must ask for exactly these two permissions, in any order.
     */
    private val storage = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

    @Before
    fun attach() = AppBootstrap.attach(RuntimeEnvironment.getApplication())

    @After
    fun reset() {
        PermissionRequestBuilder.isRequesting = false
    }

    private fun tapSupport(): AboutActivity {
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        // Set to unspecified after setup, so the test can see both the lock during the request and
        // its restore afterwards.
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        activity.findViewById<View>(R.id.tvSupport).performClick()
        return activity
    }

    @Test
    fun grantedStorageEndsWithSuccessAndRestoresTheScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*storage)
        val activity = tapSupport()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // While the request runs, the screen is held in sensor portrait.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, activity.requestedOrientation)

        // With the permissions already granted, the chain finishes through main-looper work, so
        // idling completes it.
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(dialog.isShowing)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.requestedOrientation)
        assertEquals("已获得存储权限", ShadowToast.getTextOfLatestToast())
        assertFalse(PermissionRequestBuilder.isRequesting)
    }

    @Test
    fun deniedStorageIsReported() {
        val activity = tapSupport()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(storage.toSet(), request.requestedPermissions.toSet())

        // Only the read permission is denied, and that one denial is enough for the denied toast.
        val results = request.requestedPermissions.map {
            if (it == Manifest.permission.READ_EXTERNAL_STORAGE) PackageManager.PERMISSION_DENIED else PackageManager.PERMISSION_GRANTED
        }
        // The test feeds the permission result to the activity by hand.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results.toIntArray())
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("存储权限被拒绝，无法保存二维码", ShadowToast.getTextOfLatestToast())
        assertFalse(PermissionRequestBuilder.isRequesting)
    }

    @Test
    fun secondTapWhileRequestingStartsNothing() {
        val activity = tapSupport()
        val first = shadowOf(activity).lastRequestedPermission
        activity.findViewById<View>(R.id.tvSupport).performClick()
        // The same request object shows that the second tap asked for nothing new while
        // isRequesting stayed true.
        assertSame(first, shadowOf(activity).lastRequestedPermission)
        assertTrue(PermissionRequestBuilder.isRequesting)
    }
}
