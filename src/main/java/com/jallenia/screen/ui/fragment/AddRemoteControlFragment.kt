/*
 * Shows a two-column grid of every RemoteControlType constant and, when enabled, requests one feed
 * ad. initView starts the ad load and wires the adapter and its click callback. It then fills the
 * list the adapter already references and refreshes the grid. On destroy, the ad helper receives
 * feedAds after the base cleanup has run.
 */
package com.jallenia.screen.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.jallenia.ad.SQAdBridge
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.screen.bean.RemoteControlType
import com.jallenia.screen.databinding.FragmentAddRemoteControlBinding
import com.jallenia.screen.pangle.Draw2Pangle
import com.jallenia.screen.pangle.PangleUtils
import com.jallenia.screen.pangle.Values
import com.jallenia.screen.ui.adapter.AddRemoteControlAdapter
import com.jallenia.screen.ui.base.BaseFragment
import com.szfr.ktwnykzs.R
import unnamed.AddRemoteFeedCallback
import unnamed.AdapterClickCallback

class AddRemoteControlFragment : BaseFragment<FragmentAddRemoteControlBinding>() {

    private val adBridge by lazy { SQAdBridge(requireActivity()) }

    var feedAds: List<TTFeedAd>? = null

    override fun getLayoutId(): Int = R.layout.fragment_add_remote_control

    private val remoteControlTypes = ArrayList<RemoteControlType>()

    private val adapter = AddRemoteControlAdapter(remoteControlTypes)

    val pangleDraw = Draw2Pangle()

    override fun initDataObserver() {
    }

    override fun initView() {
        if (Values.isAddPangle()){
            // The ad is requested only when Values.isAddPangle() is true and the stored
            // is_black_people flag is false.
            val isBlackPeople = MMKVUtil.get("is_black_people", false) as Boolean
            if (!isBlackPeople){
                // Requests one ad sized to the full screen width and 300 dp of height, both
                // converted to pixels.
                this.pangleDraw.loadFeedAd(
                    PangleUtils.getScreenWidthInPx(requireActivity()),
                    PangleUtils.dp2px(requireContext(),300f),
                    1,
                    requireActivity(),
                    AddRemoteFeedCallback(this)
                )
            }
        }


        getDataBinding().rvRemoteControl.run {
            layoutManager = GridLayoutManager(context, 2)
            adapter = this@AddRemoteControlFragment.adapter
        }
        adapter.onItemClickListener =
            AdapterClickCallback(this)
        // Constants are appended in declaration order to the same list the adapter was built with,
        // so notifyDataSetChanged is what makes them appear.
        for (type in enumValues<RemoteControlType>()) {
            remoteControlTypes.add(type)

        }
        adapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        this.pangleDraw.onDestroy(feedAds)
    }
}
