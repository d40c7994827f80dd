/*
 * Runs the launch screen: a looping progress bar, a network check, then a request asking the
 * server whether splash ads are switched on. When offline it shows a loading dialog and schedules
 * PollNetworkTask on a Timer; when online it calls fetchAdConfig at once. fetchAdConfig runs in an
 * IO coroutine and ends in one of three ways: it initialises Pangle and shows splash ads through
 * loadAd, it shows the agreement dialog until accepted, or it moves straight on. These paths
 * finish in goToMain, which posts a NavigateRunnable to the UI thread.
 */
package com.jallenia.screen.ui.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.screen.databinding.ActivitySplashBinding
import com.jallenia.screen.dialog.AgreementDialog
import com.jallenia.screen.net.getAdApi
import com.jallenia.screen.pangle.InitPangle
import com.jallenia.screen.pangle.SplashPangle
import com.jallenia.screen.pangle.Values
import com.jallenia.screen.ui.base.BaseActivity
import com.szfr.ktwnykzs.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Timer
import unnamed.CommonUtils
import unnamed.LoadingDialog
import unnamed.NavigateRunnable
import unnamed.NetworkState
import unnamed.PollNetworkTask

class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    companion object {
        /**
         * defaultPage is 0, so the isFromMain fallback below evaluates to false and goToMain
         * passes 3.
         */
        private const val defaultPage = 0
    }

    private var progressAnimator: ObjectAnimator? = null
    private var timer : Timer? = null
    private var adContainer: FrameLayout? = null  // 广告容器
    /**
     * Counts successful splash ad loads; loadAd stops requesting ads once this reaches 2.
     */
    private var retryCount = 0
    private var isFromMain = false
    private var agreementDialog: AgreementDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun initDataObserver() {
    }

    override fun initView() {
        // When the launcher starts this activity while the app's task already exists (not task
        // root, MAIN/LAUNCHER intent), it closes at once so the user returns to the existing task
        // rather than a second splash.
        if (!isTaskRoot) {
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.action == Intent.ACTION_MAIN) {
                finish()
                return
            }
        }

        // Cancels any animator left from an earlier initView before replacing it.
        if (progressAnimator != null && progressAnimator!!.isRunning) {
            progressAnimator!!.cancel()
        }

        // Fills 0 to 100 over 5 s and restarts indefinitely until onDestroy cancels it.
        progressAnimator = ObjectAnimator.ofInt(mDataBinding.progressBar, "progress", 0, 100)
        progressAnimator!!.duration = 5000
        progressAnimator!!.repeatCount = ValueAnimator.INFINITE
        progressAnimator!!.start()
        adContainer = findViewById<FrameLayout>(R.id.splash_ad_container)
        isFromMain = intent.getBooleanExtra("isFromMain", defaultPage !=0)
        val networkState = NetworkState()
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // Counts as connected only when an active network exists and reports isConnected; a null
        // activeNetworkInfo means offline.
        networkState.isConnected = (activeNetworkInfo != null && activeNetworkInfo.isConnected)
        if (!networkState.isConnected) {
            // The dialog is stored on CommonUtils, where other code can reach it; back can dismiss
            // it, but a touch outside cannot.
            CommonUtils.loadingDialog = LoadingDialog(this)
            val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_loading1, null)
            dialogView.findViewById<TextView>(R.id.tipTextView).text = "网络请求中"
            CommonUtils.loadingDialog?.setCancelable(true)
            CommonUtils.loadingDialog?.setCanceledOnTouchOutside(false)
            CommonUtils.loadingDialog?.setContentView(dialogView)
            CommonUtils.loadingDialog?.dimAmount = 0f
            CommonUtils.loadingDialog?.show()
            timer = Timer()
            // Runs PollNetworkTask immediately and then every 200 ms on the Timer's own thread,
            // with the shared networkState and this activity.
            timer?.schedule(PollNetworkTask(networkState, this), 0L, 200L)
        } else {
            //加载闪屏广告
            fetchAdConfig()
        }

    }

    private fun loadAd() {
        // Trace: with retryCount 0 an ad loads, onSuccess makes it 1 and loads again, and a second
        // success makes it 2, so the condition fails and goToMain runs. Any onFail goes to the
        // main page directly, and a false isAddPangle skips ads entirely.
        if (Values.isAddPangle && retryCount < 2) {
            SplashPangle.INSTANCE.loadSplashAd(mDataBinding.splashAdContainer, this, object :
                SplashPangle.Callback {
                override fun onSuccess(result: String?) {
                    retryCount++
                    loadAd()
                }

                override fun onFail(error: String?) {
                    goToMain()
                }
            })

        } else {
            goToMain()

        }
    }

    fun fetchAdConfig() {
        // The request runs on Dispatchers.IO in this activity's coroutine scope, so the branches
        // and callbacks below can run off the main thread.
        launch(Dispatchers.IO) {
            val result = runCatching {
                getAdApi().adSwitches(Values.appName, Values.channelName, Values.code)
            }

            // A response code other than 200 goes straight to the main page.
            result.onSuccess { response ->
                if (response.code == 200) {
                    val adSwitch = response.data
                    // The server's stauts flag is written to the shared Values.isAddPangle, which
                    // loadAd reads.
                    Values.isAddPangle = adSwitch.stauts
                    if (Values.isAddPangle) {
                        // The SDK init runs only while Values.isInitPangle is false; otherwise
                        // loadAd runs directly.
                        if (!Values.isInitPangle) {
                            InitPangle.INSTANCE.init(application, object :
                                InitPangle.Callback {

                                override fun onSuccess() {
                                    loadAd()
                                }

                                override fun onFail(error: String) {
                                    goToMain()
                                }
                            })
                        } else {
                            loadAd()
                        }
                    } else {
                        // 读取缓存，判断是否已同意协议
                        val isAcceptAgreement = MMKVUtil.get("is_accept_agreement", false) as Boolean
                        // The agreement check sits only on the ads-off branch, and an unset flag
                        // reads as false.
                        if (!isAcceptAgreement) {
                            // 未同意，弹出协议弹窗
                            if (agreementDialog == null) {
                                // The dialog is created once and reused; a later call shows it
                                // again only when it is not already showing, so two copies never
                                // stack.
                                agreementDialog= AgreementDialog(true)
                                agreementDialog!!.onAgree = {
                                    //缓存同意
                                    MMKVUtil.save("is_accept_agreement",true)
                                    agreementDialog?.dismiss()
                                    goToMain()
                                }
                                // Shown on the main thread, as this runs on Dispatchers.IO.
                                runOnUiThread { agreementDialog?.show(supportFragmentManager, "agreement") }

                            }else{
                                if (!agreementDialog!!.isShowing) {
                                    runOnUiThread { agreementDialog?.show(supportFragmentManager, "agreement") }
                                }
                            }
                        } else {
                            // 已同意，直接跳转主页
                            goToMain()
                        }

                    }

                } else {
                    goToMain()
                }


            }
            result.onFailure {
                // Any exception from the request launches a fresh fetchAdConfig coroutine right
                // away; with no delay or counter here, this repeats until a request returns.
                fetchAdConfig()
            }

        }
    }

    private fun goToMain() {
        // Going through runOnUiThread lets this be called from IO coroutines and SDK callbacks
        // alike; the argument is defaultPage + 3 = 3.
        runOnUiThread(NavigateRunnable(this, defaultPage + 3))
    }

    override fun onDestroy() {
        // Stops the infinitely repeating progress animation before the activity is torn down.
        if (progressAnimator != null && progressAnimator!!.isRunning) {
            progressAnimator!!.cancel()
        }

        super.onDestroy()
    }
}
