/*
 * Shows a queue of guide bubbles one at a time, each anchored to its own target view, all reusing
 * a single inflated content view. Guides are appended with addGuide as GuideBean entries;
 * showGuide shows the head of the queue and fixes the total used in the "n/total" label.
 * Dismissing a bubble removes the head, detaches the shared content view and shows the next entry,
 * so the chain runs until the queue is empty. Clicking the right text or image dismisses the
 * bubble and notifies clickListener, and an optional timer can dismiss each bubble automatically.
 */
package com.selveria.basic.ui.widget

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.view.ContextThemeWrapper
import com.selveria.basic.util.ResUtils
import com.solvator.widget.R
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import java.util.LinkedList

class GuidePopNew(private val mContext: Context) {

    private var mContentView: View? = null

    /** 内容区域的 TextView  */
    var messageView: TextView? = null
        private set

    /** 右侧的 TextView  */
    var rightView: TextView? = null
        private set

    /** 左侧的 TextView - 个数  */
    var countView: TextView? = null
        private set

    var verLine: View? = null
        private set
    var rightImage: ImageView? = null
        private set

    var clickListener: ClickListener? = null

    /**
     * Queue of pending guides; index 0 is the one currently shown and is removed when its popup is
     * dismissed.
     */
    private val mGuideBeans: MutableList<GuideBean> = LinkedList()


    /**
     * Direction given to guides added without an explicit one; it is stored in each GuideBean and
     * passed to QMUIPopup as its preferred direction.
     */
    private var mDirection = 1
    private var isOpenTimeClose = false
    private var delayMillis = 10000L //默认10秒后消失

    init {
        initView()
    }

    private fun initView() {
        // Inflated once with no parent, and every popup shows this same view, so it must be
        // detached from the previous popup before the next one is shown.
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.widget_guide_layout, null)
        messageView = mContentView?.findViewById(R.id.guide_tv_content)
        rightView = mContentView?.findViewById(R.id.guide_tv_known)
        countView = mContentView?.findViewById(R.id.guide_tv_count)
        verLine = mContentView?.findViewById(R.id.verLine)
        rightImage = mContentView?.findViewById(R.id.guide_im_right)

        //返回键不响应
        mContentView?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }

    }

    fun setPopDirection(direction: Int) {
        mDirection = direction
    }

    fun setOpenTimeClose(isOpenTimeClose: Boolean) {
        this.isOpenTimeClose = isOpenTimeClose
    }

    fun setDelayMillis(delayMillis: Long) {
        this.delayMillis = delayMillis
    }


    /** 设置气泡内容区域的最大宽，超出大小会自动换行  */
    fun setMsgViewMaxWidth(maxWidth: Int) {
        messageView?.maxWidth = maxWidth
    }

    fun setMessage(message: CharSequence?): GuidePopNew {
        messageView?.text = message
        return this
    }

    fun addGuide(view: View?, message: CharSequence?): GuidePopNew {
        return addGuide(mDirection, view, message)
    }

    fun addGuide(view: View?, @StringRes messageId: Int): GuidePopNew {
        return addGuide(view, mContext.resources.getString(messageId))
    }

    fun addGuide(direction: Int, view: View?, message: CharSequence?): GuidePopNew {
        // The count label is the position at the time of adding, e.g. the third guide added gets
        // "3". The right text is empty, so setRightView keeps whatever text the view already has.
        // Offsets are x 0, top y15 and bottom 0.
        return addGuide(GuideBean(direction, view, message, "", "${mGuideBeans.size + 1}", 0,
                ResUtils.getDimension(R.dimen.y15).toInt(),0))
    }

    fun addGuide(guideBean: GuideBean): GuidePopNew {
        mGuideBeans.add(guideBean)
        return this
    }

    fun setRightView(message: CharSequence?): GuidePopNew {
        // Empty or null text leaves the current text unchanged.
        if (!TextUtils.isEmpty(message)) {
            rightView?.text = message
        }
        return this
    }


    private fun setCountMessage(message: CharSequence?): GuidePopNew {
        if (!TextUtils.isEmpty(message)) {
            countView?.text = message
        }
        return this
    }

    /**
     * count is the total taken in showGuide and passed along unchanged as the queue shrinks, so
     * three guides read "1/3", "2/3", "3/3".
     */
    private fun show(guideBean: GuideBean, count: Int) {
        // Uses the direction stored in each guide.
        val popup = QMUIPopup(ContextThemeWrapper(mContext, R.style.guide_popup), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popup.preferredDirection(guideBean.preferredDirection)
        popup.view(mContentView)
        popup.animStyle(QMUIPopup.ANIM_GROW_FROM_CENTER)
        popup.edgeProtection(5)
        popup.offsetX(guideBean.offsetX)
        popup.offsetYIfTop(guideBean.offsetYWhenTop)
        popup.offsetYIfBottom(guideBean.mOffsetYWhenBottom)

        // The listeners are set again on every show so that they close the popup currently
        // displayed.
        rightView?.setOnClickListener {
            popup.dismiss()
            clickListener?.onRightViewClick(it)
        }

        rightImage?.setOnClickListener {
            popup.dismiss()
            clickListener?.onRightViewClick(it)
        }

        // 关闭后显示下一个引导
        popup.onDismiss(object : PopupWindow.OnDismissListener {
            var size: Int = mGuideBeans.size

            override fun onDismiss() {
                // The head must be removed before the next show, which reads index 0.
                mGuideBeans.removeAt(0)
                (mContentView?.parent as ViewGroup).removeAllViews()
                if (mGuideBeans.size > 0) {
                    show(mGuideBeans[0], count)
                }
            }
        })

        setMessage(guideBean.mMessage)
        setRightView(guideBean.mRight)
        setCountMessage("${guideBean.mCount}/$count")
        // The guide's target view must be non-null here, or this throws.
        popup.show(guideBean.mView!!)
        // The timed dismiss runs the same onDismiss chain, so it also moves on to the next guide.
        if (isOpenTimeClose){
            Handler().postDelayed({
                popup.dismiss()
            }, delayMillis)
        }
    }

    fun showGuide() {
        // Does nothing when no guides have been added.
        if (mGuideBeans.size <= 0) return
        show(mGuideBeans[0], mGuideBeans.size)
    }

    interface ClickListener {
        fun onRightViewClick(view: View?)
    }

    class GuideBean(var preferredDirection: Int, var mView: View?, var mMessage: CharSequence?, var mRight: CharSequence,
                    var mCount: CharSequence, var offsetX: Int, var offsetYWhenTop: Int, var mOffsetYWhenBottom: Int)
}
