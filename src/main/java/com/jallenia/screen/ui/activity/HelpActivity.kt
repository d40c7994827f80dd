package com.jallenia.screen.ui.activity

import android.content.Context
import android.content.Intent
import com.jallenia.screen.databinding.ActivityHelpBinding
import com.jallenia.screen.ui.base.BaseActivity
import com.szfr.ktwnykzs.R

/** Shows how to use the app. */
class HelpActivity : BaseActivity<ActivityHelpBinding>() {

    object Launcher {
        /** type tells where help was opened from (0 the "mine" page, 1 the home page); the text is the same. */
        @JvmStatic
        fun start(type: Int, context: Context) {
            context.startActivity(Intent(context, HelpActivity::class.java).putExtra("type", type))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_help

    override fun initView() {
        mDataBinding.tvTitle.setText(R.string.help_title)
        mDataBinding.ivBack.setOnClickListener { finish() }
    }

    override fun initDataObserver() = Unit
}
