/*
 * Gives every screen activity a data-bound layout, a main-thread coroutine scope and shared
 * helpers. onCreate cannot be overridden by subclasses; it binds the layout from getLayoutId,
 * makes the status bar transparent, then calls initVar, initView and initDataObserver in that
 * order. startActivityForResult throttles repeated launches, getResources cancels font scaling
 * above 1, and onDestroy unregisters from EventBus, cancels the scope and clears queued handler
 * messages.
 */
package com.jallenia.screen.ui.base

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.jallenia.ad.SQAdBridge
import com.jallenia.screen.ui.activity.AddRemoteControlActivity
import com.gyf.immersionbar.ImmersionBar
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import unnamed.EventBus
import unnamed.HandlerCallback

abstract class BaseActivity<DB: ViewDataBinding> : AppCompatActivity(), CoroutineScope {

    protected lateinit var mDataBinding: DB

    /**
     * Backs coroutineContext, so coroutines launched on this activity run on the main dispatcher
     * until onDestroy cancels them.
     */
    private val coroutineScope = MainScope()

    val coroutineMainHandler by lazy {
        Handler(Looper.getMainLooper(), HandlerCallback(this))
    }

    final override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    val adBridge: SQAdBridge by lazy {
        SQAdBridge(this)
    }

    /**
     * 上次启动的activity名称
     */
    var lastActivityName: String? = null

    /**
     * 上次启动时间
     */
    var lastStartTime = 0L

    /**
     * Only enlarged font sizes are clamped: a fontScale of 1.3 is reset to 1 and written back into
     * the Resources, while 0.85 passes through unchanged; the small margin keeps float noise at
     * exactly 1 from triggering an update.
     */
    final override fun getResources(): Resources {
        val resource = super.getResources()
        val configuration = resource.configuration
        val fontScale =configuration.fontScale
        if (fontScale - 1 > 0.00001) {
            configuration.fontScale = 1f
            resource.updateConfiguration(configuration,resource.displayMetrics)
        }
        return resource
    }


    fun getDataBinding(): DB {
        return mDataBinding
    }

    val dataBinding: DB @JvmName("dataBinding") get() = mDataBinding

    abstract fun getLayoutId(): Int

    open fun initVar() {}

    abstract fun initView()

    abstract fun initDataObserver()

    open fun showLoading() {}

    fun init() {
        initVar()
        initView()
    }

    open fun isRemoteControlActivity() : Boolean {
        return this is AddRemoteControlActivity
    }


    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before init so that subclass initView and initDataObserver can read
        // mDataBinding; reading it earlier throws because it is lateinit.
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        getDataBinding().lifecycleOwner = this
        val immersionBar = ImmersionBar.with(this)
        immersionBar.transparentStatusBar()
        immersionBar.init()
        init()
        initDataObserver()
        /*
        如果是进入遥控器的页面，需要注册eventBus监听
         */
        if (isRemoteControlActivity() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }


    final override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        /*
        500毫秒内，不允许启动多个相同的activity
         */
        val componentName = intent.component
        // Explicit intents are keyed by target class name and implicit ones by action; if both are
        // null the launch is never throttled.
        val destinationComponent = if (componentName != null) {
            componentName.className
        } else {
            intent.action
        }

        var doNavigate = true

        if (destinationComponent != null) {
            doNavigate = false

            if (lastActivityName != destinationComponent) {
                doNavigate = true
            } else if (lastStartTime < SystemClock.uptimeMillis() - 500) {
                doNavigate = true
            }

            // Both fields update on every keyed attempt, even a suppressed one, so repeated taps
            // keep restarting the 500 ms window. Example: the same class at t and t+300 is
            // dropped, but at t+600 it launches because t is earlier than t+100.
            lastActivityName = destinationComponent
            lastStartTime = SystemClock.uptimeMillis()
        }

        if (doNavigate) {
            super.startActivityForResult(intent, requestCode, options)
        }
    }

    override fun onDestroy() {
        if (isRemoteControlActivity() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        cancel()
        coroutineMainHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
