/*
 * Robolectric tests walk the add-remote flow. The activity, opened with a scene id, shows a grid
 * of remote types. A tap on the TV type, after the reward ad's countdown, puts a
 * ChooseBrandFragment in flContainer, and a tap on a brand starts MatchActivity with the chosen
 * ids. Ad state lives in the global Values flags and in MMKV, so start resets them before each
 * test. The scene picker test registers this object on the event bus to capture the
 * ChooseSceneEvent the picker posts.
 */
package com.jallenia.screen.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.screen.bean.SceneBean
import com.jallenia.screen.event.ChooseSceneEvent
import com.jallenia.screen.pangle.InitPangle
import com.jallenia.screen.pangle.Values
import com.jallenia.screen.ui.fragment.ChooseBrandFragment
import com.szfr.ktwnykzs.R
import java.time.Duration
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.EventBus
import unnamed.SceneRepository

/** Adding a remote: type grid (behind a reward ad), brand list, scene choice. */
@RunWith(RobolectricTestRunner::class)
class AddRemoteControlActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Filled by onChooseScene only while this object is registered, which only the scene picker
     * test arranges.
     */
    private val events = ArrayList<ChooseSceneEvent>()

    @Subscribe
    fun onChooseScene(event: ChooseSceneEvent) {
        events.add(event)
    }

    @Before
    fun start() {
        // Clears the flag both in MMKV storage and in the in-memory Values copy, and switches ads
        // off, so each test starts from the same state whatever an earlier test left.
        MMKVUtil.save("is_black_people", false)
        Values.isBlackPeople = false
        Values.isAddPangle = false
        Values.isInitPangle = false
    }

    @After
    fun stop() {
        // Guarded because only aTapOnASceneClosesThePickerWithThatScene registers this object.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    /**
     * Runs every task already queued on the main looper, so posted clicks, adapter updates and
     * fragment transactions finish before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun tapItem(list: RecyclerView, position: Int) {
        // The holder exists only once the list has laid out, which setup and idle bring about; a
        // missing holder fails the test on the non-null assertion.
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /** Opens the add screen for scene 2 and taps the TV type; returns the brand page shown. */
    private fun chooseTv(): Pair<AddRemoteControlActivity, ChooseBrandFragment> {
        val intent = Intent(app, AddRemoteControlActivity::class.java).putExtra("sceneId", 2)
        val activity = Robolectric.buildActivity(AddRemoteControlActivity::class.java, intent).setup().get()
        idle()
        // Position 1 of the type grid is the TV type, whose type id the first test asserts as 2.
        tapItem(activity.findViewById(R.id.rvRemoteControl), 1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)) // the reward ad's countdown
        val page = activity.supportFragmentManager.findFragmentById(R.id.flContainer) as ChooseBrandFragment
        return activity to page
    }

    @Test
    fun aTapOnATypeShowsItsBrandsWithAdsOffAndOn() {
        val (_, page) = chooseTv()
        assertEquals(2, page.typeId)
        assertEquals(2, page.sceneId)
        // The order matters: the next test taps position 2 and expects the third name here and
        // brand id 203.
        assertEquals(listOf("小米", "海信", "TCL", "创维"), page.brandList.map { it.cname })

        // From here the same flow runs again with ads added and the SDK initialised, so the reward
        // ad path is taken.
        Values.isAddPangle = true
        InitPangle.INSTANCE.init(app, object : InitPangle.Callback {
            override fun onSuccess() {}
            override fun onFail(msg: String) {}
        })
        val (activity, adPage) = chooseTv()
        assertEquals(2, adPage.typeId)
        assertEquals(1, activity.supportFragmentManager.backStackEntryCount) // shown once
        assertFalse(ShadowDialog.getLatestDialog().isShowing) // the reward ad, shown and closed
        // Popping the brand page uncovers the type screen, whose adContainer is expected to hold
        // the feed ad view.
        activity.supportFragmentManager.popBackStackImmediate()
        assertTrue(activity.findViewById<ViewGroup>(R.id.adContainer).childCount > 0) // the feed ad
    }

    @Test
    fun aTapOnABrandStartsMatchActivityWithItsExtras() {
        val (activity, page) = chooseTv()
        // The brand page's root view is the list itself; position 2 is the third brand asserted in
        // the first test.
        tapItem(page.requireView() as RecyclerView, 2)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MatchActivity::class.java.name, started.component!!.className)
        assertEquals("TCL", started.getStringExtra("cName"))
        assertEquals(2, started.getIntExtra("sceneId", -1))
        assertEquals(2, started.getIntExtra("typeId", -1))
        assertEquals(203, started.getIntExtra("brandId", -1))
    }

    @Test
    fun aTapOnASceneClosesThePickerWithThatScene() {
        // Replaces the shared repository contents so the picker shows exactly these two scenes,
        // with the second one at position 1.
        SceneRepository.scenes.clear()
        SceneRepository.scenes.add(SceneBean(0, "客厅", 1))
        SceneRepository.scenes.add(SceneBean(1, "卧室", 2))
        // Registered before the activity starts so the event posted on the tap reaches
        // onChooseScene.
        EventBus.getDefault().register(this)
        val activity = Robolectric.buildActivity(ChooseSceneActivity::class.java).setup().get()
        idle()
        tapItem(activity.findViewById(R.id.rvScene), 1)
        // single fails if the tap posted no event or more than one.
        assertEquals("卧室", events.single().sceneBean.name)
        assertTrue(activity.isFinishing)
    }
}
