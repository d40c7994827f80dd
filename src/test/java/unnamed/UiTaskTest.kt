/*
 * Robolectric tests for the base fragment and the animated check box, both of which defer work to
 * the main looper. ProbeFragment is a minimal subclass that counts onFirstResume calls, so the
 * first test can add it to an activity, cycle pause and resume, check that the hook ran once, and
 * then see the toast only after the looper idles. The second test shows that a click checks the
 * box at once but notifies the listener only later.
 */
package unnamed

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.jallenia.screen.databinding.ActivityAddRemoteControlBinding
import com.jallenia.screen.ui.base.BaseFragment
import com.jallenia.screen.weight.SmoothCheckBox
import com.szfr.ktwnykzs.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class ProbeFragment : BaseFragment<ActivityAddRemoteControlBinding>() {
    var firstResumes = 0
    override fun getLayoutId() = R.layout.activity_add_remote_control
    override fun initView() {}
    override fun initDataObserver() {}
    override fun onFirstResume() {
        firstResumes++
    }
}

@RunWith(RobolectricTestRunner::class)
class UiTaskTest {

    @Test
    fun fragmentToastGoesThroughUiTaskAndFirstResumeRunsOnce() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val fragment = ProbeFragment()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The pause and resume after setup cause a second resume, and that second resume must not
        // call onFirstResume again.
        controller.pause().resume()
        assertEquals(1, fragment.firstResumes)
        assertTrue(fragment.dataBinding.root.isAttachedToWindow)

        fragment.showToast("saved")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("saved", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun checkBoxTellsItsListenerOnTheNextFrame() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val box = SmoothCheckBox(activity)
        activity.setContentView(box)
        var changes = 0
        box.checkListener = SmoothCheckBox.OnStateChangedListener { changes++ }
        box.performClick()
        assertTrue(box.isChecked)
        // The count is still zero because the listener call is posted to the main looper rather
        // than made inside performClick.
        assertEquals(0, changes)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, changes)
    }
}
