/*
 * Robolectric tests for assorted helpers: a byte cipher, an expiring string cache, and log cleanup
 * with reporting. They also cover a text style read from JSON, an HTTP fetch against a local
 * server, and a call adapter that hands callbacks to an executor. The rest cover dialog, observer,
 * settings, display metrics, receiver and activity tasks. The cache and AppHolder are shared state
 * that the tests change directly, for example by ageing a cache entry's timestamp.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.IntentFilter
import android.content.res.Resources
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import com.kwad.sdk.api.loader.DynamicInstallReceiver
import com.sun.net.httpserver.HttpServer
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.StringReader
import java.net.InetSocketAddress
import java.nio.file.Files
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class UtilityPiecesTest {
    @Test
    fun rc4RoundTripsAndCachedValuesExpire() {
        val plain = "remote".toByteArray()
        // The copies keep plain unchanged even if the cipher writes into the array it is given.
        // Applying the cipher a second time must restore the plain bytes.
        val encrypted = Rc4Cipher.rc4Crypt(plain.copyOf()).copyOf()
        assertFalse(encrypted.contentEquals(plain))
        assertArrayEquals(plain, Rc4Cipher.rc4Crypt(encrypted))

        ExpiringStringCache.putCached("key", "value")
        assertEquals("value", ExpiringStringCache.getCached("key"))
        // Moving the stored timestamp back one day makes the entry expire. The next read gives
        // null and also removes the entry from the cache.
        ExpiringStringCache.cache["key"]!!.timestamp -= 86_400_000L
        assertNull(ExpiringStringCache.getCached("key"))
        assertFalse(ExpiringStringCache.cache.containsKey("key"))
        // A null value is stored, and a read of it gives an empty string rather than null.
        ExpiringStringCache.putCached("none", null)
        assertEquals("", ExpiringStringCache.getCached("none"))

        // The text is comma separated, and the first field is dropped here. A null shows as
        // "null", the third argument is cut to 20 characters, and two fixed fields sit between the
        // second and third arguments.
        val parts = SecurityInfo("a", null, "x".repeat(25), "", "y").toString().split(",")
        assertEquals(listOf("a", "null", "APPSecuritySDK-ALIPAYSDK", "3.4.0.202311031119", "x".repeat(20), "", "y"), parts.drop(1))
        val date = DateConverter(0)
        // A converter built with 0 round-trips a Date through its serialized form. One built with
        // 1 supports String but not Date.
        assertEquals(Date(5), date.deserialize(date.serialize(Date(5)), Date::class.java))
        assertTrue(DateConverter(1).supports(String::class.java))
        assertFalse(DateConverter(1).supports(Date::class.java))
    }

    @Test
    fun oldLogsAreDeletedAndTheReportedOneKeptWhenTheReportFails() {
        val dir = Files.createTempDirectory("logs").toFile()
        // Today's log name uses the same yyyyMMdd pattern, so it counts as current and survives
        // both passes.
        val today = SimpleDateFormat("yyyyMMdd").format(Date()) + ".log"
        for (name in listOf("20200101.log", "20200102.log", today)) File(dir, name).writeText("log $name")
        val reports = mutableListOf<String>()
        LogFileManager.cleanOldLogs(LogFileManager(dir.path, object : LogReporter {
            // Records the message but returns false, so the report counts as failed.
            override fun report(message: String) = reports.add(message) && false
        }))
        // Only the newer old log, 20200102, is reported and the oldest is deleted. The reported
        // file is kept because its report failed.
        assertTrue(reports.single().contains("log 20200102.log"))
        assertEquals(listOf("20200102.log", today), dir.list()!!.sorted())
        LogFileManager.cleanOldLogs(LogFileManager(dir.path, object : LogReporter {
            override fun report(message: String) = true
        }))
        // With a report that succeeds, the second pass also deletes the reported file, which
        // leaves only today's log.
        assertEquals(listOf(today), dir.list()!!.toList())
    }

    @Test
    fun aTextStyleIsReadFromJsonSkippingUnknownFields() {
        val json = """{"t":"Hi","x":{"deep":[1,{"a":2}]},"s":12.5,"j":1,"fc":[1,0,0],"sc":[0,0,255,128],"of":false,"ps":[1,2],"sz":[3,4]}"""
        // The second argument scales positions and sizes. With 2, ps [1,2] gives a y of 4 and sz
        // [3,4] gives an x of 6, while the text size 12.5 stays as it is and the nested x field is
        // skipped whole.
        val style = TextStyleParser.INSTANCE.parse(JsonTokenReader(StringReader(json)), 2f)
        assertEquals("Hi", style.text)
        assertEquals(12.5f, style.size)
        // A j of 1 reads as justification 2, and the second parse shows that a j of 7 reads as 3.
        assertEquals(2, style.justification)
        assertEquals(Color.RED, style.fillColor)
        assertEquals(Color.argb(128, 0, 0, 255), style.strokeColor)
        assertFalse(style.strokeOverFill)
        assertEquals(4f, style.boxPosition.y)
        assertEquals(6f, style.boxSize.x)
        assertEquals(3, TextStyleParser.INSTANCE.parse(JsonTokenReader(StringReader("""{"j":7}""")), 1f).justification)
    }

    @Test
    fun fetchesFromALocalServerAndDeliversCallsOnTheExecutor() {
        // Port 0 lets the system choose a free port, which is read back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Answers /hello with status 200 and the two bytes "ok".
        server.createContext("/hello") { it.sendResponseHeaders(200, 2); it.responseBody.use { body -> body.write("ok".toByteArray()) } }
        server.start()
        try {
            val connection = HttpFetcher().fetch("http://127.0.0.1:${server.address.port}/hello").connection
            assertEquals(200, connection.responseCode)
            assertEquals("ok", connection.inputStream.bufferedReader().readText())
        } finally {
            server.stop(0)
        }

        val queued = mutableListOf<Runnable>()
        val raw = ImmediateCall()
        // Without an executor, the adapter hands back the raw call unchanged.
        assertSame(raw, ExecutorCallAdapter(String::class.java, null).adapt(raw))
        // With an executor, the wrapped call queues its callback instead of running it. The
        // callback then receives the wrapper rather than the raw call.
        val call = ExecutorCallAdapter(String::class.java) { queued += it }.adapt(raw) as HttpCall<Any?>
        val delivered = mutableListOf<Any?>()
        call.enqueue(object : HttpCallback<Any?> {
            override fun onResponse(call: HttpCall<Any?>, response: RetrofitResult<Any?>) { delivered += call; delivered += response.body }
            override fun onFailure(call: HttpCall<Any?>, t: Throwable) { delivered += t }
        })
        assertTrue(delivered.isEmpty())
        // Running the queued task delivers the response, with the wrapper as the call and the raw
        // call's body.
        queued.single().run()
        assertEquals(listOf(call, "body"), delivered)
    }

    /** A call that answers at once on the calling thread. */
    private class ImmediateCall : RawCall<Any?> {
        private val request = Request.Builder().url("http://localhost/").build()
        override fun request() = request
        /**
         * Calls onResponse before returning, so an empty delivered list shows that it was the
         * adapter that queued delivery.
         */
        override fun enqueue(callback: HttpCallback<Any?>) = callback.onResponse(this,
            RetrofitResult(Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK").build(), "body"))
        override fun cancel() {}
        override fun clone() = this
        override fun isCanceled() = false
    }

    @Test
    fun dialogTasksSurviveAFailingDismissAndReportChoices() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val handler = Handler(Looper.getMainLooper())
        // A pending message whose removal the test checks: the dismiss task must clear the handler
        // even when dismiss throws.
        handler.sendEmptyMessageDelayed(1, 60_000)
        val failing = object : Dialog(activity) {
            override fun dismiss() = throw IllegalStateException("window gone")
        }
        failing.show()
        DialogDismissTask(DialogController(failing, handler)).run()
        assertFalse(handler.hasMessages(1))

        val results = mutableListOf<Int>()
        val dialog = BaseDialog(activity).apply { show() }
        // Button 2 closes the dialog and reports 2, and the second listener, given 1, reports 0.
        DialogButtonClickListener(dialog, { results += it }, 2).onClick(null)
        assertFalse(dialog.isShowing)
        DialogButtonClickListener(dialog, { results += it }, 1).onClick(null)
        assertEquals(listOf(2, 0), results)

        val registry = object : ObserverRegistry<String>() {}
        val observer = object : DataObserver<String> {}
        registry.registerObserver(observer)
        // Registering the same observer twice keeps a single entry.
        registry.registerObserver(observer)
        assertEquals(1, registry.observers.size)

        val bars = mutableListOf<Boolean>()
        val observer2 = NavigationBarObserver().apply { application = activity.application; listeners = arrayListOf(NavigationBarListener { bars += it }) }
        observer2.onChange(false)
        // With the setting unset, the listener heard true. Once navigationbar_is_min is set to 1,
        // it hears false.
        Settings.System.putInt(activity.contentResolver, "navigationbar_is_min", 1)
        observer2.onChange(false)
        assertEquals(listOf(true, false), bars)

        val view = View(activity)
        assertSame(view, TrackedView(view).getChildAt(0))
        AppHolder.application = activity.application
        // A wrong xdpi that the fixer must bring back to the system value. Running the fixer twice
        // checks that a second run leaves the value there.
        activity.application.resources.displayMetrics.xdpi = 1f
        DisplayMetricsFixer().run()
        DisplayMetricsFixer().run()
        assertEquals(Resources.getSystem().displayMetrics.xdpi, activity.application.resources.displayMetrics.xdpi)
        val receiver = DynamicInstallReceiver()
        // The assertion looks for this receiver among those registered on the application's
        // shadow.
        CompatUtils.registerReceiverCompat(activity, receiver, IntentFilter("install"))
        assertTrue(shadowOf(activity.application).registeredReceivers.any { it.broadcastReceiver === receiver })
        FinishActivityTask(activity).run()
        assertTrue(activity.isFinishing)
    }
}
