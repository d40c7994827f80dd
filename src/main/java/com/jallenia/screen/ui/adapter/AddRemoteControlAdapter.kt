package com.jallenia.screen.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.screen.bean.RemoteControlType
import com.szfr.ktwnykzs.R

/** The add grid: one cell per remote type, showing its name. */
class AddRemoteControlAdapter(list: List<RemoteControlType>) :
    BaseQuickAdapter<RemoteControlType, BaseViewHolder>(R.layout.item_add_remote_control, list) {

    override fun convert(holder: BaseViewHolder, item: RemoteControlType) {
        holder.setText(R.id.tvName, item.typeName)
    }
}
