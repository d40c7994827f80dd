/*
 * Restores saved scenes and remote controls from JSON strings in MMKV into the shared SceneStore
 * lists, then builds a two-page ViewPager2 that cannot be swiped and is driven by a bottom
 * navigation bar. The first time each page is selected, it starts an interstitial ad load or the
 * agreement dialog. SDK setup in initSdk runs only once the MMKV agreement flag is true. When
 * Values.isAddPangle() is true, initVar fills TaskChain's queue and passes this activity as the
 * listener, so queued steps come back through onTask, where CUSTOM_1 shows a VIP dialog offering a
 * reward ad. EventBus subscribers recolor the main background and jump back to the home tab.
 */
package com.jallenia.screen.ui.main

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.allen.library.shape.ShapeLinearLayout
import com.jallenia.ad.SQAdBridge
import com.jallenia.ad.rewardvideo.toColor
import com.jallenia.ad.util.MMKVUtil
import com.szfr.ktwnykzs.R
import com.jallenia.screen.bean.RemoteControlBean
import com.jallenia.screen.bean.SceneBean
import com.jallenia.screen.bean.SceneType
import com.jallenia.screen.databinding.ActivityMainBinding
import com.jallenia.screen.dialog.AgreementDialog
import com.jallenia.screen.event.HomeIndexEvent
import com.jallenia.screen.event.MainPagerChangeEvent
import com.jallenia.screen.net.getAdApi
import com.jallenia.screen.pangle.DemoHelper
import com.jallenia.screen.pangle.IncentivePangle
import com.jallenia.screen.pangle.InsertPangle
import com.jallenia.screen.pangle.Values
import com.jallenia.screen.ui.adapter.FragmentAdapter
import com.jallenia.screen.ui.base.BaseActivity
import com.jallenia.screen.ui.fragment.InsertAdCallback
import com.jallenia.screen.ui.fragment.MainFragment
import com.jallenia.screen.ui.fragment.UserFragment
import com.jallenia.startover_lib.taskchain.TaskType
import com.google.android.material.navigation.NavigationBarView
import com.google.gson.Gson
import com.umeng.commonsdk.UMConfigure
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import unnamed.AppBootstrap
import unnamed.BottomNavListener
import unnamed.CancelClickListener
import unnamed.CommonUtils
import unnamed.ConfirmClickListener
import unnamed.DeviceIdCallback
import unnamed.LogUtils
import unnamed.MainInterstitialCallback
import unnamed.SceneRepository as SceneStore
import unnamed.StartupManager
import unnamed.TaskChain
import unnamed.TaskListener
import unnamed.VipDialog

class MainActivity : BaseActivity<ActivityMainBinding>(), TaskListener {

    /**
     * Holds the SystemClock.elapsedRealtime() value of the last back press that showed the exit
     * toast; it stays 0 until the first press.
     */
    private var lastBackPressTime = 0L

    private var fragmentAdapter: FragmentAdapter? = null

    /**
     * Kept after creation so that a later call reuses the same dialog instead of building a second
     * one.
     */
    private var agreementDialog: AgreementDialog? = null

    // 用于记录用户已访问过的页面
    private val pageHistory = ArrayList<Int>()



    override fun getLayoutId(): Int = R.layout.activity_main

    @SuppressLint("HardwareIds")
    override fun initView() {
        // 设置沉浸式状态栏
        com.gyf.immersionbar.ImmersionBar.with(this).apply {
            transparentStatusBar()
            init()
        }

        // 加载缓存数据
        val sceneList = SceneStore.scenes
        // An empty saved string seeds six default scenes with ids 0 to 5; otherwise each array
        // element is turned back into a string and parsed by Gson. Both branches clear the shared
        // list first, so running initView again replaces its contents rather than appending to
        // them.
        val sceneJson = MMKVUtil.get("SCENE_LIST") as String
        if (sceneJson.isEmpty()) {
            sceneList.clear()
            sceneList.add(SceneBean(0, "客厅", SceneType.LIVINGROOM.typeId))
            sceneList.add(SceneBean(1, "卧室", SceneType.BEDROOM.typeId))
            sceneList.add(SceneBean(2, "书房", SceneType.STUDY.typeId))
            sceneList.add(SceneBean(3, "办公室", SceneType.OFFICE.typeId))
            sceneList.add(SceneBean(4, "餐厅", SceneType.RESTAURANT.typeId))
            sceneList.add(SceneBean(5, "儿童房", SceneType.CHILDRENSROOM.typeId))
        } else {
            val jsonArray = JSONArray(sceneJson)
            sceneList.clear()
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                val sceneBean: SceneBean =
                    Gson().fromJson(jsonObject.toString(), SceneBean::class.java)
                sceneList.add(sceneBean)
            }
        }

        // 加载遥控数据
        val remoteListJson = MMKVUtil.get("REMOTE_LIST") as String
        // Unlike scenes, remotes are replaced only when saved JSON exists; with an empty string,
        // SceneStore.remotes keeps whatever it already holds.
        if (remoteListJson.isNotEmpty()) {
            val jsonArray = JSONArray(remoteListJson)
            val remoteControlList = SceneStore.remotes
            remoteControlList.clear()
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                val remoteControlBean: RemoteControlBean =
                    Gson().fromJson(jsonObject.toString(), RemoteControlBean::class.java)
                remoteControlList.add(remoteControlBean)
            }
        }

        // 初始化
        fragmentAdapter = FragmentAdapter(this)
            .apply {
                // Page order fixes the pager positions: 0 is MainFragment and 1 is UserFragment,
                // which onPageSelected and the tab mapping below rely on.
                addFragment(
                    MainFragment(),
                    type = 0,
                    itemId = 0,
                )
                addFragment(
                    UserFragment().apply {
                        arguments = Bundle().apply { putInt("TYPE_KEY", 1) }
                    },
                    type = 1,
                    itemId = 1,
                )
            }

        dataBinding.viewPager.apply {
            // 禁止通过左右滑动切换
            isUserInputEnabled = false

            // 缓存数量 = item数量
            offscreenPageLimit = fragmentAdapter!!.itemCount

            adapter = fragmentAdapter

            // 添加回调
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // pageHistory lives only in this instance, so a recreated activity treats every
                // page as unvisited again.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    // 只在第一次切换到该页时才执行下面的处理

                    // 检查 pageHistory 里是否已经存在 position
                    val isFirstVisit = !pageHistory.contains(position)

                    if (isFirstVisit) {
                        // 记录一下
                        pageHistory.add(position)
                        // On the first visit to the home page with Values.isAddPangle() true, an
                        // interstitial load starts and the agreement dialog is not shown here;
                        // onInterstitialFinished is the public way to reach it. Otherwise the
                        // dialog, or initSdk if the agreement was already accepted, comes straight
                        // away.
                        if (position == 0) {
                            if (Values.isAddPangle()) {
                                InsertPangle.INSTANCE.loadInterstitialFullAd(this@MainActivity, MainInterstitialCallback(this@MainActivity))
                            } else {
                                showAgreementDialog()
                            }
                        } else {
                            // 只有第一次进入"我的"，才会加载广告
                            InsertPangle.INSTANCE.loadInterstitialFullAd(this@MainActivity, InsertAdCallback())
                        }
                    }

                    // 同步底部导航的选中状态
                    when (position) {
                        0 -> {
                            // Assigning selectedItemId fires the nav bar's item-selected listener,
                            // so the check skips a redundant set when the tab already matches.
                            if (dataBinding.bottomNav.selectedItemId != R.id.tab_index) {
                                dataBinding.bottomNav.selectedItemId = R.id.tab_index
                            }
                        }

                        1 -> {
                            if (dataBinding.bottomNav.selectedItemId != R.id.tab_my) {
                                dataBinding.bottomNav.selectedItemId = R.id.tab_my
                            }
                        }
                    }
                }
            })
        }

        dataBinding.bottomNav.apply {
            // 加载菜单
            inflateMenu(R.menu.main_bottom_menu)
            // 确保图标使用原始颜色
            itemIconTintList = null
            // Labels are shown for every item, not only for the selected one.
            labelVisibilityMode = NavigationBarView.LABEL_VISIBILITY_LABELED
            // 监听底部导航选中事件
            setOnItemSelectedListener(BottomNavListener(this@MainActivity))
        }
        dataBinding.viewPager.currentItem = INITIAL_TAB
    }

    override fun initVar() {
        // Task steps are queued only in the ad-enabled mode. CUSTOM_1 is added when IS_SHOW_VIP is
        // true, which is its default; RewardResultCallback writes that flag as false after a
        // reward and true after a failure.
        if (Values.isAddPangle()) {
            val isShowVip = MMKVUtil.get("IS_SHOW_VIP", true) as Boolean
            val freeList = mutableListOf<TaskType>()

            // 用户信息 (是否弹VIP)
            if (isShowVip) {
                freeList.add(TaskType.CUSTOM_1)
            }

            // 任务链
            val taskQueue = TaskChain.taskQueue
            // Clearing first drops steps left from an earlier run, since the queue lives on
            // TaskChain and not on this activity.
            taskQueue.clear()

            // 传递上下文
            TaskChain.taskActivity = this@MainActivity
            // The context and the ad bridge are set before start, so they are in place when the
            // chain begins.
            TaskChain.adBridge = SQAdBridge(this@MainActivity)

            val nameStr = StringBuffer()
            freeList.forEachIndexed { index, taskType ->
                nameStr.append("${taskType.name} ")
                taskQueue.offer(taskType)
            }
            LogUtils.log("TaskChain", "你的任务顺序为：$nameStr")
            // This activity is passed as the TaskListener, so queued steps arrive in onTask.
            TaskChain.start(this@MainActivity)
        }
    }

    override fun showLoading() {}

    override fun initDataObserver() {}

    /**
     * 显示协议弹窗
     */
    private fun showAgreementDialog() {
        // If the agreement was already accepted, initSdk runs directly. If not, the dialog is
        // shown, and only its onAgree saves the flag, dismisses the dialog and calls initSdk, so
        // without agreeing initSdk is not reached from here.
        val isAcceptAgreement = MMKVUtil.get("is_accept_agreement", false) as Boolean
        if (!isAcceptAgreement) {
            if (agreementDialog != null) {
                // Skips show() while the dialog is already on screen, which would add the same
                // fragment a second time.
                if (agreementDialog?.isShowing == false) {
                    agreementDialog?.show(supportFragmentManager, "agreement")
                }
            } else {
                agreementDialog = AgreementDialog(true)
                agreementDialog?.onAgree = {
                    MMKVUtil.save("is_accept_agreement", true)
                    this.agreementDialog?.dismiss()
                    initSdk()
                }
                agreementDialog?.show(supportFragmentManager, "agreement")
            }
        } else {
            initSdk()
        }
    }

    /**
     * Public entry to the agreement flow for callers outside this class.
     */
    fun onInterstitialFinished() = showAgreementDialog()

    private fun initSdk() {
        // Analytics is initialized first, then device identifiers are requested with
        // DeviceIdCallback, then StartupManager reads the OAID.
        UMConfigure.init(this, Values.umKey, null, 1, "")
        DemoHelper(DeviceIdCallback(this@MainActivity, 5), "msaoaidsec").getDeviceIds(this, true, false, false)
        StartupManager().readOaid(application, Values.appName)
    }

    /** Reports this device (its OAID) to the backend's upload for the "mi" channel; a failure is dropped. */
    suspend fun uploadXiaoMi(type: String, userAgent: String?) {
        // A null userAgent is sent as an empty string.
        runCatching { getAdApi().uploadXiaoMi(Values.oaid, type, userAgent ?: "", Values.channelName, Values.appName) }
    }

    override fun onBackPressed() {
        // Two presses within 2000 ms exit the app. For example, a press at 10,000 ms shows the
        // toast; one at 11,500 ms (1,500 ms later) finishes; one at 12,500 ms (2,500 ms later)
        // would show the toast again and restart the window. elapsedRealtime is not moved by
        // wall-clock changes.
        val cur = SystemClock.elapsedRealtime()
        if (cur - lastBackPressTime > 2000L) {
            AppBootstrap.toast("再按一次退出应用")
            lastBackPressTime = cur
        } else {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun isRemoteControlActivity(): Boolean = true

    /**
     * 背景色变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainPagerChangeEvent(event: MainPagerChangeEvent) {
        // mainBg is searched in the whole view tree, including fragment views, and may be missing,
        // in which case nothing changes.
        val mainBg = dataBinding.root.findViewById<ShapeLinearLayout>(R.id.mainBg)
        if (mainBg != null) {
            // With a remote in the event, the background gets a transparent start plus three light
            // fill colors; without one, it falls back to a flat #F8F8F8 start with transparent
            // fills.
            if (event.remoteControlBean != null) {
                mainBg.shapeBuilder?.apply {
                    customizeStartColor = "#00000000".toColor()
                    customizeSolidColor1 = "#DDEAF9".toColor()
                    customizeSolidColor2 = "#EFF4F6".toColor()
                    customizeSolidColor3 = "#F6F7FB".toColor()
                }?.applyTo(mainBg)
            } else {
                mainBg.shapeBuilder?.apply {
                    customizeStartColor = "#F8F8F8".toColor()
                    customizeSolidColor1 = "#00000000".toColor()
                    customizeSolidColor2 = "#00000000".toColor()
                    customizeSolidColor3 = "#00000000".toColor()
                }?.applyTo(mainBg)
            }
        }
    }

    /**
     * 首页刷新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: HomeIndexEvent) {
        // Selecting a page seen before only resyncs the nav bar, since first-visit handling is
        // skipped.
        dataBinding.viewPager.currentItem = INITIAL_TAB
    }

    override fun onTask(taskType: TaskType) {
        // Only CUSTOM_1 is handled; any other task type is ignored here.
        when (taskType) {
            TaskType.CUSTOM_1 -> {
                // 激励
                val rewardWork: (callback: () -> Unit) -> Unit = { task ->
                    IncentivePangle.INSTANCE.loadRewardAd(this@MainActivity, RewardResultCallback(task, this@MainActivity, taskType))
                }

                // 取消
                val cancelWork: (callback: () -> Unit) -> Unit = { task ->
                    task.invoke()
                    TaskChain.runTask(this@MainActivity, taskType)
                }

                // 用户弹窗
                val vipDialog = VipDialog(this@MainActivity)
                // Inflated with no parent because the dialog supplies its own window.
                val dialogView = LayoutInflater.from(this@MainActivity).inflate(R.layout.dialog_vip, null)

                // 按钮直接用findViewByID获取控件
                val confirmButton = dialogView.findViewById<View>(R.id.must_confirm_any)
                val cancelButton = dialogView.findViewById<View>(R.id.must_cancel_any)

                // 确认按钮
                confirmButton?.let {
                    // 绑定点击监听
                    CommonUtils.bindClick(it, ConfirmClickListener(rewardWork, vipDialog))

                    // 渐变放大
                    val scaleXAn: ObjectAnimator =
                        ObjectAnimator.ofFloat(it, "scaleX", 1f, 1.1f, 1f).apply {
                            duration = 2000
                            repeatCount = ObjectAnimator.INFINITE
                        }
                    val scaleYAn: ObjectAnimator =
                        ObjectAnimator.ofFloat(it, "scaleY", 1f, 1.1f, 1f).apply {
                            duration = 2000
                            repeatCount = ObjectAnimator.INFINITE
                        }
                    scaleXAn.start()
                    scaleYAn.start()
                }

                // 取消按钮
                cancelButton?.let {
                    CommonUtils.bindClick(it, CancelClickListener(cancelWork, vipDialog))
                }

                // 设置弹窗
                vipDialog.setCancelable(true)
                // The back key closes the dialog, but a touch outside does not.
                vipDialog.setCanceledOnTouchOutside(false)
                vipDialog.setContentView(dialogView)

                // 显示弹窗
                if (!this@MainActivity.isFinishing) vipDialog.show()
            }

            else -> Unit
        }
    }

    companion object {
         /**
          * Position of the home page, used at startup and by onRefreshEvent.
          */
         const val INITIAL_TAB = 0
    }
}
