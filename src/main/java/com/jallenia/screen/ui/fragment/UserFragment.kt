/*
 * Wires the three rows of the "mine" page. Feedback and help each get a UserCenterClickListener
 * built with this fragment and the number 0 or 1, and about opens AboutActivity directly.
 */
package com.jallenia.screen.ui.fragment

import android.content.Intent
import com.jallenia.screen.databinding.FragmentUserBinding
import com.jallenia.screen.ui.activity.AboutActivity
import com.jallenia.screen.ui.base.BaseFragment
import com.szfr.ktwnykzs.R
import unnamed.UserCenterClickListener

/** The "mine" page: feedback, help and about. */
class UserFragment : BaseFragment<FragmentUserBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_user

    override fun initView() {
        mDataBinding.tvFeedback.setOnClickListener(UserCenterClickListener(this, 0))
        mDataBinding.tvHelp.setOnClickListener(UserCenterClickListener(this, 1))
        mDataBinding.tvAbout.setOnClickListener {
            startActivity(Intent(requireContext(), AboutActivity::class.java))
        }
    }

    override fun initDataObserver() = Unit
}
