/*
 * Checks that ToastUtils.showTop shows its text in the widget's toast layout, gravity set to top
 * and stretched across the width, after idleUntil waits for ShadowToast to record the toast.
 */
package com.solvator.widget.tip

import android.view.Gravity
import android.widget.TextView
import com.selveria.basic.util.ToastUtils
import com.selveria.standard.idleUntil
import com.solvator.widget.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FollowTopToastTest {
    @Test
    fun aTopToastShowsItsTextAcrossTheTop() {
        ToastUtils.showTop("Order placed")
        idleUntil("the toast") { ShadowToast.getLatestToast() != null }
        val toast = ShadowToast.getLatestToast()
        assertEquals("Order placed", toast.view!!.findViewById<TextView>(R.id.widget_toast_text).text.toString())
        assertEquals(Gravity.TOP or Gravity.FILL_HORIZONTAL, toast.gravity)
    }
}
