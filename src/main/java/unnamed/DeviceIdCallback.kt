package unnamed

import com.jallenia.ad.util.MMKVUtil
import com.jallenia.screen.pangle.Values
import com.jallenia.screen.ui.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** MainActivity's receiver of the OAID: keeps it for the ad uploads and runs the blacklist check. */
class DeviceIdCallback(val activity: MainActivity, val code: Int) : OaidHelper.OaidListener {
    override fun onOaidResult(oaid: String?) {
        if (oaid.isNullOrEmpty()) return
        Values.oaid = oaid
        MMKVUtil.save("is_oaid_data", oaid)
        activity.launch(Dispatchers.IO) { checkBlacklist(activity) }
    }
}
