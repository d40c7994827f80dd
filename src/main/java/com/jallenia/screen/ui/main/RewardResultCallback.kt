/*
 * Ends the VIP reward step: on either outcome it runs the given callback, records whether the VIP
 * dialog should show again, and resumes TaskChain with the same task type.
 */
package com.jallenia.screen.ui.main

import com.jallenia.ad.util.MMKVUtil
import com.jallenia.screen.pangle.IncentivePangle
import com.jallenia.startover_lib.taskchain.TaskType
import unnamed.AppBootstrap
import unnamed.TaskChain

class RewardResultCallback(
    private val callback: () -> Unit,
    private val activity: MainActivity,
    private val taskType: TaskType
) : IncentivePangle.Callback {
    override fun onSuccess() {
        callback.invoke()
        AppBootstrap.toast("领取成功！")

        // 关闭VIP展示
        MMKVUtil.save("IS_SHOW_VIP", false)

        // 继续任务
        TaskChain.runTask(activity, taskType)
    }

    override fun onFail(error: String) {
        callback.invoke()

        // 开启VIP展示
        MMKVUtil.save("IS_SHOW_VIP", true)

        // 继续任务
        TaskChain.runTask(activity, taskType)
    }
}
