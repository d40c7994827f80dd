/*
 * Calls the ad API's blacklist check with the oaid, channel, app name and ip held in Values. On a
 * 200 code it stores data.stauts in Values and in MMKV, sets upXiaoMiTime to 300 and uploads via
 * uploadXiaoMi on Dispatchers.IO.
 */
package unnamed

import com.jallenia.ad.util.MMKVUtil
import com.jallenia.screen.net.getAdApi
import com.jallenia.screen.pangle.Values
import com.jallenia.screen.ui.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun CoroutineScope.checkBlacklist(activity: MainActivity){
      // An exception from the API call is caught here and then dropped by the empty onFailure.
      runCatching {
          getAdApi().getBlacklistCheck(Values.oaid,Values.channelName,Values.appName,Values.ip)
      }.onSuccess {
          if (it.code==200){
             Values.isBlackPeople=it.data.stauts
              MMKVUtil.save("is_black_people",it.data.stauts)
              Values.upXiaoMiTime=300
              val userAgent = System.getProperty("http.agent")
              activity.launch(Dispatchers.IO) {
                  activity.uploadXiaoMi("1", userAgent)
              }
          }
      }.onFailure {
      }
}
