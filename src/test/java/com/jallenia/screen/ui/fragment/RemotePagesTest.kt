/*
 * Robolectric tests check the remote pages and command sending against FakeConsumerIrService,
 * which records each sent pattern and frequency. setUp installs that fake as the infrared service,
 * sets the application and the shared CommandSender remote and air types, and resets the air state
 * in AirCodec and CommonUtils to the default code. Every test reads or changes that shared state.
 * Pages run inside a bare FragmentActivity through host, except in the first test, which goes
 * through MainActivity with paired remotes from SceneRepository. Air codes are checked bit by bit
 * with sentBits on the last pattern sent.
 */
package com.jallenia.screen.ui.fragment

import android.content.Context
import android.hardware.IConsumerIrService
import android.os.Looper
import android.os.Vibrator
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.screen.bean.RemoteControlBean
import com.jallenia.screen.bean.RemoteControlType
import com.jallenia.screen.bean.SceneBean
import com.jallenia.screen.device.FakeConsumerIrService
import com.jallenia.screen.event.ChooseSceneEvent
import com.jallenia.screen.pangle.Values
import com.jallenia.screen.ui.main.MainActivity
import com.szfr.ktwnykzs.R
import org.junit.Assert.assertArrayEquals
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
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowServiceManager
import unnamed.AirCodec
import unnamed.AppHolder
import unnamed.CommandSender
import unnamed.CommonUtils
import unnamed.EventBus
import unnamed.KeypadDialog
import unnamed.LampPresets
import unnamed.MoreKeyDialog
import unnamed.OperateDialog
import unnamed.SceneRepository
import unnamed.durations
import unnamed.patternForType17
import unnamed.patternForType2

@RunWith(RobolectricTestRunner::class)
class RemotePagesTest {

    /**
     * Shared by every test; its patterns list records what each test sent, in order.
     */
    private val emitter = FakeConsumerIrService()

    @Before
    fun setUp() {
        AppHolder.application = RuntimeEnvironment.getApplication()
        ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService::class.java, emitter)
        // The default TV code set and air code type for the pages; single tests override them.
        CommandSender.remoteType = "2_1"
        CommandSender.airType = "97_1"
        AirCodec.code = AirCodec.DEFAULT_CODE
        // CommonUtils holds the same default code in the duration form that the 97_2 test reads.
        CommonUtils.code = durations(AirCodec.DEFAULT_CODE)
    }

    private fun <F : Fragment> host(fragment: F): F {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so its binding exists when host returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /** The bits of a sent air code: bit k's space at 2k + 3 (after the lead). */
    private fun sentBits(offset: Int, count: Int): Int =
        (offset until offset + count).fold(0) { v, k -> v shl 1 or if (emitter.patterns.last()[2 * k + 3] == 1660) 1 else 0 }

    /** The main screen shows a paired TV's page; its keys send in that TV's code set. */
    @Test
    fun tvKeysFromTheMainScreenTransmitThePatternOfTheRemoteType() {
        // Agreement accepted and ads off, so MainActivity opens straight to its content.
        MMKVUtil.save("is_accept_agreement", true)
        Values.isAddPangle = false
        Values.isBlackPeople = false
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SceneRepository.remotes.clear()
        // Two TVs in scene 2 whose last values differ, picking the 2_1 and 17_1 code sets noted on
        // each line.
        SceneRepository.remotes.add(RemoteControlBean(1, "客厅电视", RemoteControlType.TV.typeId, 2, 3, 1)) // "2_1"
        SceneRepository.remotes.add(RemoteControlBean(2, "卧室电视", RemoteControlType.TV.typeId, 2, 3, 2)) // "17_1"
        // Choosing scene 2 makes the main screen show that scene's remotes, with the first
        // remote's page.
        EventBus.getDefault().post(ChooseSceneEvent(SceneBean().apply { id = 2 }))
        shadowOf(Looper.getMainLooper()).idle()
        // The TV page is looked up on each use because switching remotes can replace the fragment.
        fun page() = activity.supportFragmentManager.fragments
            .firstNotNullOf { it.childFragmentManager.findFragmentById(R.id.remoteContainer) } as TvFragment

        page().dataBinding.btnPower.performClick()
        // The fake records 38000 as the carrier frequency of the last send.
        assertEquals(38000, emitter.frequencies.last())
        val power = emitter.patterns.last()
        assertArrayEquals(patternForType2("00110000"), power)
        // 68 values: 2 for the lead, 64 for 32 bits of a mark and a space each, and 2 for the
        // closing mark and gap.
        assertEquals(68, power.size) // lead, 32 bits, closing mark and gap
        // command 00110000 after address and its inverse: bits 16..23
        assertEquals(listOf(520, 520, 1660, 1660, 520), (16..20).map { power[2 * it + 3] })

        // The second entry in the remote list switches the page to the second TV, whose code set
        // is 17_1.
        activity.findViewById<LinearLayout>(R.id.remoteList).getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        page().dataBinding.btnPower.performClick()
        assertArrayEquals(patternForType17("10000000"), emitter.patterns.last())
        page().dataBinding.btnVolumeUp.performClick()
        assertArrayEquals(patternForType17("00000010"), emitter.patterns.last())
        page().dataBinding.btnOk.performClick()
        assertArrayEquals(patternForType17("00010101"), emitter.patterns.last())
        // Four sends in all: power on the first TV and three keys on the second.
        assertEquals(4, emitter.patterns.size)
    }

    @Test
    fun numberAndMoreKeysOpenTheirDialogs() {
        val page = host(TvFragment())
        page.dataBinding.btnNumber.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is KeypadDialog)
        page.dataBinding.btnMore.performClick()
        val more = ShadowDialog.getLatestDialog()
        assertTrue(more is MoreKeyDialog && more.isShowing)
        // The cancel view comes from the ad library's resources, not the app's.
        more.findViewById<TextView>(com.jallenia.ad.R.id.tv_cancel).performClick()
        assertTrue(!more.isShowing)
        assertEquals(0, emitter.patterns.size) // dialogs send nothing themselves
    }

    @Test
    fun airMoreAndSettingsDialogsReportTheirKey() {
        val b = host(AirFragment()).getDataBinding()
        // Power goes on first, so the air page is on when the more and settings dialogs are used.
        b.ivPower.performClick()
        b.ivMore.performClick()
        val more = ShadowDialog.getLatestDialog()
        assertTrue(more is OperateDialog)
        more.findViewById<TextView>(R.id.tv_lighting).performClick()
        // A click on other_view closes the dialog without logging a further key, as the log check
        // below shows.
        more.findViewById<View>(R.id.other_view).performClick()
        assertTrue(!more.isShowing)
        b.ivSettings.performClick()
        val settings = ShadowDialog.getLatestDialog()
        settings.findViewById<TextView>(R.id.tv_timer).performClick()
        assertTrue(!settings.isShowing)
        // Only the option chosen in each dialog is logged under CommandSender's tag: option 2 of
        // more, option 1 of settings.
        assertEquals(listOf("more operation 2", "air setting 1"), ShadowLog.getLogsForTag(CommandSender.TAG).map { it.msg })
    }

    @Test
    fun airModeAndWindRewriteTheSentCode() {
        val page = host(AirFragment())
        val b = page.getDataBinding()
        b.ivMode.performClick() // ignored while off
        // Nothing is sent while the unit is off.
        assertEquals(0, emitter.patterns.size)
        b.ivPower.performClick()
        // Bit 0 of the air code is power, 1 after turning on.
        assertEquals(1, sentBits(0, 1))
        // A key press also starts the vibrator.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication().getSystemService(Vibrator::class.java)).isVibrating)

        assertEquals("制冷", b.tvMode.text)
        b.ivMode.performClick()
        // Bits 1 to 3 hold the mode; after one press they read 2 and the label changes.
        assertEquals(2, sentBits(1, 3))
        assertEquals("除湿", b.tvMode.text)
        b.ivWindSpeed.performClick()
        b.ivWindSpeed.performClick()
        // Two presses leave wind level 2 in bits 5 and 6, and AirCodec reports the same level.
        assertEquals(2, sentBits(5, 2))
        assertEquals(2, AirCodec.getWindLevel())
        assertEquals(1, sentBits(0, 1)) // power and mode kept
        assertEquals(2, sentBits(1, 3))
    }

    @Test
    fun airType97_2KeepsItsStateInTheDurationCodec() {
        // Type 97_2 keeps its state in CommonUtils.code, so the check below reads that array.
        CommandSender.airType = "97_2"
        val page = host(AirFragment())
        val b = page.getDataBinding()
        b.ivPower.performClick()
        b.ivWindSpeed.performClick()
        // Index 13 of the duration array becomes 1660 after one wind press, the set bit of wind
        // value 01; sentBits(5, 2) reads the same 01 as 1.
        assertEquals(1660, CommonUtils.code[13]) // wind "01"
        assertEquals(1, sentBits(5, 2))
        b.ivMode.performClick()
        assertEquals("除湿", b.tvMode.text)
    }

    @Test
    fun temperatureStopsAt16And30() {
        val page = host(AirFragment())
        val b = page.getDataBinding()
        b.ivPower.performClick()
        // Power on starts at 26, so six presses up reach the upper limit of 30 exactly.
        assertEquals("26", b.tvTemperature.text)
        repeat(6) { b.ivTempUp.performClick() }
        assertEquals("30", b.tvTemperature.text)
        // Bits 9 to 12 hold the temperature minus 16: 30 gives 14 and 16 gives 0.
        assertEquals(14, sentBits(9, 4))
        // The half circle shows the position in the 16 to 30 range as a percent: 100 at 30, 0 at
        // 16.
        assertEquals(100, b.halfCircleView.percent)
        // Sixteen presses from 30 go two past 16; the extra ones change nothing.
        repeat(16) { b.ivTempDown.performClick() }
        assertEquals("16", b.tvTemperature.text)
        assertEquals(0, sentBits(9, 4))
        assertEquals(0, b.halfCircleView.percent)
    }

    @Test
    fun pairingPagesTestCodes() {
        CommandSender.sendLampMode()
        // The lamp mode test code is the pattern LampPresets holds for number 10.
        assertArrayEquals(LampPresets.findInfraredData(10), emitter.patterns.last())
        CommandSender.send(15) // no such preset: nothing sent
        // Still one pattern: the unknown preset added none.
        assertEquals(1, emitter.patterns.size)
        CommandSender.sendFanSpeed(100)
        // Bits 16 to 23 read as space lengths give 01100100, which is 100 in binary, the speed
        // passed in.
        assertEquals(listOf(520, 1660, 1660, 520, 520, 1660, 520, 520), (16..23).map { emitter.patterns.last()[2 * it + 3] })
        CommandSender.sendAirPower(true)
        // Sending air power on sets bit 0.
        assertEquals(1, sentBits(0, 1))
    }
}
