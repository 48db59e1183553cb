/*
 * Builds a FeedSelector inside a bare activity with three items, with All chosen first. Each
 * change its listener reports is recorded as position and title. The test checks three things: a
 * tap on the strip reports once, a second tap on the chosen item reports nothing, and a pick in
 * the popup opened by btn_select reports and moves the selection.
 */
package com.selveria.componentsocial_export

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.selveria.componentsocial.popup
import com.selveria.componentsocial.tap
import com.selveria.componentsocial_export.bean.other.FeedSelectorBean
import com.selveria.componentsocial_export.ui.widget.FeedSelector
import com.selveria.componentsocial_export.ui.widget.FeedSelectorPop
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FeedSelectorTest {
    @Test
    fun aCategoryIsChosenFromTheStripOrFromTheAllPopup() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val picks = mutableListOf<String>()
        val selector = FeedSelector(activity).setSelectButtonVisible(true).setOnCheckedChangeListener(object : FeedSelectorPop.OnCheckedChangeListener {
            override fun onCheckedChanged(checkedPosition: Int, checkedItem: FeedSelectorBean) {
                picks += "$checkedPosition ${checkedItem.title}"
            }
        })
        activity.setContentView(selector)
        selector.setItems(listOf(FeedSelectorBean("All", 0, true), FeedSelectorBean("Forex", 5, false), FeedSelectorBean("Crypto", 6, false)))
        // Runs the main looper's queued work so the items exist as views before tap looks for
        // "Crypto".
        shadowOf(Looper.getMainLooper()).idle()
        tap(selector, "Crypto")
        // the chosen one again changes nothing
        tap(selector, "Crypto")
        // Crypto sits at index 2, and the repeated tap added no second entry.
        assertEquals(listOf("2 Crypto"), picks)
        activity.findViewById<android.view.View>(R.id.btn_select).performClick()
        tap(popup(), "Forex")
        assertEquals(listOf("2 Crypto", "1 Forex"), picks)
        // After the popup pick only Forex, at index 1, is selected, and Crypto has lost the
        // selection it got from the strip.
        assertEquals(listOf(false, true, false), selector.items.map { it.isSelected })
    }
}
