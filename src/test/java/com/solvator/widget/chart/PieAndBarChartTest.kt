/*
 * Robolectric tests for PieAndBarChart. The first test feeds it two amounts and checks that they
 * come back unchanged as pie slices, bars and legend labels in the given colours. It then checks
 * that placeholder data replaces the slices with one grey slice and the bars with zeros, while the
 * labels stay. The second test checks that the bar marker view resizes to the text of whichever
 * bar is highlighted.
 */
package com.solvator.widget.chart

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PieAndBarChartTest {
    @Test
    fun shareAndAmountsShowAsSlicesBarsAndALabelledLegend() {
        val chart = PieAndBarChart(Robolectric.buildActivity(Activity::class.java).setup().get())
        // The first pair of numbers feeds the pie and the second pair feeds the bars, as the
        // asserts below show; the pie keeps the raw 30 and 70 rather than percentages.
        chart.setPieAndBarData(30f, 70f, 5f, 9f, "Deposit", "Withdraw", Color.RED, Color.BLUE, null)
        val pie = chart.pieChart.data.dataSet
        // MPAndroidChart data sets hand out entries by index, so each y value is read back over 0
        // until entryCount.
        assertEquals(listOf(30f, 70f), (0 until pie.entryCount).map { pie.getEntryForIndex(it).y })
        assertEquals(listOf(Color.RED, Color.BLUE), pie.colors)
        val bars = chart.barChart.data.getDataSetByIndex(0)
        assertEquals(listOf(5f, 9f), (0 until bars.entryCount).map { bars.getEntryForIndex(it).y })
        // The legend is its own chart view, and its data sets carry the two labels in the order
        // given.
        assertEquals(listOf("Deposit", "Withdraw"), chart.legendView.data.dataSets.map { it.label })

        // no data yet: one grey ring, flat bars, the legend kept
        chart.setPlaceholderData("Deposit", "Withdraw", Color.RED, Color.BLUE, Color.GRAY)
        // A single grey colour together with a single entry shows that the placeholder drops both
        // category colours.
        assertEquals(listOf(Color.GRAY), chart.pieChart.data.dataSet.colors)
        assertEquals(1, chart.pieChart.data.dataSet.entryCount)
        // The placeholder keeps two bars but sets both heights to 0.
        chart.barChart.data.getDataSetByIndex(0).let { s -> assertEquals(listOf(0f, 0f), (0 until s.entryCount).map { s.getEntryForIndex(it).y }) }
    }

    @Test
    fun theBarMarkerTakesTheSizeOfTheTouchedBarsText() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val chart = PieAndBarChart(activity)
        // The chart is attached and the looper idled so that it is laid out before the marker is
        // measured.
        activity.setContentView(chart)
        shadowOf(Looper.getMainLooper()).idle()
        chart.setPieAndBarData(30f, 70f, 5f, 9f, "Deposit", "Withdraw", Color.RED, Color.BLUE, null)
        // The marker text is "5" only for the bar at x 1, and every other bar gets the long
        // string, so x 2 yields the wide text.
        chart.setBarMarkerView { e, _ -> if (e.x == 1f) "5" else "Withdraw: 9.00 USD in all" }
        val marker = chart.barChart.marker as View
        // the long text, then the short one, then the long one again
        val widths = listOf(2f, 1f, 2f).map { x ->
            chart.barChart.highlightValue(x, 0)
            // MPAndroidChart refreshes the marker when it draws highlighted values, so each
            // highlight is followed by a draw onto a 400 by 400 off-screen bitmap before the width
            // is read.
            chart.barChart.draw(Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)))
            marker.width
        }
        // The widths list is the failure message, so a failed run shows all three measured sizes.
        assertTrue(widths.toString(), widths[0] > widths[1])
        // Equal first and third widths mean the marker grows back to the long text's size instead
        // of keeping the narrower one.
        assertEquals(widths[0], widths[2])
    }
}
