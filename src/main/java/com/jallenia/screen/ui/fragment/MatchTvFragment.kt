/*
 * Runs the TV matching screen. It lights the circle for the current level, then wires the on/off,
 * tvOrAv and ivGoback views to listener objects. These listeners receive this fragment and can
 * read or change its public level and power fields. askResponseConfirm, kept in the companion,
 * calls ClickLogger.log and shows the dialog without sending a command itself.
 */
package com.jallenia.screen.ui.fragment

import android.view.View
import com.jallenia.screen.databinding.FragmentMatchTvBinding
import com.jallenia.screen.ui.activity.MatchActivity
import com.jallenia.screen.ui.base.BaseFragment
import com.szfr.ktwnykzs.R
import unnamed.ClickLogger
import unnamed.DialogUtils
import unnamed.MatchTvClickHandler
import unnamed.MatchTvClickListener
import unnamed.MatchTvConfirmCallback
import unnamed.MatchTvOnOffClickListener
import unnamed.setSafeClick

class MatchTvFragment : BaseFragment<FragmentMatchTvBinding>() {

    companion object {
        const val INITIAL_MODE = 0

        /** 弹出“电视有响应吗？”确认弹窗 */
        fun askResponseConfirm(fragment: MatchTvFragment) {
            ClickLogger.log()

            DialogUtils.showConfirm(
                fragment.requireActivity(),
                title = "电视有响应吗？",
                callback = MatchTvConfirmCallback(fragment)
            )
        }
    }

    // 是否已开机
    var isPowerOn = false
    var level = INITIAL_MODE + 1
    /**
     * savedLevel and pendingLevel copy level when the fragment is built, so all three start at 1.
     */
    var savedLevel = level
    var pendingLevel = level

    override fun getLayoutId(): Int = R.layout.fragment_match_tv

    override fun initDataObserver() {}

    override fun initView() {

        // 初始根据 level 点亮对应按钮并启动脉冲
        updateLevelViews()

        // ON/OFF
        mDataBinding.rlOnOff.setSafeClick(MatchTvOnOffClickListener(this))

        mDataBinding.tvOrAv.setSafeClick(MatchTvClickHandler(this))

        mDataBinding.ivGoback.setSafeClick(MatchTvClickListener(this))
    }

    /** 根据 level 显示对应按钮 & 启动脉冲动画 */
    fun updateLevelViews() {
        // Each step up first stops the running animators, then hides only the previous circle and
        // starts the new one pulsing. Values outside 1 to 3 leave the views as they are.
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
}
