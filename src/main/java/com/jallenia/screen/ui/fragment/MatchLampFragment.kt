/*
 * Runs the smart-lamp matching screen. A three-column grid of keys 1 to 9 and the on/off view both
 * lead to the response-confirm dialog. While isPowerOn is false, the on/off view loads a reward ad
 * instead. Unlike the other match screens, it starts circleView1 pulsing directly, with no
 * level-based view switching.
 */
package com.jallenia.screen.ui.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.jallenia.screen.databinding.FragmentMatchLampBinding
import com.jallenia.screen.pangle.IncentivePangle
import com.jallenia.screen.ui.activity.MatchActivity
import com.jallenia.screen.ui.adapter.KeypadNumberAdapter
import com.jallenia.screen.ui.base.BaseFragment
import com.szfr.ktwnykzs.R
import unnamed.ClickLogger
import unnamed.CommandSender
import unnamed.DialogUtils
import unnamed.MatchLampConfirmCallback
import unnamed.setSafeClick

class MatchLampFragment : BaseFragment<FragmentMatchLampBinding>() {

    companion object {
        const val INITIAL_MODE = 0

        fun askResponseConfirm(fragment: MatchLampFragment){
            ClickLogger.log()
            // The lamp command is sent on every call, with no level check.
            CommandSender.sendLampMode()

            DialogUtils.showConfirm(
                fragment.requireActivity(),
                title = "智能灯有响应吗？",
                callback = MatchLampConfirmCallback(fragment)
            )
        }
    }

    //开关
    var isPowerOn = false

    /**
     * Built once per fragment instance with the fixed keys 1 to 9.
     */
    @JvmField val keypadAdapter = KeypadNumberAdapter(listOf(1, 2, 3, 4, 5, 6, 7, 8, 9))
    var level = INITIAL_MODE + 1
    var pendingLevel = 1

    override fun getLayoutId(): Int = R.layout.fragment_match_lamp

    override fun initDataObserver() {}

    override fun initView() {

        mDataBinding.rvKeypad.layoutManager = GridLayoutManager(mDataBinding.rvKeypad.context, 3)
        mDataBinding.rvKeypad.adapter = keypadAdapter
        // Every key runs the same confirm step; the tapped number is not used.
        keypadAdapter.onItemClick = {
            askResponseConfirm(this@MatchLampFragment)
        }
        keypadAdapter.notifyDataSetChanged()

        // Needs a MatchActivity host, since the cast fails otherwise.
        mDataBinding.circleView1.visibility = View.VISIBLE
        (activity as MatchActivity).startPulseAnimation(mDataBinding.circleView1)

        mDataBinding.rlOnOff.setSafeClick {
            if (!isPowerOn) {
                IncentivePangle.INSTANCE.loadRewardAd(requireActivity(), MatchLampRewardCallback(this))
            } else {
                askResponseConfirm(this)
            }
        }
    }

}
