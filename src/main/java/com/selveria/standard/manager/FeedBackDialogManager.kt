/*
 * Decides when to ask the user to rate the app, using counters kept in SPUtils preferences.
 * recordAppStart saves the first launch date once and increments a launch count.
 * showFeedBackDialogIfNeeded compares the days since that date and the launch count against two
 * tiers, queues the dialog on SequenceExecutorManager and records how many times it was shown. The
 * companion shares one lazily created instance.
 */
package com.selveria.standard.manager

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.SPUtils
import com.selveria.asia.R
import com.selveria.basic.ui.widget.xpop.CenterPopupView
import com.selveria.basic.ui.widget.xpop.SimpleCallback
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ResUtils
import com.selveria.componentuser_export.widget.ConfirmPopupView
import com.selveria.standard.update.MarketUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

class FeedBackDialogManager {

    fun showFeedBackDialogIfNeeded(context: AppCompatActivity) {
        val dialogCount = SPUtils.getInstance().getInt(dialogShowCountKey, 0)
        // Counts above 2 return early; a count of 2 falls through but matches neither tier below,
        // so at most two prompts ever appear.
        if (dialogCount > 2) {
            return
        }
        // Dates are stored as yyyyMMdd integers and parsed back, so "day" is the count of calendar days.
        val sDateFormat = SimpleDateFormat("yyyyMMdd")
        val nowInt = sDateFormat.format(Date()).toInt()
        // When recordAppStart has stored no start date, this defaults to today and gives day = 0.
        val recordDay: Int = SPUtils.getInstance().getInt(dayKey, nowInt)
        // Both yyyyMMdd values parse back to midnight, and rounding the millisecond gap in days
        // absorbs 23- or 25-hour days; a start value seven calendar days before today yields 7.
        val day = ((sDateFormat.parse(nowInt.toString())!!.time - sDateFormat.parse(recordDay.toString())!!.time)
                .toDouble() / TimeUnit.DAYS.toMillis(1)).roundToInt()
        val startCount: Int = SPUtils.getInstance().getInt(startCountKey, 0)
        // && binds tighter than ||, so there are two tiers. For example, day 8, startCount 12 and
        // dialogCount 0 shows the first prompt. The second prompt then needs day >= 14 and
        // startCount >= 20.
        if (day >= 7 && startCount >= 10 && dialogCount == 0 || day >= 14 && startCount >= 20 && dialogCount == 1) {
            showSuggestionFeedBackDialog(context)
            // The count rises when the dialog is queued, not when the user answers, so simply
            // dismissing it still uses up a show.
            SPUtils.getInstance().put(dialogShowCountKey, dialogCount + 1)
        }
    }

    @SuppressLint("CheckResult")
    fun recordAppStart() {
        val sDateFormat = SimpleDateFormat("yyyyMMdd")
        val nowInt = sDateFormat.format(Date()).toInt()
        // -1 means no start date is stored yet; only the first call saves today, and later calls
        // keep the original date.
        val day: Int = SPUtils.getInstance().getInt(dayKey, -1)
        if (day == -1) {
            //没有保存起始天数
            SPUtils.getInstance().put(dayKey, nowInt)
        }
        // Every call is counted, including the first one.
        val startCount: Int = SPUtils.getInstance().getInt(startCountKey, 0) + 1
        SPUtils.getInstance().put(startCountKey, startCount)
    }

    private fun showSuggestionFeedBackDialog(context: Context) {
        // lateinit lets the Runnable refer to itself, so onDismiss can remove this same task from
        // the queue.
        lateinit var task: Runnable
        task = Runnable {
            XPopup.Builder(context)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss() {
                        // Removing the task on dismiss lets the next queued task run; otherwise
                        // every later submission would stay stuck behind this dialog.
                        with(SequenceExecutorManager) { task.cancel() }
                    }
                })
                .asCustom(
                    ConfirmPopupView(context)
                        .setTitleAndContent(
                            ResUtils.getString(com.selveria.standard.R.string.app_score_for_app),
                            ResUtils.getString(com.selveria.standard.R.string.app_score_tip)
                        )
                        .setCancelText(ResUtils.getString(com.selveria.standard.R.string.app_score_cancel))
                        .setConfirmText(ResUtils.getString(com.selveria.standard.R.string.app_score_for_app))
                        .setConfirmTextColor(
                            ResUtils.getColor(
                                R.color.primary_color
                            )
                        )
                        .setCancelTextColor(
                            ResUtils.getColor(
                                R.color.auxiliary_text_color
                            )
                        )
                        .setTypeface(Typeface.DEFAULT_BOLD)
                        .setConfirmListener { view: CenterPopupView? ->
                            view?.dismiss()
                            // Confirm closes the popup and then opens the app market.
                            MarketUtils.openMarket(context)
                        }
                )
                .show()
        }
        // The popup is built and shown only once this task reaches the head of the queue, so it
        // waits behind any earlier task.
        with(SequenceExecutorManager) { task.submit() }
    }

    companion object {
        private const val dayKey = "day"
        private const val startCountKey = "start_count"
        private const val dialogShowCountKey = "dialog_show_count"
        private var instance: FeedBackDialogManager? = null

        /**
         * Checks again inside the class lock so that callers racing past the first null check
         * still end up with one object.
         */
        fun getOrCreateInstance(): FeedBackDialogManager? {
            if (instance == null) {
                synchronized(FeedBackDialogManager::class.java) {
                    if (instance == null) {
                        instance =
                            FeedBackDialogManager()
                    }
                }
            }
            return instance
        }
    }
}
