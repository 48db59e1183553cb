/*
 * Shows three popups in a Robolectric activity and drives them by clicks: the time selector, the
 * photo source sheet and the step-by-step guide. The time selector and photo sheet go through
 * shown(), which hands them to XPopup and drains the main looper so their views are attached
 * before lookups. The guide is shown by its own showGuide() against buttons that are laid out
 * first.
 */
package com.selveria.basic.ui.widget

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.selveria.basic.R
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.ui.widget.timepop.TimeSelectorPop
import com.selveria.basic.ui.widget.xpop.BasePopupView
import com.selveria.basic.ui.widget.xpop.XPopup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PopupsTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Returns the receiver, so a builder chain can end in .shown() and keep its concrete popup
     * type.
     */
    private fun <T : BasePopupView> T.shown(): T = apply {
        XPopup.Builder(activity).asCustom(this).show()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun timeSelectorReportsTheNewChoiceAndCloses() {
        // The first row starts selected, which is why the first click below changes nothing.
        val list = listOf(TimeSelectorBean("7 days", true, stringType = "7d"), TimeSelectorBean("30 days", stringType = "30d"))
        var picked: TimeSelectorBean? = null
        val pop = TimeSelectorPop(activity).setList(list).setTitle("Period")
            .setOnCheckedChangeListener { picked = it }.shown()
        assertEquals("Period", pop.findViewById<TextView>(R.id.tv_title).text.toString())
        val rows = pop.findViewById<RecyclerView>(R.id.recyclerView)
        // the row already chosen does nothing
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertNull(picked)
        assertTrue(pop.isShow())
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("30d", picked!!.stringType)
        // Selection flags are changed in place on the list that was passed in, leaving only the
        // clicked row selected.
        assertEquals(listOf(false, true), list.map { it.isSelected })
        assertTrue(pop.isDismiss())
    }

    @Test
    fun takePhotoReportsTheChoiceAndCancelReportsNothing() {
        val picks = mutableListOf<Int>()
        val pop = TakePhotoPop(activity).setPopOnClickListener { picks += it }.shown()
        // The middle option reports 1. Both popups share one list of picks, so the cancel check
        // compares against that same single entry.
        pop.findViewById<View>(R.id.cl_middle).performClick()
        assertEquals(listOf(1), picks)
        assertTrue(pop.isDismiss())
        // A fresh popup is built because the first one has already been dismissed.
        val again = TakePhotoPop(activity).setPopOnClickListener { picks += it }.shown()
        again.findViewById<View>(R.id.tv_cancel).performClick()
        assertEquals(listOf(1), picks)
        assertTrue(again.isDismiss())
    }

    @Test
    fun guidesShowOneAfterAnother() {
        val first = Button(activity)
        val second = Button(activity)
        // The guide targets must be attached and laid out before the guide is shown, hence the
        // content view and the idle first.
        activity.setContentView(LinearLayout(activity).apply { addView(first); addView(second) })
        shadowOf(Looper.getMainLooper()).idle()
        var known = 0
        // Guides are queued in the order they are added, and countView shows position over total:
        // 1/2, then 2/2.
        val guide = GuidePopNew(activity).addGuide(first, "one").addGuide(second, "two")
        guide.clickListener = object : GuidePopNew.ClickListener {
            override fun onRightViewClick(view: View?) { known++ }
        }
        guide.showGuide()
        assertEquals("one", guide.messageView!!.text.toString())
        assertEquals("1/2", guide.countView!!.text.toString())
        // Each click on the right view calls the listener and moves on to the next guide. The
        // click on the last guide still calls it, giving a count of 2.
        guide.rightView!!.performClick()
        assertEquals("two", guide.messageView!!.text.toString())
        assertEquals("2/2", guide.countView!!.text.toString())
        guide.rightView!!.performClick()
        assertEquals(2, known)
        // the queue is used up
        guide.showGuide()
        assertEquals("two", guide.messageView!!.text.toString())
    }
}
