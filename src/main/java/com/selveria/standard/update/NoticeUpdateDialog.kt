/*
 * Update prompt dialog whose text and force mode can be set before or after it is shown. Each
 * setter stores the value and also writes it to the view if onCreate has already bound it, while
 * onCreate copies the stored values onto the freshly inflated layout. The two buttons report to an
 * IUpdateListener: the ignore button dismisses the dialog first, the update button leaves it open.
 * In force mode the ignore button is hidden, the dialog cannot be cancelled, and pressing back
 * ends the process.
 */
package com.selveria.standard.update

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.annotation.StyleRes
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.util.ResUtils
import com.selveria.standard.R

/**
 * 提示升级dialog
 */
class NoticeUpdateDialog @JvmOverloads constructor(
    context: Context,
    @StyleRes styleRes: Int = R.style.transparentDialog
) :
    Dialog(context, styleRes) {

    private var mIgnoreTextView: TextView? = null
    private var mGotoUpdateTextView: TextView? = null
    private var titleTextView: TextView? = null
    private var versionTextView: TextView? = null
    private var contentTextView: TextView? = null
    /**
     * Kept so that a version set before the first show() can be applied in onCreate.
     */
    private var updateVersionText: SpannableStringBuilder? = null
    private var updateListener:IUpdateListener? = null

    var noticeTitle: String? = null
        set(value) {
            field = value
            titleTextView?.text = value
        }

    var content:String? = null
        set(value) {
            field = value
            contentTextView?.text = value
        }

    private fun onIgnoreClick(view: View) {
        if (isShowing) {
            dismiss()
        }
        if(null != updateListener) {
            updateListener!!.dismiss()
        }
    }
    /**
     * The dialog stays open after this click, so a forced prompt is still on screen when the user
     * returns from the store.
     */
    private fun onUpdateClick(view: View) {
        // 统一按钮点击的出口
        if(null != updateListener)
            updateListener!!.update()
    }

    fun setUpdateVersion(version:String?) {
        // A null or empty version is ignored, leaving any earlier version text in place.
        if(TextUtils.isEmpty(version)) return
        updateVersionText = SpanUtils()
            .append(ResUtils.getString(R.string.app_version_update))
            .append(" ")
            .append(version!!)
            .create()
        versionTextView?.text = updateVersionText
    }

    var forceUpdate:Boolean = false
        set(value) {
            field  = value
            // Before onCreate mIgnoreTextView is null, so setCancelable is skipped as well; the
            // self-assignment in onCreate covers that case.
            if(value) {
                if (mIgnoreTextView != null) {
                    mIgnoreTextView!!.visibility = View.GONE
                    this.setCancelable(false)
                }
            }
            //强制更新，则隐藏取消按钮，按钮样式也不一样
            if(forceUpdate) {
                // These views are bound in onCreate; before the first show() onCreate applies this.
                dividerView?.visibility = View.GONE
                mGotoUpdateTextView?.background = ResUtils.getDrawable(R.drawable.app_selector_update_button)
            } else {
                dividerView?.visibility = View.VISIBLE
                mGotoUpdateTextView?.background = ResUtils.getDrawable(R.drawable.app_selector_update_right_button)
            }
        }

    /**
     * With forceUpdate the dialog is not cancelable, so the super call leaves it open and the
     * process is killed instead; otherwise back simply cancels it.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if(forceUpdate) {
            FollowMeApp.instance.killProcess()
        }
    }

    /**
     * Runs on the first show(); later shows reuse the same bound views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.app_dialog_noticeupdate)
        mIgnoreTextView = findViewById<View>(R.id.ignoreTextV) as TextView
        mGotoUpdateTextView = findViewById<View>(R.id.gotoUpdataTextV) as TextView
        versionTextView = findViewById<View>(R.id.versionTextV) as TextView
        titleTextView = findViewById<View>(R.id.titleTextV) as TextView
        contentTextView = findViewById<View>(R.id.contentTextV) as TextView
        dividerView = findViewById(R.id.view_divider)
        // Content is assigned even when null, which clears the layout's text; title and version
        // keep the layout defaults when unset.
        contentTextView!!.text = content
        if(null != noticeTitle)
            titleTextView!!.text = noticeTitle
        if(null != updateVersionText )
            versionTextView!!.text = updateVersionText
        mIgnoreTextView!!.setOnClickListener { view -> onIgnoreClick(view) }
        mGotoUpdateTextView!!.setOnClickListener { view -> onUpdateClick(view) }
        if(forceUpdate) {
            mIgnoreTextView?.visibility = View.GONE
        }
        // Runs forceUpdate's setter again now that the views exist (cancelable, divider, button).
        forceUpdate = forceUpdate
    }
    private var dividerView:View? = null
    fun setUpdateListener(value: IUpdateListener?) {
        updateListener = value
    }

    /**
     * dismiss is called after the ignore button closes the dialog, and update when the update
     * button is tapped.
     */
    interface IUpdateListener {
        fun dismiss()
        fun update()
    }

}
