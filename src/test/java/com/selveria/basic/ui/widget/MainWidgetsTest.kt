/*
 * Inflates the main screen's layout into a Robolectric activity and drives the drawer and bottom
 * tab bar it holds. Each test starts from inflate(), which sets the layout as content and drains
 * the main looper before any assertion. This ensures the views are measured and posted work has
 * run.
 */
package com.selveria.basic.ui.widget

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.selveria.basic.ui.widget.bottomtab.BadgeView
import com.selveria.basic.ui.widget.bottomtab.BottomTabLayout
import com.selveria.basic.ui.widget.bottomtab.TabIconView
import com.selveria.standard.R
import com.selveria.standard.find
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen's drawer and bottom tabs, from the main screen's layout. */
@RunWith(RobolectricTestRunner::class)
class MainWidgetsTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own activity, taken through
     * setup() to the resumed state.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun inflate(): FmDrawerLayout =
        (LayoutInflater.from(activity).inflate(R.layout.app_activity_main, null) as FmDrawerLayout).also {
            activity.setContentView(it)
            // Running the queued main-thread work lays the views out, so that sizes such as the
            // drawer panel's measured width are known.
            shadowOf(Looper.getMainLooper()).idle()
        }

    @Test
    fun drawerOpensOnlyWhenAskedAndReportsItsProgress() {
        val drawer = inflate()
        // The start drawer begins locked closed, so it opens only through an explicit openDrawer
        // call.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(GravityCompat.START))
        val events = mutableListOf<Pair<Boolean, Float>>()
        drawer.drawerListener = { open, progress -> events += open to progress }
        // Passing false turns off the animation, so after one idle the listener has already
        // received the final state.
        drawer.openDrawer(GravityCompat.START, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(drawer.isOpened)
        assertEquals(true to 1f, events.last())
        val panel = drawer.findViewById<View>(R.id.drawer_container)
        // When open, the content child at index 0 is shifted by the full panel width. For example,
        // a 300 px panel gives a translationX of 300.
        assertEquals(panel.measuredWidth.toFloat(), drawer.getChildAt(0).translationX)

        drawer.closeDrawer(GravityCompat.START, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(drawer.isOpened)
        assertEquals(false to 0f, events.last())
    }

    @Test
    fun tappedTabIsSelectedReportedAndBadged() {
        val bar = inflate().findViewById<BottomTabLayout>(R.id.bottomTabLayout)
        val tabs = List(3) { TabIconView(activity) }
        var picked = -1
        bar.setTabs(tabs)
        // The listener is set before selectTab(0), so only the last value is checked. That value
        // comes from the click on tab 2, which replaces the -1 start value.
        bar.onTabSelectedListener = { picked = it }
        bar.selectTab(0)
        tabs[2].performClick()
        assertEquals(2, picked)
        val icons = tabs.map { it.find(ImageView::class.java).first() }
        // The selected tab's icon carries a color filter. Tab 0 was selected first and has none
        // now, so moving the selection clears the old tint.
        assertNotNull(icons[2].colorFilter)
        assertNull(icons[0].colorFilter)

        // single() also requires each tab to hold exactly one BadgeView, which starts hidden.
        val badge = tabs[1].find(BadgeView::class.java).single()
        assertEquals(View.GONE, badge.visibility)
        tabs[1].setBadgeView(true)
        assertEquals(View.VISIBLE, badge.visibility)
    }
}
