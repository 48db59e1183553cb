/*
 * Robolectric tests that drive InputView through its inner views, looked up by id. They cover
 * email domain suggestions and the clear button, a failed check that shows a popup and holds back
 * the send action, and the send button's countdown on the main looper. They also cover restarting
 * that countdown, the button state after the view is detached and reattached, and the password eye
 * toggle. JUnit builds a new test instance for each test, so each test gets a fresh activity with
 * the view as its content.
 */
package com.solvator.widget.input

import android.app.Activity
import android.os.Looper
import android.text.InputType
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import com.solvator.widget.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InputViewTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Setting the view as the activity's content attaches it to a window, which the popup and
     * countdown checks below depend on.
     */
    private val input = InputView(activity).also { activity.setContentView(it) }
    private val edit = input.findViewById<AutoCompleteTextView>(R.id.widget_input_edit)

    @Test
    fun anEmailFieldSuggestsDomainsAndClears() {
        input.setInputType(InputView.TYPE_EMAIL)
        edit.setText("ann@ho")
        // Once "ho" follows the @, the single suggestion is the address completed with its domain.
        assertEquals(listOf("ann@hotmail.com"), (0 until edit.adapter.count).map { edit.adapter.getItem(it) })
        edit.setText("ann")
        // With no @ typed, seven suggestions are offered, against the one offered after "ann@ho".
        assertEquals(7, edit.adapter.count)
        input.findViewById<View>(R.id.widget_input_clean).performClick()
        // The clear button leaves an empty string, not null.
        assertEquals("", input.inputText)
    }

    @Test
    fun aFailedCheckShowsItsMessageAndHoldsTheSendButton() {
        var sent = 0
        // The send handler both counts the send and starts the countdown, so the timing checks
        // below follow a successful send.
        input.setRightText(0, "Send", { sent++; input.startCountDown() })
        // The verifier returns null for a valid value and an error message otherwise.
        input.setVerifyListener { if (it.contains("@")) null else "Enter a valid email" }
        edit.setText(" ann ")
        // " ann " has no @, so the check fails.
        assertFalse(input.checkValid())
        // The error appears as a PopupWindow whose content view is a TextView, read back through
        // the application shadow.
        assertEquals("Enter a valid email", (shadowOf(activity.application).latestPopupWindow.contentView as TextView).text)
        // This click comes while the text is still invalid, so it must not send; the count of 1
        // after the valid click proves it.
        input.findViewById<View>(R.id.widget_input_right_text).performClick()
        edit.setText("ann@example.org")
        input.findViewById<View>(R.id.widget_input_right_text).performClick()
        assertEquals(1, sent)
        // the code was sent: the button counts down the default minute, then offers a new code
        val send = input.findViewById<TextView>(R.id.widget_input_right_text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        // 30 s into the default 60 s countdown, the button is disabled and shows the 30 s that
        // remain.
        assertEquals(false to "30 s", send.isEnabled to send.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        // At 61 s the countdown has ended, so the button is enabled again with its original text.
        assertEquals(true to "Send", send.isEnabled to send.text.toString())

        input.setInputType(InputView.TYPE_PASSWORD)
        input.findViewById<View>(R.id.widget_input_eye).performClick()
        // The eye switches the field to plain text with the visible-password variation.
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, edit.inputType)
        assertTrue(input.checkValid()) // the new type dropped the check
    }

    @Test
    fun aSecondSendCountsDownAgainFromTheStart() {
        input.setRightText(0, "Send", null)
        val send = input.findViewById<TextView>(R.id.widget_input_right_text)
        // Starting the countdown without a click handler still disables the button and counts
        // down.
        input.startCountDown()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        // A second start at 30 s must restart from 60. Had the first countdown kept running, it
        // would have ended at 60 s and re-enabled the button before the check below.
        input.startCountDown()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        // 31 s after the restart, 60 minus 31 leaves 29 s on the button.
        assertEquals(false to "29 s", send.isEnabled to send.text.toString())
    }

    @Test
    fun aViewShownAgainAfterLeavingMidCountdownOffersTheButton() {
        input.setRightText(0, "Send", null)
        val send = input.findViewById<TextView>(R.id.widget_input_right_text)
        input.startCountDown()
        // Replacing the content with a blank view detaches the input in the middle of its
        // countdown, and the next line attaches it again.
        activity.setContentView(View(activity))
        activity.setContentView(input)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        // After more than the full minute the button is enabled and reads "Send", so the detach
        // leaves it neither stuck disabled nor showing a count.
        assertEquals(true to "Send", send.isEnabled to send.text.toString())
    }
}
