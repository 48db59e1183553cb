/*
 * Checks that a timed tip closes itself and then runs its callback, that destroying its screen
 * first skips the callback, and that a plain Activity gets no tip shown.
 */
package com.selveria.basic.expand

import android.app.Activity
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.selveria.basic.awaitUntil
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TipDialogHelperTest {
    /**
     * An empty RxAppCompatActivity subclass, so Robolectric has a concrete class to build.
     */
    class Screen : RxAppCompatActivity()

    @Test
    fun tipShowsForItsTimeThenCloses() {
        val activity = Robolectric.buildActivity(Screen::class.java).setup().get()
        val tip = activity.createIconTipDialog("Saved", QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
        var closed = false
        tip.showForDurationThen(300) { closed = true }
        assertTrue(tip.isShowing)
        awaitUntil { closed }
        assertFalse(tip.isShowing)
    }

    @Test
    fun tipEndsWithItsScreenAndIsNotShownElsewhere() {
        val controller = Robolectric.buildActivity(Screen::class.java).setup()
        val tip = controller.get().createTipDialog("Loading", QMUITipDialog.Builder.ICON_TYPE_LOADING)
        var closed = false
        tip.showForDurationThen(200) { closed = true }
        assertTrue(tip.isShowing)
        controller.pause().stop().destroy()
        // Waits past the 200 ms duration; the idle pass then runs anything that was posted.
        Thread.sleep(400)
        awaitUntil { true }
        assertFalse(closed)

        // A plain Activity, unlike Screen, is no RxAppCompatActivity, and showForDuration leaves
        // the tip hidden there.
        val plain = Robolectric.buildActivity(Activity::class.java).setup().get()
        val other = plain.createIconTipDialog("x")
        other.showForDuration()
        assertFalse(other.isShowing)
    }
}
