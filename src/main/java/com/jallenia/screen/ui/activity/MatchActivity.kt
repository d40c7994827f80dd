/*
 * Walks the user through pairing a remote of one device type for a scene, then stores it.
 * Launcher.start packs scene, type, brand and name into the Intent, and initView reads them back,
 * builds a pager the user cannot swipe, and jumps to its last page. The pager holds an
 * EmptyFragment plus, for a recognised typeId, the matching pairing fragment. The public methods
 * update the step title, run or stop a pulsing icon animation and save the paired remote, after
 * which finishWithScene posts the scene over EventBus and closes the screen.
 */
package com.jallenia.screen.ui.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import com.jallenia.screen.bean.RemoteControlBean
import com.jallenia.screen.bean.RemoteControlType
import com.jallenia.screen.bean.SceneBean
import com.jallenia.screen.databinding.ActivityMatchBinding
import com.jallenia.screen.event.ChooseSceneEvent
import com.jallenia.screen.ui.adapter.FragmentAdapter
import com.jallenia.screen.ui.base.BaseActivity
import com.jallenia.screen.ui.fragment.EmptyFragment
import com.jallenia.screen.ui.fragment.MatchAirFragment
import com.jallenia.screen.ui.fragment.MatchFanFragment
import com.jallenia.screen.ui.fragment.MatchLampFragment
import com.jallenia.screen.ui.fragment.MatchTvFragment
import com.szfr.ktwnykzs.R
import unnamed.AppBootstrap
import unnamed.ChannelUtils
import unnamed.DialogHelper
import unnamed.EventBus
import unnamed.SceneRepository

class MatchActivity : BaseActivity<ActivityMatchBinding>() {

    // =====================
    //region 1. 静态工厂方法
    // =====================
    object Launcher {
        /**
         * The extra keys written here must match the ones initView reads; sceneId, typeId and
         * brandId fall back to 0 there when absent.
         */
        @JvmStatic fun start(
            context: Context,
            cName: String,
            sceneId: Int,
            typeId: Int,
            brandId: Int
        ) {
            context.startActivity(
                Intent(context, MatchActivity::class.java).apply {
                    putExtra("sceneId", sceneId)
                    putExtra("typeId", typeId)
                    putExtra("brandId", brandId)
                    putExtra("cName", cName)
                }
            )
        }
    }
    //endregion

    //region 2. 常量
    companion object {
        /**
         * Serves as the EmptyFragment's position and item id and as the insert index in
         * saveRemoteControl, so new remotes go to the front of the list; the title step also
         * starts at defaultIndex + 1 = 1.
         */
        const val defaultIndex = 0
    }
    //endregion

    //region 3. 成员变量
    private var sceneId: Int = 0
    private var typeId: Int = 0
    private var brandId: Int = 0
    private var cName: String = ""
    /**
     * Stays empty when typeId matches none of the four types, so the title and the saved name then
     * contain only cName.
     */
    private var typeName: String = ""
    private var adapter: FragmentAdapter? = null
    /**
     * Denominator of the title counter, as in "(2/3)".
     */
    private val totalSteps: Int = 3
    private val animDuration: Int = 2000
    /**
     * These start as empty animators so stopAnimators can be called before startPulseAnimation; a
     * never-started animator reports isRunning as false.
     */
    private var scaleXAnimator: ValueAnimator = ValueAnimator.ofFloat()
    private var scaleYAnimator: ValueAnimator = ValueAnimator.ofFloat()
    //endregion

    override fun getLayoutId(): Int = R.layout.activity_match

    override fun initView() {
        // --- 沉浸式状态栏 ---
        com.gyf.immersionbar.ImmersionBar.with(this).run {
            transparentStatusBar()
            init()
        }

        // --- 接收参数 ---
        sceneId = intent.getIntExtra("sceneId", 0)
        typeId = intent.getIntExtra("typeId", 0)
        brandId = intent.getIntExtra("brandId", 0)
        // A missing extra gives null, and Kotlin's null.toString() yields the text "null", which
        // would then show up in the title and the saved name.
        cName = intent.getStringExtra("cName").toString()

        // --- 初始化 ViewPager ---
        adapter = FragmentAdapter(this).apply {
            // The EmptyFragment is the first page and carries only sceneId.
            insertFragment(
                EmptyFragment().also { it.arguments = Bundle().apply { putInt("sceneId", sceneId) } },
                0,
                defaultIndex.toLong()
            )
        }
        // With user input disabled on the ViewPager2, pages change only through code.
        mDataBinding.viewPager.isUserInputEnabled = false
        mDataBinding.viewPager.adapter = adapter

        // --- 根据设备类型加载对应的配对 Fragment ---
        when (typeId) {
            // Each known type sets typeName and adds its pairing fragment with its own item id (1
            // to 4); a typeId matching none of them adds no fragment and leaves typeName empty.
            RemoteControlType.AIR.typeId -> {
                typeName = RemoteControlType.AIR.typeName
                adapter?.addFragment(
                    MatchAirFragment().also { it.arguments = Bundle().apply { putInt("brandId", brandId) } },
                    1L
                )
            }

            RemoteControlType.TV.typeId -> {
                typeName = RemoteControlType.TV.typeName
                adapter?.addFragment(
                    MatchTvFragment().also { it.arguments = Bundle().apply { putInt("brandId", brandId) } },
                    2L
                )
            }

            RemoteControlType.FAN.typeId -> {
                typeName = RemoteControlType.FAN.typeName
                adapter?.addFragment(
                    MatchFanFragment().also { it.arguments = Bundle().apply { putInt("brandId", brandId) } },
                    3L
                )
            }

            RemoteControlType.LAMP.typeId -> {
                typeName = RemoteControlType.LAMP.typeName
                adapter?.addFragment(
                    MatchLampFragment().also { it.arguments = Bundle().apply { putInt("brandId", brandId) } },
                    4L
                )
            }
        }

        // Selects the last page (itemCount - 1) without a scroll animation.
        mDataBinding.viewPager.setCurrentItem(adapter!!.itemCount - 1, false)

        mDataBinding.ivBack.setOnClickListener { finish() }

        // --- 标题初始化 ---
        updateTitle(defaultIndex + 1)
    }

    override fun initDataObserver() = Unit

    /** 完成配对并保存 */
    fun saveRemoteControl(key: Int) {
        // 重名时弹出改名框；无重名直接保存
        if (SceneRepository.containsName(sceneId, cName + typeName)) {
            // The duplicate check looks up cName + typeName within this scene; when it matches,
            // the rename dialog opens prefilled with the built name, and the insert, save and
            // finish steps run only inside its callback, using the name the dialog returns.
            DialogHelper.showRenameDialog(this, "修改名称(存在同名)", ChannelUtils.buildName(cName, typeName), sceneId) { result ->
                AppBootstrap.toast("修改成功")
                // Inserting at index 0 puts the new remote first, and save() follows the add so
                // the stored list includes it before finishWithScene closes the screen.
                SceneRepository.remotes.add(
                    defaultIndex,
                    RemoteControlBean(4, result, typeId, sceneId, brandId, key)
                )
                SceneRepository.save()
                finishWithScene()
            }
        } else {
            val name = ChannelUtils.buildName(cName, typeName)
            SceneRepository.remotes.add(
                defaultIndex,
                RemoteControlBean(4, name, typeId, sceneId, brandId, key)
            )
            SceneRepository.save()
            finishWithScene()
        }
    }

    /** 停止所有动画 */
    fun stopAnimators() {
        // end() jumps to the final value rather than freezing mid-pulse, and since both keyframe
        // lists finish at 1f the image returns to its normal size.
        if (scaleXAnimator.isRunning) scaleXAnimator.end()
        if (scaleYAnimator.isRunning) scaleYAnimator.end()
    }

    /** 发送 ChooseSceneEvent 并关闭当前页面 */
    fun finishWithScene(){
        // Only id and typeId carry data; the name is left empty.
        val sceneBean = SceneBean().apply {
            setId(sceneId)
            setName("")
            setTypeId(typeId)
        }
        // Receivers get the scene id and device type of the remote just saved, posted before the
        // screen closes.
        EventBus.getDefault().post(ChooseSceneEvent(sceneBean))
        finish()
    }

    /** 更新标题 */
    fun updateTitle(index: Int) {
        // With cName "Bedroom", an empty typeName and index 1 this reads "Bedroom(1/3)".
        mDataBinding.tvTitle.text = "$cName$typeName($index/$totalSteps)"
    }

    /** 开始呼吸动画 */
    fun startPulseAnimation(imageView: ImageView) {
        // Each cycle lasts animDuration = 2000 ms, scaling from 1 to 1.5 and back to 1; INFINITE
        // repeat keeps it going until stopAnimators ends it, and because the fields are
        // reassigned, stopAnimators reaches only the latest pair.
        scaleXAnimator = ObjectAnimator.ofFloat(imageView, "scaleX", 1f, 1.5f, 1f)
        scaleYAnimator = ObjectAnimator.ofFloat(imageView, "scaleY", 1f, 1.5f, 1f)
        scaleXAnimator.duration = animDuration.toLong()
        scaleYAnimator.duration = animDuration.toLong()
        scaleXAnimator.repeatCount = ObjectAnimator.INFINITE
        scaleYAnimator.repeatCount = ObjectAnimator.INFINITE
        scaleXAnimator.start()
        scaleYAnimator.start()
    }
}
