package unnamed

import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Looper
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.extractor.flv.FlvExtractor
import com.google.android.exoplayer2.extractor.ogg.OggExtractor
import com.google.android.exoplayer2.extractor.ts.PsExtractor
import com.google.android.exoplayer2.source.MediaSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class MediaPiecesTest {
    @Test
    fun extractorsAndPlayersArePickedByType() {
        assertEquals(0, MediaExtractorsFactory(0).createExtractors().size)
        assertTrue(MediaExtractorsFactory(1).createExtractors().single() is FlvExtractor)
        assertTrue(MediaExtractorsFactory(2).createExtractors().single() is OggExtractor)
        assertTrue(MediaExtractorsFactory(-1).createExtractors().single() is PsExtractor)
        val factory = object : MediaSource.Factory {}
        for (type in 0..2) assertSame(factory, PlayerSupplier(factory, type).get())
    }

    @Test
    fun eachDispatchReachesItsListenerWithItsArguments() {
        val error = IllegalStateException("drm")
        var drm: Pair<Int, Exception>? = null
        val listener = DrmSessionEventListener { window, e -> drm = window to e }
        DispatchTask(DrmSessionEventListener.EventDispatcher(3), listener, error, 0).run()
        assertEquals(3 to error, drm)

        val task = Task {}
        var failure: Pair<Task, Throwable>? = null
        DispatchTask(`TaskRunner$Worker$Completion`(task), FailureCallback { t, e -> failure = t to e }, error, 1).run()
        assertEquals(task to error, failure)
    }

    @Test
    fun focusLossPausesDuckingLowersAndGainResumesAtFullVolume() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("ad.mp4"), ShadowMediaPlayer.MediaInfo(60000, 0))
        val player = MediaPlayer().apply { setDataSource("ad.mp4"); prepare(); start() }
        val view = AdVideoView(RuntimeEnvironment.getApplication()).apply { this.player = PlayerWrapper(player) }
        val focus = AudioFocusHandler(view)
        val looper = shadowOf(Looper.getMainLooper())

        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK)
        looper.idle()
        assertEquals(0.1f, shadowOf(player).leftVolume, 0f)
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS)
        looper.idle()
        assertFalse(view.isPlaying)
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN)
        looper.idle()
        assertTrue(view.isPlaying)
        assertEquals(1f, shadowOf(player).leftVolume, 0f)
    }
}
