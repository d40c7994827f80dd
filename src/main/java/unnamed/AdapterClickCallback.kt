package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jallenia.screen.bean.RemoteControlType
import com.jallenia.screen.pangle.IncentivePangle
import com.jallenia.screen.ui.fragment.AddRemoteControlFragment

/** A tap on a type of the add grid: a reward ad first, then (once) the type's brands. */
class AdapterClickCallback(private val fragment: AddRemoteControlFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val type = adapter.data[position] as RemoteControlType
        IncentivePangle.INSTANCE.loadRewardAd(fragment.requireActivity(), RemoteControlCallback(RemoteControlGuard(), type))
    }
}
