/*
 * Sets up the about screen. The back view closes the activity, the version line joins a fixed
 * Chinese prefix with AppConstants.version, and the support view gets a
 * PermissionTipsClickListener bound to this activity. Nothing is observed.
 */
package com.jallenia.screen.ui.activity

import com.jallenia.screen.databinding.ActivityAboutBinding
import com.jallenia.screen.ui.base.BaseActivity
import com.szfr.ktwnykzs.R
import unnamed.AppConstants
import unnamed.PermissionTipsClickListener

/** The app's name and version, and the entry for contacting support. */
class AboutActivity : BaseActivity<ActivityAboutBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_about

    override fun initView() {
        mDataBinding.tvTitle.setText(R.string.about_title)
        mDataBinding.ivBack.setOnClickListener { finish() }
        mDataBinding.tvVersion.text = "版本 " + AppConstants.version
        mDataBinding.tvSupport.setOnClickListener(PermissionTipsClickListener(this))
    }

    override fun initDataObserver() = Unit
}
