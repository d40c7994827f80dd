package com.jallenia.screen.ui.activity

import com.jallenia.screen.databinding.ActivityAddRemoteControlBinding
import com.jallenia.screen.ui.base.BaseActivity
import com.szfr.ktwnykzs.R

/** The screen that adds a remote control to a room. */
class AddRemoteControlActivity : BaseActivity<ActivityAddRemoteControlBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_add_remote_control

    override fun initView() {}

    override fun initDataObserver() {}
}
