/*
 * Unit checks for media helpers whose integer argument picks one of several behaviours. The
 * extractor factory and the player supplier choose by type, and the dispatch tasks and listeners
 * route an event to the matching callback with its arguments. The web-app video player reports
 * prepared, progress and illegal-state events as JavaScript run in the current WebViewSession's
 * web view. The audio focus handler ducks, pauses and resumes an AdVideoView, with
 * ShadowMediaPlayer supplying the durations registered per data source.
 */
package unnamed

import android.graphics.SurfaceTexture
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Looper
import android.view.Surface
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.extractor.flv.FlvExtractor
import com.google.android.exoplayer2.extractor.ogg.OggExtractor
import com.google.android.exoplayer2.extractor.ts.PsExtractor
import com.google.android.exoplayer2.offline.ProgressiveDownloader
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.unity3d.services.core.configuration.Configuration
import com.unity3d.services.core.configuration.Experiments
import java.util.Timer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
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
        // Type 0 yields no extractor, 1 an FLV one, 2 an Ogg one and -1 a PS one.
        assertEquals(0, MediaExtractorsFactory(0).createExtractors().size)
        assertTrue(MediaExtractorsFactory(1).createExtractors().single() is FlvExtractor)
        assertTrue(MediaExtractorsFactory(2).createExtractors().single() is OggExtractor)
        assertTrue(MediaExtractorsFactory(-1).createExtractors().single() is PsExtractor)
        val factory = object : MediaSource.Factory {}
        // Every type from 0 to 2 hands back the factory it was given.
        for (type in 0..2) assertSame(factory, PlayerSupplier(factory, type).get())
    }

    @Test
    fun eachDispatchReachesItsListenerWithItsArguments() {
        val error = IllegalStateException("drm")
        var drm: Pair<Int, Exception>? = null
        val listener = DrmSessionEventListener { window, e -> drm = window to e }
        // With 0, the task calls the DRM listener with the dispatcher's window index 3 and the
        // error.
        DispatchTask(DrmSessionEventListener.EventDispatcher(3), listener, error, 0).run()
        assertEquals(3 to error, drm)

        val task = Task {}
        var failure: Pair<Task, Throwable>? = null
        // With 1, the task hands the failure callback the completed task and the error.
        DispatchTask(TaskCompletion(task), FailureCallback { t, e -> failure = t to e }, error, 1).run()
        assertEquals(task to error, failure)

        val (info, data, time) = Triple(LoadEventInfo(), MediaLoadData(), EventTime(1))
        val events = mutableListOf<Any>()
        DispatchRunnable(MediaSourceEventListener.EventDispatcher(4), MediaSourceEventListener { w, i, d -> events.addAll(listOf(w, i, d)) }, info, data, 2).run()
        // The progress values arrive as Long, so the expected list holds 9L, 5L and 1L.
        MultiTypeListener(ProgressiveDownloader { r, b, n -> events.addAll(listOf(r, b, n)) }, 2).onProgress(9, 5, 1)
        val analytics = object : AnalyticsListener {
            override fun onLoadStarted(t: EventTime, i: LoadEventInfo, d: MediaLoadData) { events.addAll(listOf("started", t, i, d)) }
            override fun onLoadCompleted(t: EventTime, i: LoadEventInfo, d: MediaLoadData) { events.addAll(listOf("completed", t, i, d)) }
        }
        // With 0 the handler calls onLoadStarted and with 1 onLoadCompleted, each with the same
        // time, info and data.
        OaidResultHandler(0, time, info, data).invoke(analytics)
        OaidResultHandler(1, time, info, data).invoke(analytics)
        // One list collects every event, so its order is also the order of the calls above.
        assertEquals(listOf(4, info, data, 9L, 5L, 1L, "started", time, info, data, "completed", time, info, data), events)
    }

    @Test
    fun theWebAppsPlayerReportsPreparedProgressAndIllegalStateAndASphereReleasesItsSurface() {
        val app = RuntimeEnvironment.getApplication()
        // The player reports through the current session's web view, so the application holder and
        // the session are set first.
        AppHolder.application = app
        WebViewSession.current = WebViewSession(Configuration("https://webview.test/", "4.1", Experiments(null)), true)
        // Idles the main looper so posted scripts are evaluated, then returns the last script the
        // session's web view ran.
        fun sent(): String { shadowOf(Looper.getMainLooper()).idle(); return shadowOf(WebViewSession.current.webView).lastEvaluatedJavascript }
        // 42000 is the duration the prepared event is expected to report.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("v.mp4"), ShadowMediaPlayer.MediaInfo(42000, 0))
        val player = MediaPlayer().apply { setDataSource("v.mp4"); prepare() }
        val timer = Timer()
        val view = VideoPlayerView(app, "v1").apply { prepareTimer = timer }
        // Preparing cancels the view's timer, which is why scheduling on it afterwards throws, and
        // clears the view's reference to it.
        VideoPreparedListener(view, 0.4f).onPrepared(player)
        assertThrows(IllegalStateException::class.java) { timer.schedule(PlaybackPositionTask(view), 0) }
        assertNull(view.prepareTimer)
        // The volume given to the listener, 0.4, is applied to the player.
        assertEquals(0.4f, shadowOf(player).leftVolume, 0f)
        assertTrue(sent().contains("""["VIDEOPLAYER","PREPARED","v1",42000"""))

        view.seekTo(1500)
        // After seekTo(1500), the position task reports 1500 as progress.
        PlaybackPositionTask(view).run()
        assertTrue(sent().contains("""["VIDEOPLAYER","PROGRESS",1500]"""))
        val broken = object : VideoPlayerView(app, "v2") { override fun getCurrentPosition(): Int = throw IllegalStateException() }
        broken.source = "a.mp4"
        // When reading the position throws IllegalStateException, the task sends ILLEGAL_STATE
        // with the progress step and the source instead of letting the exception out.
        PlaybackPositionTask(broken).run()
        assertTrue(sent().contains("""["VIDEOPLAYER","ILLEGAL_STATE","PROGRESS","a.mp4",false]"""))

        val sphere = SphericalGLSurfaceView(app).apply { surface = Surface(SurfaceTexture(0)) }
        // With 6, the task clears the sphere's surface.
        UiTask(sphere, 6).run()
        assertNull(sphere.surface)
    }

    @Test
    fun focusLossPausesDuckingLowersAndGainResumesAtFullVolume() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("ad.mp4"), ShadowMediaPlayer.MediaInfo(60000, 0))
        val player = MediaPlayer().apply { setDataSource("ad.mp4"); prepare(); start() }
        val view = AdVideoView(RuntimeEnvironment.getApplication()).apply { this.player = PlayerWrapper(player) }
        // Focus changes act on the view's player; the looper is idled after each one before state
        // is read.
        val focus = AudioFocusHandler(view)
        val looper = shadowOf(Looper.getMainLooper())

        // A transient loss that allows ducking lowers the volume to 0.1, a full loss pauses, and a
        // gain resumes at volume 1.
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
