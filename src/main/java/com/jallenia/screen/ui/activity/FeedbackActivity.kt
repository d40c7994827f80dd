/*
 * Collects a feedback text and an optional contact from the form and, on submit, posts them with
 * the app name to the backend in a coroutine. The submit button stays disabled while the request
 * runs. A response code of 200 shows a success toast and closes the screen. Any other code, or any
 * exception, shows a failure toast and enables the button again so the user can retry.
 */
package com.jallenia.screen.ui.activity

import com.jallenia.screen.databinding.ActivityFeedbackBinding
import com.jallenia.screen.net.getAdApi
import com.jallenia.screen.pangle.Values
import com.jallenia.screen.ui.base.BaseActivity
import com.szfr.ktwnykzs.R
import kotlinx.coroutines.launch
import unnamed.AppBootstrap

/** Takes a feedback text and an optional contact and sends them to the backend. */
class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_feedback

    override fun initView() {
        mDataBinding.tvTitle.setText(R.string.feedback_title)
        mDataBinding.ivBack.setOnClickListener { finish() }
        mDataBinding.tvSubmit.setOnClickListener { submit() }
    }

    override fun initDataObserver() = Unit

    private fun submit() {
        val content = mDataBinding.etContent.text.toString().trim()
        // The text is trimmed, so whitespace-only input also stops here with a toast and nothing
        // is sent.
        if (content.isEmpty()) {
            AppBootstrap.toast("请输入反馈内容")
            return
        }
        val contact = mDataBinding.etContact.text.toString().trim()
        // Disabling the button before the launch stops a second tap from sending the same feedback
        // twice while the request is pending.
        mDataBinding.tvSubmit.isEnabled = false
        launch {
            val sent = try {
                getAdApi().feedback(content, contact, Values.appName).code == 200
            } catch (e: Exception) {
                false
            }
            if (sent) {
                AppBootstrap.toast("提交成功，感谢您的反馈")
                finish()
            } else {
                AppBootstrap.toast("提交失败，请稍后重试")
                mDataBinding.tvSubmit.isEnabled = true
            }
        }
    }
}
