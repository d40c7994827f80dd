/*
 * Initializes the Pangle SDK once, with mediation and multi-process support, and reports the
 * result through Callback. init returns without calling the callback when Pangle is switched off
 * or is already initialized. Otherwise it calls TTAdSdk.init and then start.
 */
package com.jallenia.screen.pangle

import android.app.Application
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk

class InitPangle {
    companion object{
        val INSTANCE: InitPangle by lazy {
            InitPangle()
        }
    }
    interface Callback {
        /**
         * 结束
         */
        fun onSuccess()

        /**
         * 失败
         */
        fun onFail(msg:String)
    }
    fun init(application: Application, callback: Callback){
        if (!Values.isAddPangle) {
            return
        }


        // Values.isInitPangle is set only on success, so after a failure a later call runs init
        // and start again.
        if (Values.isInitPangle) {
            return
        }

        //强烈建议在应用对应的Application#onCreate()方法中调用，避免出现content为null的异常
       TTAdSdk.init(
            application,
            TTAdConfig.Builder()
                .appId(Values.pangleId)
                .debug(false)
                .useMediation(true)
                .supportMultiProcess(true)
                .build()
        )

        // 建议在调用初始化接口后，立刻调用start，以免错过广告配置拉取
       TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {
                // The flag is set before the callback, so an ad load started inside onSuccess
                // passes the loaders' isInitPangle check.
                Values.isInitPangle = true
                callback.onSuccess()
            }

            override fun fail(code: Int, msg: String) {
                // The code and message are joined with no separator; for example, code 12 and
                // message "err" give "12err".
                callback.onFail(code.toString() + msg)
            }
        })


    }

}
