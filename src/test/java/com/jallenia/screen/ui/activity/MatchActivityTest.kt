/*
 * Robolectric tests drive MatchActivity, the pairing screen that sends a test code per level and
 * asks in a dialog whether the device reacted. Before each test, the platform infrared service is
 * replaced by FakeConsumerIrService, which records every pattern sent. The shared remote list is
 * cleared, and this object is registered on the event bus to capture the ChooseSceneEvent posted
 * after a save. launch starts the screen for scene 3 and brand 101 with the given type. tap and
 * answer click a view on the screen or on the latest dialog, then run the main looper so the
 * screen reacts before the next assertion.
 */
package com.jallenia.screen.ui.activity

import android.content.Context
import android.content.Intent
import android.hardware.IConsumerIrService
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.screen.bean.RemoteControlBean
import com.jallenia.screen.bean.RemoteControlType
import com.jallenia.screen.device.FakeConsumerIrService
import com.jallenia.screen.event.ChooseSceneEvent
import com.szfr.ktwnykzs.R
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.shadows.ShadowToast
import unnamed.EventBus
import unnamed.SceneRepository

/** Pairing: each type's page sends a test code and asks; yes saves, no moves a level on. */
@RunWith(RobolectricTestRunner::class)
class MatchActivityTest {
    /**
     * Collects events across all launches within one test; the first test checks that it grows by
     * one per saved remote.
     */
    private val events = ArrayList<ChooseSceneEvent>()
    private val ir = FakeConsumerIrService()

    @Subscribe
    fun onChooseScene(event: ChooseSceneEvent) {
        events.add(event)
    }

    @Before
    fun start() {
        // Binding the fake under the consumer IR service name makes the activity's infrared sends
        // go to it, where they are recorded.
        ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService::class.java, ir)
        SceneRepository.remotes.clear()
        EventBus.getDefault().register(this)
    }

    @After
    fun stop() {
        // Unregistered after each test so this object stops receiving events posted by later
        // tests.
        EventBus.getDefault().unregister(this)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun launch(type: RemoteControlType): MatchActivity {
        // Brand 101 and the brand name are copied into the saved remote, as the expected
        // RemoteControlBean values show.
        val intent = Intent(RuntimeEnvironment.getApplication(), MatchActivity::class.java)
            .putExtra("sceneId", 3).putExtra("typeId", type.typeId).putExtra("brandId", 101).putExtra("cName", "格力")
        return Robolectric.buildActivity(MatchActivity::class.java, intent).setup().get().also { idle() }
    }

    private fun tap(activity: MatchActivity, id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    private fun answer(id: Int) {
        // Clicks inside the most recent dialog, which after a test send is the yes/no question.
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
        idle()
    }

    /**
     * The title carries the brand, the type name and the level as (n/3).
     */
    private fun title(activity: MatchActivity) = activity.findViewById<TextView>(R.id.tvTitle).text.toString()

    @Test
    fun yesAtLevelOneSavesTheRemoteOfEachType() {
        // Every type is launched in turn within one test; remotes and events are not cleared
        // between runs, so the counts grow with each pass.
        for (type in RemoteControlType.values()) {
            val activity = launch(type)
            assertEquals("格力${type.typeName}(1/3)", title(activity))
            tap(activity, R.id.rlOnOff)
            answer(R.id.tvConfirm)
            // Index 0 holds the newest remote: each pass finds its own type there while the
            // earlier ones remain, as the final count of 4 shows.
            val saved = SceneRepository.remotes[0]
            // The last value, 1, is the level confirmed, which the other tests read back as key.
            assertEquals(RemoteControlBean(4, "格力${type.typeName}", type.typeId, 3, 101, 1), saved)
            assertEquals(3, events.last().sceneBean.id)
            assertTrue(activity.isFinishing)
        }
        // Four types, each with one saved remote, one event and one test pattern sent at level
        // one.
        assertEquals(4, SceneRepository.remotes.size)
        assertEquals(4, events.size)
        assertEquals(4, ir.patterns.size)
    }

    @Test
    fun noMovesEachTypeToLevelTwoWhoseKeyAsksAgain() {
        // The view that sends each type's level-two test code; the lamp has a number pad instead
        // of a single key.
        val levelTwoKeys = mapOf(RemoteControlType.AIR to R.id.tvWindSpeed, RemoteControlType.TV to R.id.tvOrAv,
            RemoteControlType.FAN to R.id.tvFanSpeed, RemoteControlType.LAMP to R.id.rvKeypad)
        for ((type, key) in levelTwoKeys) {
            val activity = launch(type)
            tap(activity, R.id.rlOnOff)
            answer(R.id.tvCancel)
            assertEquals("格力${type.typeName}(2/3)", title(activity))
            // For the lamp, child 4 of the pad is its fifth key, the 5 of a 1 to 9 pad as in
            // KeypadNumberAdapterTest.
            val view = activity.findViewById<View>(key)
            (if (view is RecyclerView) view.getChildAt(4) else view).performClick() // the lamp's key 5
            idle()
            answer(R.id.tvConfirm)
            // A yes at level two saves key 2; remotes[0] is the remote saved in this pass.
            assertEquals(2, SceneRepository.remotes[0].key)
        }
    }

    @Test
    fun theTvPageGoesUpToItsThirdLevel() {
        val activity = launch(RemoteControlType.TV)
        tap(activity, R.id.rlOnOff)
        answer(R.id.tvCancel)
        assertEquals("格力电视(2/3)", title(activity))
        // At level two the TV page hides the first circle view and shows the second.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.circleView1).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.circleView2).visibility)
        tap(activity, R.id.tvOrAv)
        answer(R.id.tvCancel)
        assertEquals("格力电视(3/3)", title(activity))
        // At level three the test key is ivGoback, and a yes there saves key 3.
        tap(activity, R.id.ivGoback)
        answer(R.id.tvConfirm)
        assertEquals(3, SceneRepository.remotes.single().key)
        // Three patterns, one test code for each level tried.
        assertEquals(3, ir.patterns.size)
    }

    @Test
    fun aTakenNameIsRenamedAndAnEmptyOrTakenNewNameRefused() {
        // A remote with the default name already exists, so a yes opens the rename dialog with
        // that name filled in.
        SceneRepository.remotes.add(RemoteControlBean(4, "格力空调", 1, 3, 101, 1))
        val activity = launch(RemoteControlType.AIR)
        tap(activity, R.id.rlOnOff)
        answer(R.id.tvConfirm)
        val dialog = ShadowDialog.getLatestDialog()
        val name = dialog.findViewById<EditText>(R.id.etName)
        assertEquals("格力空调", name.text.toString())
        // Whitespace and the taken name are each refused with a toast; the dialog stays open and
        // nothing is saved.
        for ((text, toast) in listOf(" " to "名称不能为空", "格力空调" to "名称已存在")) {
            name.setText(text)
            answer(R.id.tvConfirm)
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
            assertTrue(dialog.isShowing)
            assertEquals(1, SceneRepository.remotes.size)
        }
        name.setText("卧室空调")
        answer(R.id.tvConfirm)
        assertEquals("卧室空调", SceneRepository.remotes[0].name)
        assertEquals(2, SceneRepository.remotes.size)
        // Only the final, accepted name posts an event.
        assertEquals(1, events.size)
        assertTrue(activity.isFinishing)
    }
}
