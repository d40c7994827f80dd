/*
 * Gives fragments a data-bound view, a main-thread coroutine scope and a one-shot first-resume
 * hook. onCreateView inflates the binding, then onViewCreated runs initView followed by
 * initDataObserver, and onResume calls onFirstResume only on this instance's first resume. When
 * isMainFragment is true, the fragment registers with EventBus when its view is created and
 * unregisters in onDestroy, which also cancels the scope.
 */
package com.jallenia.screen.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.jallenia.screen.ui.fragment.MainFragment
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import unnamed.EventBus
import unnamed.UiTask

abstract class BaseFragment<DB: ViewDataBinding> : Fragment(), CoroutineScope {

    protected lateinit var mDataBinding: DB

    private val coroutineScope = MainScope()

    /**
     * 是否第一次执行了onResume
     */
    private var firstResume = true


    final override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    fun getDataBinding(): DB {
        return mDataBinding
    }

    val dataBinding: DB @JvmName("dataBinding") get() = mDataBinding


    /**
     * Drops the toast when the fragment has no context or activity, or the activity is finishing;
     * otherwise a UiTask is posted to the activity's UI thread.
     */
    fun showToast(text: String) {
        if (context == null) {
            return
        }
        //安全操作 在activity可用的情况下才进行显示
        if (activity == null) {
            return
        }
        if (!requireActivity().isFinishing) {
            requireActivity().runOnUiThread(
                UiTask(text, 3)
            )
        }
    }

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initDataObserver()

    open fun onFirstResume(){

    }

    open fun isMainFragment(): Boolean {
        return this is MainFragment
    }


    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mDataBinding =
            DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        getDataBinding().lifecycleOwner = this
        return getDataBinding().root
    }



    override fun onDestroy() {
        if (isMainFragment()) {
            EventBus.getDefault().unregister(this)
        }
        cancel()
        super.onDestroy()
    }

    final override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
            onFirstResume()
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initDataObserver()
        // onViewCreated can run again when the view is recreated, so the isRegistered check keeps
        // the fragment from registering twice.
        if (isMainFragment() && !EventBus.getDefault().isRegistered(this)) {
            // 订阅Event事件
            EventBus.getDefault().register(this)
        }
    }
}
