/*
 * Runs the fan matching screen. While isPowerOn is false, the on/off view loads a reward ad; once
 * it is true, the view asks whether the fan responded. The fan-speed label asks the same question,
 * but only at level 2. askResponseConfirm lives in the companion and takes the fragment, so the
 * confirm callback can update its fields and views afterward.
 */
package com.jallenia.screen.ui.fragment

import android.view.View
import com.jallenia.screen.databinding.FragmentMatchFanBinding
import com.jallenia.screen.pangle.IncentivePangle
import com.jallenia.screen.ui.activity.MatchActivity
import com.jallenia.screen.ui.base.BaseFragment
import com.szfr.ktwnykzs.R
import unnamed.ClickLogger
import unnamed.CommandSender
import unnamed.DialogUtils
import unnamed.MatchFanConfirmCallback
import unnamed.setSafeClick

class MatchFanFragment : BaseFragment<FragmentMatchFanBinding>() {

    companion object {
        const val INITIAL_MODE = 0
        /**
         * At level 1 it sends a fan speed of 100 before opening the dialog; at any other level
         * only the dialog opens.
         */
        fun askResponseConfirm(fragment: MatchFanFragment){
            ClickLogger.log()
            if (fragment.level == 1){
                CommandSender.sendFanSpeed(100)
            }

            DialogUtils.showConfirm(
                fragment.requireActivity(),
                title = "风扇有响应吗？",
                callback = MatchFanConfirmCallback(fragment)
            )
        }
    }

    //开关
    var isPowerOn = false
    var savedLevel = INITIAL_MODE + 1
    // level 表示当前风速档位
    var level = INITIAL_MODE + 1
    var pendingLevel = INITIAL_MODE + 1

    override fun getLayoutId(): Int = R.layout.fragment_match_fan

    override fun initDataObserver() {}

    override fun initView() {
        // 绑定“开关”按钮点击事件
        val rlOnOff = mDataBinding.rlOnOff
        rlOnOff.setSafeClick {
            if (!isPowerOn) {
                IncentivePangle.INSTANCE.loadRewardAd(requireActivity(), MatchFanRewardCallback(this))
            }else{
                //风扇有响应吗？
                askResponseConfirm(this)
            }
        }

        // 绑定“风扇风速标签”点击事件
        mDataBinding.tvFanSpeed.setSafeClick {
            // Taps at any level other than 2 are ignored.
            if (level != 2) return@setSafeClick

            askResponseConfirm(this)
        }
        // 初始显示风速按钮状态
        updateLevelViews()
    }

    /**
     * 根据 level 更新界面显示，并启动脉冲动画
     */
    fun updateLevelViews() {

        // Only levels 1 and 2 are handled. Moving to 2 stops the running animators and swaps
        // circleView1 for circleView2, and other values leave the views as they are.
        when (level) {
            1 -> {
                mDataBinding.circleView1.visibility = View.VISIBLE
                (activity as MatchActivity).startPulseAnimation(mDataBinding.circleView1)
            }
            2 -> {
                (activity as MatchActivity).stopAnimators()
                mDataBinding.circleView1.visibility = View.GONE
                mDataBinding.circleView2.visibility = View.VISIBLE
                (activity as MatchActivity).startPulseAnimation(mDataBinding.circleView2)
            }
        }
    }
}
