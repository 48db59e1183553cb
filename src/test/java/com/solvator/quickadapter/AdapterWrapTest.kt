/*
 * Checks the load-more footer of FireNewsAdapter, which uses the quick-adapter library's footer
 * views. With one item laid out, the list end is visible at once, so the load-more listener fires
 * once without scrolling. loadMoreFail shows the retry view, and tapping its row asks again (count
 * 2). loadMoreEnd shows the end view. settle(200) lets the main looper run the layout and the
 * posted callbacks between steps.
 */
package com.solvator.quickadapter

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.R
import com.selveria.componentsocial.bean.datamodel.FireNewsDataModel
import com.selveria.componentsocial.ui.adapter.FireNewsAdapter
import com.selveria.standard.settle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdapterWrapTest {
    @Test
    fun theListAsksForMoreAtItsEndAndShowsTheEndOrARetry() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = FireNewsAdapter(mutableListOf(FireNewsDataModel().apply { title = "Today" }))
        var asked = 0
        adapter.setOnLoadMoreListener { asked++ }
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        settle(200)
        assertEquals(1, asked)
        // Reads a footer child's visibility by id. The id comes from the library's R, not the
        // app's.
        fun footer(id: Int) = list.findViewById<View>(id).visibility

        adapter.loadMoreFail()
        settle(200)
        assertEquals(View.VISIBLE, footer(R.id.load_more_load_fail_view))
        (list.findViewById<View>(R.id.load_more_load_fail_view).parent as View).performClick() // the user taps the retry row
        settle(200)
        // The retry tap counts as a second request, so the failure state does not swallow further
        // loads.
        assertEquals(2, asked)
        adapter.loadMoreEnd()
        settle(200)
        assertEquals(View.VISIBLE, footer(R.id.load_more_load_end_view))
    }
}
