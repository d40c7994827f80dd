/*
 * A second launch screen that hands start-up to a shared SplashHelper kept in ConfigHolder and
 * receives the results through AppStartListener callbacks. initView resets ConfigHolder, then
 * either polls the network with ConfigTimerTask every 100 ms or posts DispatchRunnable at once,
 * and it also launches SplashFlow in an IO coroutine. The callbacks react to the results:
 * showAgreement restarts the helper once the user agrees, onConfigReady stores the id, and
 * delayedNext schedules the next step. onDestroy clears the helper's handler and timers.
 */
package com.jallenia.screen.ui.activity

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.screen.databinding.ActivitySplashBinding
import com.jallenia.screen.dialog.AgreementDialog
import com.jallenia.screen.ui.base.BaseActivity
import com.szfr.ktwnykzs.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Timer
import unnamed.AppHolder
import unnamed.AppStartListener
import unnamed.ConfigHolder
import unnamed.ConfigTimerTask
import unnamed.DispatchRunnable
import unnamed.NetworkState
import unnamed.NextStepRunnable
import unnamed.SplashFlow
import unnamed.SplashHelper

class SplashActivity1 : BaseActivity<ActivitySplashBinding>(), AppStartListener {

    companion object {
        private const val defaultPage = 0
    }

    private var progressAnimator: ObjectAnimator? = null
    private var isNetworkReady = false
    private var agreementDialog: AgreementDialog? = null

    override fun onConfigReady() {
        // Applies the loaded config, then saves ConfigHolder's id under the key "id".
        AppHolder.config.setup()
        MMKVUtil.save("id", ConfigHolder.getId())

    }

    override fun onConfigEmpty() {
    }

    override fun showAgreement() {
        agreementDialog = AgreementDialog(true)
        // Agreeing restarts the helper with this activity as listener and records isAgreePolicy,
        // so start-up continues from the agreement.
        agreementDialog!!.onAgree = {
            ConfigHolder.helper?.start(this@SplashActivity1.application, ConfigHolder.certPath, this@SplashActivity1)
            MMKVUtil.save("isAgreePolicy", true)
        }
        agreementDialog?.show(supportFragmentManager, "agreement")
    }
    override fun delayedNext(){// 延迟后执行跳转
        // Uses the same launcher re-entry check as initView; in that case nothing is scheduled.
        if (!isTaskRoot) {
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.action == Intent.ACTION_MAIN) {
                return
            }
        }
        // Posts NextStepRunnable with defaultPage + 5 = 5 after a 500 ms delay.
        coroutineMainHandler.postDelayed(
            NextStepRunnable(this, defaultPage + 5),
            500)

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun initDataObserver() {
    }

    override fun initView() {
        //初始化 ConfigManager
        ConfigHolder.isStarted = false
        val helper = SplashHelper()
        ConfigHolder.helper = helper
        val certPath = ConfigHolder.certPath
        helper.isNetworkTimeout = false
        helper.isNetworkReady = false
        //1.启动闪屏流程
        val networkState = NetworkState()
        val connectivityManager =
            applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val activeNetworkInfo = connectivityManager?.activeNetworkInfo
        networkState.isConnected = (activeNetworkInfo != null && activeNetworkInfo.isConnected)
        // When offline, ConfigTimerTask runs at once and then every 100 ms on networkTimer; when
        // online, DispatchRunnable is posted with no delay.
        if (!networkState.isConnected) {
            //网络请求超时检查
            helper.networkTimer = Timer()
            helper.networkTimer?.schedule(
                ConfigTimerTask(
                    networkState,
                    helper,
                    application,
                    certPath,
                    this
                ), 0, 100
            )
        } else {
            helper.handler.postDelayed(
                DispatchRunnable(
                    helper,
                    application,
                    certPath,
                    this,
                    0
                ), 0)
        }

        //2.做自己的初始化操作
        if (!isTaskRoot) {
            // This check comes after the helper work was scheduled, so finishing here leaves that
            // work pending until onDestroy clears it.
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.action == Intent.ACTION_MAIN) {
                finish()
                return
            }
        }

        if (progressAnimator != null && progressAnimator!!.isRunning) {
            progressAnimator!!.cancel()
        }

        progressAnimator = ObjectAnimator.ofInt(mDataBinding.progressBar, "progress", 0, 100)
        progressAnimator!!.duration = 5000
        // SplashFlow runs as the coroutine body on Dispatchers.IO, receiving this activity and
        // null.
        launch(Dispatchers.IO, block = SplashFlow(this, null))

    }

    override fun onDestroy() {
        if (progressAnimator != null && progressAnimator!!.isRunning) {
            progressAnimator!!.cancel()
        }

        super.onDestroy()
        // After super.onDestroy(), removeCallbacksAndMessages(null) drops every pending runnable
        // on the helper's handler and both timers are cancelled, so no scheduled start-up step
        // outlives the screen.
        ConfigHolder.helper?.apply {
            handler.removeCallbacksAndMessages(null)
            networkTimer?.cancel()
            splashTimer?.cancel()

        }
    }

}
