/*
 * Drives the home page from SceneRepository. showScene sets sceneId, rebuilds the scene list in
 * the drawer and shows the scene's first remote. showRemote swaps the matching child page into
 * remoteContainer, points CommandSender at that remote's code set, rebuilds the remote tab row and
 * posts MainPagerChangeEvent. sceneId is the shared state: the add button passes it on and
 * showRemote filters its row by it, so showScene must set it before calling showRemote. The first
 * scene shows on first resume, and a ChooseSceneEvent, delivered on the main thread, switches
 * scenes.
 */
package com.jallenia.screen.ui.fragment

import android.content.Intent
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import com.jallenia.screen.bean.RemoteControlBean
import com.jallenia.screen.bean.RemoteControlType
import com.jallenia.screen.databinding.FragmentMainBinding
import com.jallenia.screen.event.ChooseSceneEvent
import com.jallenia.screen.event.MainPagerChangeEvent
import com.jallenia.screen.ui.activity.AddRemoteControlActivity
import com.jallenia.screen.ui.activity.ChooseSceneActivity
import com.jallenia.screen.ui.base.BaseFragment
import com.szfr.ktwnykzs.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CommandSender
import unnamed.EventBus
import unnamed.SceneRepository
import unnamed.UiTask

/**
 * The home page: the remotes of the current scene, the shown one's remote page below them, and a
 * drawer that lists the scenes.
 */
class MainFragment : BaseFragment<FragmentMainBinding>() {

    private var sceneId = 0

    override fun getLayoutId(): Int = R.layout.fragment_main

    override fun initView() {
        mDataBinding.tvScene.setOnClickListener { mDataBinding.drawerLayout.openDrawer(GravityCompat.START) }
        mDataBinding.tvHelp.setOnClickListener { HelpActivityLauncher(this).invoke(0) }
        mDataBinding.tvAdd.setOnClickListener {
            // The scene id at tap time goes with the intent, so the new remote joins the scene
            // currently shown.
            startActivity(Intent(requireContext(), AddRemoteControlActivity::class.java).putExtra("sceneId", sceneId))
        }
        mDataBinding.tvScenes.setOnClickListener { startActivity(Intent(requireContext(), ChooseSceneActivity::class.java)) }
    }

    override fun initDataObserver() = Unit

    /** By now the page is in the main screen's layout, which paints its background for the shown remote. */
    override fun onFirstResume() {
        // With no scenes the id is 0. It matches no scene, so the title becomes null, and the
        // remotes list holds only those whose sceneId is 0.
        showScene(SceneRepository.scenes.firstOrNull()?.id ?: 0)
    }

    /** After a remote is paired (or a scene chosen), that scene shows with its newest remote. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChooseSceneEvent(event: ChooseSceneEvent) {
        showScene(event.sceneBean.id)
    }

    private fun showScene(id: Int) {
        // Set first, because showRemote builds its tab row from this field.
        sceneId = id
        mDataBinding.tvScene.text = SceneRepository.scenes.firstOrNull { it.id == id }?.name
        // The drawer rows are rebuilt on every call so the highlight follows id. Each row's click
        // calls showScene again, then runs UiTask action 4 on the UI thread.
        mDataBinding.sceneList.removeAllViews()
        for (scene in SceneRepository.scenes) {
            val item = item(scene.name, scene.id == id) {
                showScene(scene.id)
                requireActivity().runOnUiThread(UiTask(this, 4))
            }
            mDataBinding.sceneList.addView(item, ViewGroup.LayoutParams.MATCH_PARENT, ITEM_HEIGHT)
        }
        // Repository order decides which remote is first and shown. An empty list passes null,
        // which clears the remote page and shows the empty text.
        val remotes = SceneRepository.remotes.filter { it.sceneId == id }
        mDataBinding.tvEmpty.visibility = if (remotes.isEmpty()) TextView.VISIBLE else TextView.GONE
        showRemote(remotes.firstOrNull())
    }

    /** Opens the remote's page with CommandSender set to its code set; null clears the page. */
    private fun showRemote(remote: RemoteControlBean?) {
        // A null remote gives a null typeId and falls to else. The !! below cannot fail, because a
        // matching typeId means remote is non-null.
        val page = when (remote?.typeId) {
            RemoteControlType.TV.typeId -> {
                CommandSender.remoteType = RemoteControlType.TV.codeSet(remote!!.key)
                TvFragment()
            }
            RemoteControlType.AIR.typeId -> {
                CommandSender.airType = RemoteControlType.AIR.codeSet(remote!!.key)
                AirFragment()
            }
            // Fans and lamps have no remote page of their own.
            else -> null
        }
        // commitAllowingStateLoss lets the swap run even after the activity saved its state, where
        // commit would throw. The cost is that the change can be lost on restore.
        val transaction = childFragmentManager.beginTransaction()
        if (page != null) {
            transaction.replace(R.id.remoteContainer, page)
        } else {
            // Only an existing page is removed. An empty container leaves an empty transaction.
            childFragmentManager.findFragmentById(R.id.remoteContainer)?.let { transaction.remove(it) }
        }
        transaction.commitAllowingStateLoss()
        mDataBinding.remoteList.removeAllViews()
        for (each in SceneRepository.remotes.filter { it.sceneId == sceneId }) {
            // The highlight compares beans with equals, so a null remote highlights no tab.
            val item = item(each.name, each == remote) { showRemote(each) }
            mDataBinding.remoteList.addView(item, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // Posted with null as well when the scene has no remote.
        EventBus.getDefault().post(MainPagerChangeEvent(remote))
    }

    private fun item(name: String, selected: Boolean, onClick: () -> Unit) = TextView(requireContext()).apply {
        text = name
        gravity = Gravity.CENTER_VERTICAL
        // Padding and ITEM_HEIGHT are raw pixels, not dp, so they look smaller on denser screens.
        setPadding(40, 0, 40, 0)
        setTextColor(ContextCompat.getColor(context, if (selected) R.color.main_tab_checked else R.color.main_text))
        setOnClickListener { onClick() }
    }

    companion object {
        private const val ITEM_HEIGHT = 120
    }
}
