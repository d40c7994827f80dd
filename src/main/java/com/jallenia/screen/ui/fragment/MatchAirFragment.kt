/*
 * Runs the air-conditioner matching screen. It shows a pulsing circle for the current wind-speed
 * level and draws a starting ring percentage. The on/off, wind-speed and add-air views get
 * listener objects that hold this fragment, so they can read and change its public level and power
 * fields and call updateLevelViews or askResponseConfirm. The host must be a MatchActivity,
 * because level changes call its animation methods.
 */
package com.jallenia.screen.ui.fragment

import android.view.View
import com.jallenia.screen.databinding.FragmentMatchAirBinding
import com.jallenia.screen.ui.activity.MatchActivity
import com.jallenia.screen.ui.base.BaseFragment
import com.szfr.ktwnykzs.R
import unnamed.ClickLogger
import unnamed.CommandSender
import unnamed.DialogUtils
import unnamed.MatchAirAddAirClickListener
import unnamed.MatchAirConfirmCallback
import unnamed.MatchAirOnOffClickListener
import unnamed.MatchAirWindSpeedClickListener
import unnamed.setSafeClick

class MatchAirFragment : BaseFragment<FragmentMatchAirBinding>() {

    companion object {
        const val INITIAL_MODE = 0
    }

    //开关
    var isPowerOn = false

    // 风速档位
    var level = 1

    var savedLevel = INITIAL_MODE + 1
    var pendingLevel = 1

    // UI参数
    val defaultTemp = 25
    /**
     * Multiplier from degrees above 16 to ring percent; with defaultTemp 25 the start value is (25
     * - 16) * 7.14 = 64.26, which is truncated to 64.
     */
    val degreeScale = 7.14

    override fun getLayoutId(): Int = R.layout.fragment_match_air

    override fun initDataObserver() {}

    override fun initView() {

        updateLevelViews()

        //开关
        mDataBinding.rlOnOff.setSafeClick(MatchAirOnOffClickListener(this))

        //风速
        mDataBinding.tvWindSpeed.setSafeClick(MatchAirWindSpeedClickListener(this))

        //增加风力
        mDataBinding.tvAddAir.setSafeClick(MatchAirAddAirClickListener(this))

        // 初始化圆环初始百分比，超过 95 时按 100 显示
        val initPercent = ((defaultTemp - 16) * degreeScale).toInt().let {
            // Values above 95 snap to 100; the default 64 passes through unchanged.
            if (it > 95) 100 else it
        }
        mDataBinding.halfCircleView.setPercentage(initPercent)
    }

    /**
     * Each branch hides only the circle of the level just below, so the visible circle matches
     * level when level rises one step at a time. Any level outside 1 to 3 leaves the views
     * unchanged.
     */
    fun updateLevelViews() {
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
            3 -> {
                (activity as MatchActivity).stopAnimators()
                mDataBinding.circleView2.visibility = View.GONE
                mDataBinding.circleView3.visibility = View.VISIBLE
                (activity as MatchActivity).startPulseAnimation(mDataBinding.circleView3)
            }
        }
    }

    /**
     * 弹出确认 Dialog
     */
    fun askResponseConfirm(){
        ClickLogger.log()
        // The power command goes out only at level 1; at other levels the dialog opens without
        // sending anything.
        if (level == 1) {
            CommandSender.sendAirPower(true)
        }
        DialogUtils.showConfirm(
            requireActivity(),
            title = "空调有响应吗？",
            callback = MatchAirConfirmCallback(this)
        )
    }
}
