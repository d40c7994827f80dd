package com.jallenia.screen.ui.activity

import android.os.Bundle
import com.jallenia.screen.databinding.ActivityAddRemoteControlBinding
import com.jallenia.screen.event.AddRemoteControlChooseTypeEvent
import com.jallenia.screen.event.ChooseSceneEvent
import com.jallenia.screen.ui.base.BaseActivity
import com.jallenia.screen.ui.fragment.AddRemoteControlFragment
import com.jallenia.screen.ui.fragment.ChooseBrandFragment
import com.szfr.ktwnykzs.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Adds a remote control to the scene of extra "sceneId": the type grid, then the brands of the
 * chosen type (AddRemoteControlChooseTypeEvent). Closes once a remote is paired (ChooseSceneEvent).
 */
class AddRemoteControlActivity : BaseActivity<ActivityAddRemoteControlBinding>() {

    private var sceneId = 0

    override fun getLayoutId(): Int = R.layout.activity_add_remote_control

    override fun initView() {
        sceneId = intent.getIntExtra("sceneId", 0)
        mDataBinding.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        if (supportFragmentManager.findFragmentById(R.id.flContainer) == null) {
            supportFragmentManager.beginTransaction().add(R.id.flContainer, AddRemoteControlFragment()).commit()
        }
    }

    override fun initDataObserver() {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChooseType(event: AddRemoteControlChooseTypeEvent) {
        val fragment = ChooseBrandFragment()
        fragment.arguments = Bundle().apply {
            putInt("typeId", event.type.typeId)
            putInt("categoryId", sceneId)
        }
        // The type grid is hidden, not replaced, so that its view (and its list) stays as it is.
        val typeGrid = supportFragmentManager.findFragmentById(R.id.flContainer)!!
        supportFragmentManager.beginTransaction().hide(typeGrid).add(R.id.flContainer, fragment)
            .addToBackStack(null).commit()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemotePaired(event: ChooseSceneEvent) {
        finish()
    }
}
