/*
 * A bottom popup that lets the user choose between email and phone. The caller sets the starting
 * choice with withType and a callback with withListener, chained before the popup is shown.
 * onCreate styles the current choice and wires the clicks. Tapping email or phone stores the new
 * type, restyles the rows, passes the type to the listener and dismisses the popup.
 */
package com.selveria.componentuser.widget

import android.content.Context
import android.graphics.Typeface
import android.view.View
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.ui.widget.xpop.BottomPopupBindingView
import com.selveria.componentuser.R
import com.selveria.componentuser.databinding.UserLayoutChoosePhoneEmailBinding

class ChoosePhoneEmailPop(
    context: Context
) : BottomPopupBindingView<UserLayoutChoosePhoneEmailBinding>(context), View.OnClickListener {

    /**
     * -1 means nothing is chosen, so refreshTypeface leaves the layout's own styling unchanged.
     */
    var type = -1

    var listener: ((Int) -> Unit)? = null

    /**
     * The value takes effect in onCreate, so a later call shows only after the next click restyles
     * the rows.
     */
    fun withType(type: Int): ChoosePhoneEmailPop {
        this.type = type
        return this
    }

    fun withListener(listener: (Int) -> Unit): ChoosePhoneEmailPop {
        this.listener = listener
        return this
    }

    /**
     * The chosen row turns bold and shows its check icon, while the other row turns normal and
     * hides its icon.
     */
    private fun refreshTypeface() {
        if (type == TYPE_EMAIL) {
            mBinding?.emailText?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            mBinding?.phoneText?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            mBinding?.checkedEmailIcon?.setVisibleOrGone(true)
            mBinding?.checkedPhoneIcon?.setVisibleOrGone(false)
        } else if (type == TYPE_PHONE) {
            mBinding?.emailText?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            mBinding?.phoneText?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            mBinding?.checkedEmailIcon?.setVisibleOrGone(false)
            mBinding?.checkedPhoneIcon?.setVisibleOrGone(true)
        }
    }

    override fun onCreate() {
        super.onCreate()
        refreshTypeface()
        mBinding?.dismissIcon?.setOnClickListener(this)
        mBinding?.emailText?.setOnClickListener(this)
        mBinding?.phoneText?.setOnClickListener(this)
    }

    override fun getImplLayoutId() = R.layout.user_layout_choose_phone_email

    override fun onClick(v: View?) {
        when (v?.id) {
            // Closes the popup without calling the listener and leaves type as it was.
            R.id.iv_dismiss -> {
                dismiss()
            }
            R.id.tv_email -> {
                type = TYPE_EMAIL
                refreshTypeface()
                // The listener gets 0 for email or 1 for phone before the popup dismisses.
                listener?.invoke(type)
                dismiss()
            }
            R.id.tv_phone -> {
                type = TYPE_PHONE
                refreshTypeface()
                listener?.invoke(type)
                dismiss()
            }
        }
    }

    companion object {
        const val TYPE_EMAIL = 0
        const val TYPE_PHONE = 1
    }
}
