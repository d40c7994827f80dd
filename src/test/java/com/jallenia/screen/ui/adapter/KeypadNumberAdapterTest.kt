/*
 * A Robolectric test lays out a three-column RecyclerView backed by KeypadNumberAdapter over the
 * numbers 1 to 9, and checks that a tap on a key reports its number through onItemClick.
 */
package com.jallenia.screen.ui.adapter

import android.widget.FrameLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

@RunWith(RobolectricTestRunner::class)
class KeypadNumberAdapterTest {
    @Test
    fun aTapOnAKeyReportsItsNumber() {
        val context = RuntimeEnvironment.getApplication()
        val list = RecyclerView(context)
        list.layoutManager = GridLayoutManager(context, 3)
        val adapter = KeypadNumberAdapter(listOf(1, 2, 3, 4, 5, 6, 7, 8, 9))
        list.adapter = adapter
        // The list gets a parent and is measured and laid out by hand, so its children exist
        // without an activity.
        FrameLayout(context).addView(list)
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        val reported = ArrayList<Int>()
        adapter.onItemClick = { reported.add(it) }
        // With three columns, child 4 is the middle key of the second row, holding 5.
        val key = list.getChildAt(4) as TextView
        assertEquals("5", key.text.toString())
        key.performClick()
        assertEquals(listOf(5), reported)
    }
}
