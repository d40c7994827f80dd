package com.jallenia.screen.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.szfr.ktwnykzs.R

/** Number keys of a keypad grid; a tap reports the key's number to onItemClick. */
class KeypadNumberAdapter(numbers: List<Int>) :
    BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_keypad_number, numbers) {

    var onItemClick: ((Int) -> Unit)? = null

    init {
        setOnItemClickListener { _, _, position -> onItemClick?.invoke(data[position]) }
    }

    override fun convert(holder: BaseViewHolder, item: Int) {
        holder.setText(R.id.tvNumber, item.toString())
    }
}
