/*
 * Shows a ComChartStatusView in a bare activity and checks that each call leaves exactly one of
 * its loading, retry and no-data parts shown, or none after hide. Tapping retry runs the listener
 * once and switches the view to loading.
 */
package com.selveria.componentmember

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.selveria.componentmember_export.R
import com.selveria.componentmember_export.widget.ComChartStatusView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ComChartStatusViewTest {
    @Test
    fun chartStatusShowsOneStateAndRetriesOnTap() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val status = ComChartStatusView(activity).also { activity.setContentView(it) }
        // the parts shown once laid out: loading, retry, no data
        fun shown(): List<Int> {
            // Idling the main looper first lets the view apply pending changes and layout before
            // isShown is read.
            shadowOf(Looper.getMainLooper()).idle()
            return listOf(R.id.tv_connecting, R.id.btn_refresh, R.id.tv_no_data).filter { status.findViewById<View>(it).isShown }
        }
        status.showNoData()
        assertEquals(listOf(R.id.tv_no_data), shown())
        var retries = 0
        status.setOnRefreshClickListener { retries++ }
        status.showRefresh()
        assertEquals(listOf(R.id.btn_refresh), shown())
        status.findViewById<View>(R.id.btn_refresh).performClick()
        assertEquals(1, retries)
        assertEquals(listOf(R.id.tv_connecting), shown())
        status.hide()
        assertEquals(emptyList<Int>(), shown())
    }
}
