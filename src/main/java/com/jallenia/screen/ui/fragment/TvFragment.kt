/*
 * TV remote screen that turns button clicks into CommandSender calls. initView registers the
 * fragment as the one click listener for every button, and onClick picks the action by which view
 * was clicked. Power builds a pattern chosen by CommandSender.remoteType, while direction, media
 * and system keys send small integer codes. The number and extended-key buttons open dialogs that
 * report key codes to a callback. onClick passes empty callbacks, so key presses in those dialogs
 * send nothing from this screen.
 */
package com.jallenia.screen.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jallenia.screen.databinding.FragmentTvBinding
import com.jallenia.screen.ui.adapter.KeypadNumberAdapter
import com.jallenia.screen.ui.base.BaseFragment
import com.szfr.ktwnykzs.R

import unnamed.CommandSender
import unnamed.KeypadDialog
import unnamed.MoreKeyDialog
import unnamed.patternForType17
import unnamed.patternForType2
import unnamed.patternForType27
import unnamed.patternForType37
import unnamed.patternType52
import unnamed.vibrate

/**
 * Implements View.OnClickListener so that one instance can serve as the listener for all remote
 * buttons.
 */
class TvFragment : BaseFragment<FragmentTvBinding>(), View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.fragment_tv
    }

    /**
     * A button missing from this list never reaches onClick. btnOneTouch is registered like the
     * rest even though it has no label comment.
     */
    override fun initView() {
        dataBinding.btnPower.setOnClickListener(this)//电源键
        dataBinding.btnUp.setOnClickListener(this)//上键
        dataBinding.btnDown.setOnClickListener(this)//下键
        dataBinding.btnLeft.setOnClickListener(this)//左键
        dataBinding.btnRight.setOnClickListener(this)//右键
        dataBinding.btnVolumeUp.setOnClickListener(this)//音量+
        dataBinding.btnVolumeDown.setOnClickListener(this)//音量-
        dataBinding.btnMute.setOnClickListener(this)//静音
        dataBinding.btnChannelUp.setOnClickListener(this)//频道+
        dataBinding.btnChannelDown.setOnClickListener(this)//频道-
        dataBinding.btnBack.setOnClickListener(this)//返回
        dataBinding.btnHome.setOnClickListener(this)//主页
        dataBinding.btnSetting.setOnClickListener(this)//设置
        dataBinding.btnMenu.setOnClickListener(this)//菜单
        dataBinding.btnNumber.setOnClickListener(this)//数字
        dataBinding.btnOk.setOnClickListener(this)//OK
        dataBinding.btnOneTouch.setOnClickListener(this)
        dataBinding.btnMore.setOnClickListener(this)//扩展按键
    }

    /**
     * Nothing is observed here, because all work happens in the click handlers.
     */
    override fun initDataObserver() {

    }

    /**
     * vibrate runs before the dispatch, so every click vibrates, including clicks from a view that
     * matches no branch and otherwise does nothing.
     */
    override fun onClick(v: View?) {
        vibrate()
        when (v) {
            dataBinding.btnPower -> { //电源
                // remoteType selects the pattern builder. "52_1" uses the prebuilt patternType52
                // instead of calling a builder. An unknown type falls back to the same type-2
                // pattern as "2_1".
                CommandSender.sendPattern(
                    when (CommandSender.remoteType) {
                        "2_1" -> patternForType2("00110000")
                        "17_1" -> patternForType17("10000000")
                        "27_1" -> patternForType27("11010000")
                        "37_1" -> patternForType37("11010000")
                        "52_1" -> patternType52
                        else -> patternForType2("00110000")
                    }
                )
            }

            dataBinding.btnUp -> {//上
                // Direction codes used by the four arrow buttons are 0 up, 1 down, 2 left and 3
                // right.
                CommandSender.sendDirectionKey(0)
            }

            dataBinding.btnDown -> {//下
                CommandSender.sendDirectionKey(1)
            }

            dataBinding.btnLeft -> {//左
                CommandSender.sendDirectionKey(2)
            }

            dataBinding.btnRight -> {//右
                CommandSender.sendDirectionKey(3)
            }

            dataBinding.btnVolumeUp -> {//音量+
                // Media codes are 0 volume up, 1 volume down, 2 mute, 3 channel up and 4 channel
                // down.
                CommandSender.sendMediaKey(0)
            }

            dataBinding.btnVolumeDown -> {//音量-
                CommandSender.sendMediaKey(1)
            }

            dataBinding.btnMute -> {//静音
                CommandSender.sendMediaKey(2)
            }

            dataBinding.btnChannelUp -> {//频道+
                CommandSender.sendMediaKey(3)
            }

            dataBinding.btnChannelDown -> {//频道-
                CommandSender.sendMediaKey(4)
            }

            dataBinding.btnBack -> {//返回
                // System codes: 0 ok, 1 back, 2 home, 3 setting, 4 menu.
                CommandSender.sendSystemKey(1)
            }

            dataBinding.btnHome -> {//主页
                CommandSender.sendSystemKey(2)
            }

            dataBinding.btnSetting -> {//设置
                CommandSender.sendSystemKey(3)
            }

            dataBinding.btnMenu -> {//菜单
                CommandSender.sendSystemKey(4)
            }

            dataBinding.btnNumber -> {//数字
                // The empty callback means digits picked in the keypad trigger no command.
                showNumberKeypadDialog(requireActivity()) { }
            }

            dataBinding.btnOk -> {//ok
                CommandSender.sendSystemKey(0)
            }

            dataBinding.btnOneTouch -> {//一碰就中
                // btnOneTouch sends system code 4, the same code as btnMenu, so the two buttons
                // act the same.
                CommandSender.sendSystemKey(4)
            }

            dataBinding.btnMore -> {//扩展
                // The empty callback means extended keys picked in the dialog trigger no command.
                showKeyDialog(requireActivity()) { }
            }
        }
    }

    // Numeric keypad dialog; every key reports to onCompleted
    fun showNumberKeypadDialog(activity: FragmentActivity, onCompleted: (Int) -> Unit) {
        // Reported codes are 1 to 9 from the grid, 0 from the zero view, 10 from the look-back
        // view and 11 from the number-type view. No handler dismisses the dialog, so several keys
        // can be pressed in one session.
        val dialog = KeypadDialog(activity)
        // No parent is passed because the inflated view is handed to the dialog through
        // setContentView below.
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_tv_number_operate, null)
        val rvKeypadNumber = view.findViewById<RecyclerView>(R.id.rvKeypadNumber)
        val tvLookBack = view.findViewById<View>(R.id.tv_look_back)
        val tvNumberZero = view.findViewById<View>(R.id.tv_number_zero)
        val tvNumberType = view.findViewById<View>(R.id.tv_number_type)
        val adapter = KeypadNumberAdapter(arrayListOf(1, 2, 3, 4, 5, 6, 7, 8, 9))
        // Three columns lay the nine digits out as a 3x3 grid, with 1 to 3 on the top row.
        rvKeypadNumber.layoutManager = GridLayoutManager(activity, 3)
        rvKeypadNumber.adapter = adapter
        // Whatever value the adapter reports for a tapped item is forwarded to onCompleted
        // unchanged.
        adapter.onItemClick = { onCompleted(it) }
        adapter.notifyDataSetChanged()
        tvLookBack.setOnClickListener { onCompleted(10) }
        tvNumberZero.setOnClickListener { onCompleted(0) }
        tvNumberType.setOnClickListener { onCompleted(11) }
        dialog.setContentView(view)
        dialog.setCancelable(true)
        dialog.show()
    }

    // Extended keys dialog; reports the index of the pressed key to onCompleted
    fun showKeyDialog(activity: FragmentActivity, onCompleted: (Int) -> Unit) {
        // Each extended key reports its position in the views list, so tv_more_view1 gives 0 and
        // tv_more_view10 gives 9. Reordering the list changes the codes.
        val dialog = MoreKeyDialog(activity)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_tv_more_operate, null)
        // The title and cancel ids come from com.jallenia.ad.R rather than the app's R, so the
        // inflated layout must contain those ids or these lookups return null.
        val tvTitle = view.findViewById<TextView>(com.jallenia.ad.R.id.tv_title)
        val tv_more_view1 = view.findViewById<TextView>(R.id.tv_more_view1)
        val tv_more_view2 = view.findViewById<TextView>(R.id.tv_more_view2)
        val tv_more_view3 = view.findViewById<TextView>(R.id.tv_more_view3)
        val tv_more_view4 = view.findViewById<TextView>(R.id.tv_more_view4)
        val tv_more_view5 = view.findViewById<TextView>(R.id.tv_more_view5)
        val tv_more_view6 = view.findViewById<TextView>(R.id.tv_more_view6)
        val tv_more_view7 = view.findViewById<TextView>(R.id.tv_more_view7)
        val tv_more_view8 = view.findViewById<TextView>(R.id.tv_more_view8)
        val tv_more_view9 = view.findViewById<TextView>(R.id.tv_more_view9)
        val tv_more_view10 = view.findViewById<TextView>(R.id.tv_more_view10)
        val tvCancel: View = view.findViewById<TextView>(com.jallenia.ad.R.id.tv_cancel)
        val otherView = view.findViewById<View>(R.id.other_view)
        tvTitle.text = "\u6269\u5c55\u6309\u952e"
        val views = arrayListOf<TextView>(
            tv_more_view1,
            tv_more_view2,
            tv_more_view3,
            tv_more_view4,
            tv_more_view5,
            tv_more_view6,
            tv_more_view7,
            tv_more_view8,
            tv_more_view9,
            tv_more_view10
        )
        for (i in 0 until views.size) {
            // Each lambda captures its own i, because a Kotlin for-loop variable is fresh on every
            // iteration. Key presses do not close the dialog.
            views[i].setOnClickListener { onCompleted(i) }
        }
        // Only the cancel view and otherView dismiss the dialog explicitly, while
        // setCancelable(true) also allows it to be cancelled with the back button.
        tvCancel.setOnClickListener { dialog.dismiss() }
        otherView.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(view)
        dialog.setCancelable(true)
        dialog.show()
    }
}
