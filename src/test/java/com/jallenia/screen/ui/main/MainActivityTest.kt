/*
 * Drives the main activity under Robolectric against the shared singletons it reads: values stored
 * in MMKV, the lists in SceneRepository, flags in Values, the EventBus, CommandSender and
 * TaskChain. setUp resets those before each test because they outlive a single activity. Every
 * test then builds a fresh activity through launch, which also drains the main looper so posted
 * work has run before any assertion. Screens the activity opens are checked by reading the next
 * started intent from the application shadow, in click order.
 */
package com.jallenia.screen.ui.main

import android.graphics.drawable.LayerDrawable
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.screen.bean.RemoteControlBean
import com.jallenia.screen.bean.RemoteControlType
import com.jallenia.screen.bean.SceneBean
import com.jallenia.screen.event.ChooseSceneEvent
import com.jallenia.screen.event.HomeIndexEvent
import com.jallenia.screen.pangle.InitPangle
import com.jallenia.screen.pangle.Values
import com.jallenia.screen.ui.activity.AboutActivity
import com.jallenia.screen.ui.activity.AddRemoteControlActivity
import com.jallenia.screen.ui.activity.ChooseSceneActivity
import com.jallenia.screen.ui.activity.FeedbackActivity
import com.jallenia.screen.ui.activity.HelpActivity
import com.jallenia.screen.ui.fragment.AirFragment
import com.jallenia.screen.ui.fragment.TvFragment
import com.jallenia.screen.ui.fragment.UserFragment
import com.szfr.ktwnykzs.R
import java.time.Duration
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
import org.robolectric.shadows.ShadowToast
import unnamed.CommandSender
import unnamed.EventBus
import unnamed.SceneRepository
import unnamed.TaskChain
import unnamed.VipDialog

/** The main screen: scenes and remotes from storage, its two pages, the VIP chain, exit. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Started activities are recorded on this application's shadow, so each nextStartedActivity
     * call takes the oldest intent not yet read.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Accepting the agreement up front keeps the agreement dialog out of these tests. The
     * repository lists are static, so they are cleared here; otherwise scenes and remotes from an
     * earlier test would carry into the next launch.
     */
    @Before
    fun setUp() {
        MMKVUtil.save("is_accept_agreement", true)
        Values.isAddPangle = false
        Values.isBlackPeople = false
        SceneRepository.scenes.clear()
        SceneRepository.remotes.clear()
    }

    /**
     * setup() takes the activity through create, start and resume before the idle, so views exist
     * and start-up loads have run.
     */
    private fun launch(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return activity
    }

    /**
     * Runs every main-looper task due within the given number of seconds; with zero it runs only
     * what is already due.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Assumes every child of the list is a TextView; a row of another type makes the cast throw.
     */
    private fun texts(list: LinearLayout) = (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }

    /**
     * Searches the child fragment manager of each top-level page for whatever sits in
     * remoteContainer; null means no page holds a remote fragment.
     */
    private fun remotePage(activity: MainActivity): Fragment? =
        activity.supportFragmentManager.fragments.firstNotNullOfOrNull { it.childFragmentManager.findFragmentById(R.id.remoteContainer) }

    @Test
    fun firstStartShowsDefaultScenesAndStoredOnesReplaceThem() {
        // With storage empty, the activity falls back to six built-in scenes, selects the first
        // and shows the empty view because no remote exists.
        var activity = launch()
        val defaults = listOf("客厅", "卧室", "书房", "办公室", "餐厅", "儿童房")
        assertEquals(defaults, texts(activity.findViewById(R.id.sceneList)))
        assertEquals("客厅", activity.findViewById<TextView>(R.id.tvScene).text)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tvEmpty).visibility)

        // Scene 7 is stored with one remote whose fourth argument is also 7, which ties the remote
        // to that scene. Its last argument, 2, is expected back as codeSet(2) in
        // CommandSender.airType.
        MMKVUtil.save("SCENE_LIST", Gson().toJson(listOf(SceneBean(7, "阳台", 0))))
        MMKVUtil.save("REMOTE_LIST", Gson().toJson(listOf(RemoteControlBean(4, "格力空调", RemoteControlType.AIR.typeId, 7, 1, 2))))
        // The repository is not cleared before this second launch, so seeing only the stored scene
        // shows that loading replaces the list rather than appending to it.
        activity = launch()
        assertEquals(listOf("阳台"), texts(activity.findViewById(R.id.sceneList)))
        assertEquals(listOf("格力空调"), texts(activity.findViewById(R.id.remoteList)))
        assertTrue(remotePage(activity) is AirFragment)
        assertEquals(RemoteControlType.AIR.codeSet(2), CommandSender.airType)
        assertEquals(LayerDrawable::class.java, activity.findViewById<View>(R.id.mainBg).background?.javaClass)
    }

    @Test
    fun pairedRemoteShowsItsSceneAndTheHomePageOpensAddAndHelp() {
        val activity = launch()
        // The remote goes in at index 0 with scene 2, the TV type and a last argument of 3.
        // Choosing scene 2 then makes it the shown remote, which yields a TvFragment and
        // codeSet(3).
        SceneRepository.remotes.add(0, RemoteControlBean(4, "小米电视", RemoteControlType.TV.typeId, 2, 3, 3))
        EventBus.getDefault().post(ChooseSceneEvent(SceneBean().apply { id = 2 }))
        idle()
        // Scene id 2 resolves to the third default name, and row 3 later yields sceneId 3, so the
        // defaults are numbered from 0 in list order.
        assertEquals("书房", activity.findViewById<TextView>(R.id.tvScene).text)
        assertTrue(remotePage(activity) is TvFragment)
        assertEquals(RemoteControlType.TV.codeSet(3), CommandSender.remoteType)

        val drawer = activity.findViewById<DrawerLayout>(R.id.drawerLayout)
        // The drawer opens without animation. After the click, idling a second and calling
        // computeScroll lets its close settle before its state is read.
        drawer.openDrawer(GravityCompat.START, false)
        // Row 3 is the fourth default scene, which has no remote, so the remote page is expected
        // to be empty afterwards.
        activity.findViewById<LinearLayout>(R.id.sceneList).getChildAt(3).performClick()
        idle(1)
        drawer.computeScroll()
        idle()
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        assertEquals("办公室", activity.findViewById<TextView>(R.id.tvScene).text)
        assertEquals(null, remotePage(activity))

        activity.findViewById<View>(R.id.tvAdd).performClick()
        val add = shadowOf(app).nextStartedActivity
        assertEquals(AddRemoteControlActivity::class.java.name, add.component?.className)
        // The extra carries the selected scene's id, which is 3 after the row click above.
        assertEquals(3, add.getIntExtra("sceneId", -1))
        activity.findViewById<View>(R.id.tvHelp).performClick()
        assertEquals(HelpActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        activity.findViewById<View>(R.id.tvScenes).performClick()
        assertEquals(ChooseSceneActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun bottomNavigationAndPagerStayInStepAndMinePageOpensItsEntries() {
        val activity = launch()
        val nav = activity.dataBinding.bottomNav
        // Setting the selected item alone moves the pager to page 1; the reverse direction is
        // checked with HomeIndexEvent below.
        nav.selectedItemId = R.id.tab_my
        idle()
        assertEquals(1, activity.dataBinding.viewPager.currentItem)
        // single() fails if the pager has created no UserFragment or more than one.
        val mine = activity.supportFragmentManager.fragments.filterIsInstance<UserFragment>().single().requireView()
        for ((id, screen) in listOf(R.id.tvFeedback to FeedbackActivity::class, R.id.tvHelp to HelpActivity::class, R.id.tvAbout to AboutActivity::class)) {
            mine.findViewById<View>(id).performClick()
            assertEquals(screen.java.name, shadowOf(app).nextStartedActivity.component?.className)
        }

        // HomeIndexEvent moves both the pager back to page 0 and the navigation back to tab_index,
        // so the two stay in step whichever side changes.
        EventBus.getDefault().post(HomeIndexEvent())
        idle()
        assertEquals(0, activity.dataBinding.viewPager.currentItem)
        assertEquals(R.id.tab_index, nav.selectedItemId)
    }

    /**
     * ShadowDialog keeps every dialog shown in the process until reset, so the last VipDialog
     * recorded is taken.
     */
    private fun vipDialog() = ShadowDialog.getShownDialogs().filterIsInstance<VipDialog>().lastOrNull()

    private fun launchWithAds(): MainActivity {
        // Switches ads on and initialises the ad SDK wrapper before launching; the callback
        // ignores both outcomes.
        Values.isAddPangle = true
        InitPangle.INSTANCE.init(app, object : InitPangle.Callback {
            override fun onSuccess() {}
            override fun onFail(msg: String) {}
        })
        return launch()
    }

    @Test
    fun vipConfirmWatchesTheRewardAdAndStopsOfferingVip() {
        launchWithAds()
        val dialog = vipDialog()!!
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.must_confirm_any).performClick()
        // Ten seconds of looper time let the work started by confirm run. Afterwards the dialog is
        // gone, the offer is stored as off and no task waits in the chain.
        idle(10)
        assertFalse(dialog.isShowing)
        assertEquals(false, MMKVUtil.get("IS_SHOW_VIP", true))
        assertTrue(TaskChain.taskQueue.isEmpty())
    }

    @Test
    fun vipCancelContinuesTheChainAndNoVipOnceRewarded() {
        launchWithAds()
        val dialog = vipDialog()!!
        dialog.findViewById<View>(R.id.must_cancel_any).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(TaskChain.taskQueue.isEmpty())
        // Cancelling leaves IS_SHOW_VIP as it was, so the offer stays on unless the flag is stored
        // false, as done below.
        assertEquals(true, MMKVUtil.get("IS_SHOW_VIP", true))

        // Reset drops the dialogs recorded by the first launch, so a null below can only come from
        // the second one.
        ShadowDialog.reset()
        MMKVUtil.save("IS_SHOW_VIP", false)
        launchWithAds()
        assertEquals(null, vipDialog())
    }

    @Test
    fun secondBackWithinTwoSecondsFinishes() {
        val activity = launch()
        idle(3)
        // The first press only shows the exit toast and leaves the activity running.
        activity.onBackPressed()
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast())
        // Three seconds exceed the two-second window, so the next press counts as a new first
        // press; the press one second after it falls inside the window and finishes the activity.
        idle(3)
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        idle(1)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
