/*
 * Robolectric tests for BaseActivity use two screens. ProbeActivity is a minimal subclass on the
 * add-remote layout that subscribes to String events on the main thread. It records each event
 * together with whether it ran on the main looper. The first test checks registration during
 * setup, main-thread delivery of posts from a worker thread, and that nothing arrives after
 * destroy. The second checks that AddRemoteControlActivity drops a repeat start of the same
 * component within 500 ms of the fake clock.
 */
package com.jallenia.screen.ui.base

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import com.jallenia.screen.databinding.ActivityAddRemoteControlBinding
import com.jallenia.screen.ui.activity.AddRemoteControlActivity
import com.szfr.ktwnykzs.R
import java.time.Duration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.EventBus

class ProbeActivity : BaseActivity<ActivityAddRemoteControlBinding>() {
    /**
     * Each entry is the event and whether it was handled on the main looper.
     */
    val received = mutableListOf<Pair<String, Boolean>>()
    override fun getLayoutId() = R.layout.activity_add_remote_control
    override fun initView() {}
    override fun initDataObserver() {}
    override fun isRemoteControlActivity() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onText(event: String) {
        received += event to (Looper.myLooper() == Looper.getMainLooper())
    }
}

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {

    @Test
    fun postedEventReachesARegisteredScreenOnTheMainThreadUntilItIsDestroyed() {
        val controller = Robolectric.buildActivity(ProbeActivity::class.java).setup()
        val screen = controller.get()
        assertNotNull(screen.getDataBinding().root)
        // Registration happens during setup; the probe itself never registers.
        assertTrue(EventBus.getDefault().isRegistered(screen))

        val poster = Thread { EventBus.getDefault().post("from worker") }
        poster.start()
        poster.join()
        // A post from another thread is only queued for the main looper, so nothing is recorded
        // until the looper is idled.
        assertTrue(screen.received.isEmpty())
        shadowOf(Looper.getMainLooper()).idle()
        // A post from the main thread is delivered at once, after the queued worker post.
        EventBus.getDefault().post("from main")
        assertEquals(listOf("from worker" to true, "from main" to true), screen.received)

        // queued for the main thread before the screen goes away: dropped, as is any later post
        val late = Thread { EventBus.getDefault().post("late") }
        late.start()
        late.join()
        // Destroyed while late is still queued on the main looper.
        controller.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        EventBus.getDefault().post("after")
        assertFalse(EventBus.getDefault().isRegistered(screen))
        // Still 2: neither the queued late event nor the post after destroy was delivered.
        assertEquals(2, screen.received.size)
    }

    @Test
    fun secondStartOfTheSameActivityWithin500MsIsDropped() {
        val screen = Robolectric.buildActivity(AddRemoteControlActivity::class.java).setup().get()
        val shadow = shadowOf(screen)
        val intent = Intent().setComponent(ComponentName(screen, AddRemoteControlActivity::class.java))
        screen.startActivity(intent)
        // The second identical start within the window is not recorded, so only one started intent
        // is queued.
        screen.startActivity(intent)
        assertNotNull(shadow.nextStartedActivity)
        assertNull(shadow.nextStartedActivity)

        // A start with a different intent is not held back by the window of the earlier start.
        screen.startActivity(Intent(Intent.ACTION_VIEW))
        assertEquals(Intent.ACTION_VIEW, shadow.nextStartedActivity.action)

        // 600 ms on the fake clock passes the 500 ms window, so the repeat goes through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        screen.startActivity(Intent(Intent.ACTION_VIEW))
        assertNotNull(shadow.nextStartedActivity)
    }
}
