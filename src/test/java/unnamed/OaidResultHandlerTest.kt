/*
 * Checks that an id result is stored under appOaid, and that a non-empty id starts background work
 * which sets the manager's oaidParams to the id, the business id and the stored blackType.
 */
package unnamed

import android.app.Application
import com.jallenia.ad.util.MMKVUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OaidResultHandlerTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun storesTheIdAndHandsItsParamsToABackgroundJob() {
        val manager = StartupManager()
        MMKVUtil.save("blackType", "2")
        OaidResultHandler(0, "b1", manager, app).onOaidResult("id-1")
        assertEquals("id-1", MMKVUtil.get("appOaid", ""))
        // The params are set off the test thread, so the check polls up to 100 times at 20 ms
        // each, about two seconds in all.
        for (i in 0 until 100) if (manager.oaidParams == null) Thread.sleep(20)
        assertEquals(mapOf("oaid" to "id-1", "businessId" to "b1", "blackType" to "2"), manager.oaidParams)

        val unused = StartupManager()
        // An empty id leaves oaidParams null, which is checked after a 100 ms wait.
        OaidResultHandler(0, "b1", unused, app).onOaidResult("")
        Thread.sleep(100)
        assertNull(unused.oaidParams)
    }
}
