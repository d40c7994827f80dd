/*
 * Shows the scenes in a vertical list, with one name row per scene. Taps go to a MultiTypeListener
 * built from this activity.
 */
package com.jallenia.screen.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.screen.bean.SceneBean
import com.jallenia.screen.databinding.ActivityChooseSceneBinding
import com.jallenia.screen.ui.base.BaseActivity
import com.szfr.ktwnykzs.R
import unnamed.MultiTypeListener
import unnamed.SceneRepository

/** Lists the scenes; a tap posts ChooseSceneEvent with that scene and closes (MultiTypeListener action 0). */
class ChooseSceneActivity : BaseActivity<ActivityChooseSceneBinding>() {

    /**
     * JvmField exposes the adapter as a public Java field with no getter.
     */
    @JvmField
    val sceneAdapter: BaseQuickAdapter<SceneBean, BaseViewHolder> =
        object : BaseQuickAdapter<SceneBean, BaseViewHolder>(R.layout.item_name, SceneRepository.scenes) {
            override fun convert(holder: BaseViewHolder, item: SceneBean) {
                holder.setText(R.id.tvName, item.name)
            }
        }

    override fun getLayoutId(): Int = R.layout.activity_choose_scene

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener { finish() }
        sceneAdapter.onItemClickListener = MultiTypeListener(this, 0)
        // A RecyclerView without a layout manager lays out no rows, so the manager has to be set
        // for the list to show anything.
        mDataBinding.rvScene.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvScene.adapter = sceneAdapter
    }

    override fun initDataObserver() {}
}
