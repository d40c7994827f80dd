package com.jallenia.screen.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** Pages of a ViewPager2, each a fragment under its own stable item id. */
class FragmentAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    private val fragments = ArrayList<Fragment>()
    private val itemIds = ArrayList<Long>()

    /** type tells the page kind to the caller only; the page goes last. */
    fun addFragment(fragment: Fragment, type: Int, itemId: Long) = addFragment(fragment, itemId)

    fun addFragment(fragment: Fragment, itemId: Long) = insertFragment(fragment, fragments.size, itemId)

    fun insertFragment(fragment: Fragment, position: Int, itemId: Long) {
        fragments.add(position, fragment)
        itemIds.add(position, itemId)
        notifyItemInserted(position)
    }

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemId(position: Int): Long = itemIds[position]

    override fun containsItem(itemId: Long): Boolean = itemIds.contains(itemId)
}
