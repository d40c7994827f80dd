/*
 * Checks App under Robolectric: where its channel comes from, how the channel type follows the
 * manufacturer, and when a return to the foreground opens FrontActivity. The apk helper builds a
 * small ZIP, optionally with a comment and a hand-built APK Signing Block. restart points the
 * application's sourceDir at that file, clears ChannelHolder.channel and runs onCreate again, so
 * each case reads its own file.
 */
package com.jallenia.screen

import android.app.ActivityManager
import android.os.Looper
import com.jallenia.screen.ui.activity.AddRemoteControlActivity
import com.jallenia.screen.ui.activity.FrontActivity
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import unnamed.AppConstants
import unnamed.ChannelHolder

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @get:Rule val folder = TemporaryFolder()

    private val app get() = RuntimeEnvironment.getApplication() as App

    /** A zip, optionally with a comment and with an APK Signing Block holding the channel under id. */
    private fun apk(comment: String? = null, id: Int = -2012129793, channel: String? = null): File {
        val bytes = ByteArrayOutputStream()
        ZipOutputStream(bytes).use { zip ->
            zip.putNextEntry(ZipEntry("classes.dex")); zip.write(1); zip.closeEntry()
            if (comment != null) zip.setComment(comment)
        }
        var data = bytes.toByteArray()
        if (channel != null) {
            // The End of Central Directory record is the last 22 bytes plus the comment. For
            // example, the 5-byte comment "zip-7" puts it 27 bytes before the end.
            val eocd = data.size - 22 - (comment?.toByteArray()?.size ?: 0)
            // Offset 16 of the EOCD record holds where the central directory starts, and the
            // signing block is inserted right before that point.
            val cd = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN).getInt(eocd + 16)
            val value = channel.toByteArray()
            // The size field counts the id-value pair (8-byte length, 4-byte id, value), the
            // trailing 8-byte size and the 16-byte magic, but not the leading size itself, hence
            // the +8 when allocating. For "huawei-1": 8+4+8+8+16 = 44, giving a 52-byte buffer.
            val size = 8L + 4 + value.size + 8 + 16
            val block = ByteBuffer.allocate((size + 8).toInt()).order(ByteOrder.LITTLE_ENDIAN)
                .putLong(size).putLong(4L + value.size).putInt(id).put(value).putLong(size)
                .put("APK Sig Block 42".toByteArray()).array()
            data = data.copyOfRange(0, cd) + block + data.copyOfRange(cd, data.size)
            // The central directory moves forward by the block's length. Its start offset is
            // rewritten inside the EOCD, which has shifted by the same amount.
            ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN).putInt(eocd + block.size + 16, cd + block.size)
        }
        return folder.newFile().apply { writeBytes(data) }
    }

    private fun restart(apk: File): App {
        // Reset before each run so that one case's channel cannot carry into the next.
        ChannelHolder.channel = null
        app.applicationInfo.sourceDir = apk.path
        app.onCreate()
        return app
    }

    @Test
    fun channelComesFromTheSigningBlockThenTheZipCommentElse001() {
        assertEquals("1.0.0", app.getVersion())
        assertEquals("huawei-1", restart(apk(comment = "zip-7", channel = "huawei-1")).getChannel())
        // An empty signing-block value falls through to the ZIP comment.
        assertEquals("zip-7", restart(apk(comment = "zip-7", channel = "")).getChannel())
        // A block entry under any other id is ignored.
        assertEquals("zip-7", restart(apk(comment = "zip-7", id = 7, channel = "other")).getChannel())
        assertEquals("001", restart(apk()).getChannel())
        // An empty file, which is not a ZIP at all, still yields the default 001.
        assertEquals("001", restart(folder.newFile()).getChannel())
        assertEquals("001", app.createAdConfig(app).appChannel)
    }

    @Test
    fun channelTypeFollowsTheManufacturer() {
        // An empty manufacturer maps to type 5, the same as samsung.
        for ((maker, type) in listOf("HUAWEI" to 4, "vivo" to 2, "Xiaomi" to 3, "OPPO" to 1, "samsung" to 5, "" to 5)) {
            ShadowBuild.setManufacturer(maker)
            restart(apk())
            // The maker is the assertion message, so a failure names the manufacturer.
            assertEquals(maker, type, AppConstants.channelType)
        }
        // Read after the loop's last case, where the manufacturer is empty.
        assertEquals("other", app.getChannelName())
    }

    @Test
    fun frontActivityOpensOnReturnToForegroundOnlyWhenPrivacyIsNotAccepted() {
        val shadowApp = shadowOf(app)
        val launch = { Robolectric.buildActivity(AddRemoteControlActivity::class.java).setup() }
        // One activity is stopped and a second is launched, and this by itself starts no other
        // activity.
        launch().pause().stop()
        val second = launch()
        assertNull(shadowApp.nextStartedActivity)

        // With ActivityManager reporting no running processes, the stop and relaunch below do
        // start FrontActivity.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(emptyList())
        second.pause().stop()
        launch()
        val next = shadowApp.nextStartedActivity
        assertEquals(FrontActivity::class.java.name, next.component!!.className)

        val front = Robolectric.buildActivity(FrontActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // FrontActivity finishes itself within one second of main-looper time.
        assertTrue(front.isFinishing)
    }
}
