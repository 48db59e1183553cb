package com.solvator.widget.chart

import android.app.Activity
import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PieAndBarChartTest {
    @Test
    fun shareAndAmountsShowAsSlicesBarsAndALabelledLegend() {
        val chart = PieAndBarChart(Robolectric.buildActivity(Activity::class.java).setup().get())
        chart.setPieAndBarData(30f, 70f, 5f, 9f, "Deposit", "Withdraw", Color.RED, Color.BLUE, null)
        val pie = chart.pieChart.data.dataSet
        assertEquals(listOf(30f, 70f), (0 until pie.entryCount).map { pie.getEntryForIndex(it).y })
        assertEquals(listOf(Color.RED, Color.BLUE), pie.colors)
        val bars = chart.barChart.data.getDataSetByIndex(0)
        assertEquals(listOf(5f, 9f), (0 until bars.entryCount).map { bars.getEntryForIndex(it).y })
        assertEquals(listOf("Deposit", "Withdraw"), chart.legendView.data.dataSets.map { it.label })

        // no data yet: one grey ring, flat bars, the legend kept
        chart.setPlaceholderData("Deposit", "Withdraw", Color.RED, Color.BLUE, Color.GRAY)
        assertEquals(listOf(Color.GRAY), chart.pieChart.data.dataSet.colors)
        assertEquals(1, chart.pieChart.data.dataSet.entryCount)
        chart.barChart.data.getDataSetByIndex(0).let { s -> assertEquals(listOf(0f, 0f), (0 until s.entryCount).map { s.getEntryForIndex(it).y }) }
    }
}
