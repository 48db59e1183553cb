/*
 * A centred popup that prompts the user to turn on notifications. Both the close icon and the
 * turn-on button dismiss the popup and then call the close listener; turn-on first opens the
 * notification settings. setCloseListener returns the popup, so it can be chained with creation.
 */
package com.selveria.componentchat.ui.widget

import android.content.Context
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.ui.widget.xpop.CenterPopupBindingView
import com.selveria.componentchat.R
import com.selveria.componentchat.databinding.ChatLayoutPushMessagePopBinding
import com.selveria.componentuser_export.utils.NotificationsUtil

class PushMessagePopup(context: Context) :
    CenterPopupBindingView<ChatLayoutPushMessagePopBinding>(context) {

    private var closeListener: OnPushMessageCloseListener? = null

    fun setCloseListener(closeListener: OnPushMessageCloseListener): PushMessagePopup {
        this.closeListener = closeListener
        return this
    }

    /**
     * Overrides the base class maximum width with 0.
     */
    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getImplLayoutId(): Int {
        return R.layout.chat_layout_push_message_pop
    }

    override fun initPopupContent() {
        super.initPopupContent()

        // Throttled listeners guard against repeated taps calling the close listener more than
        // once in quick succession.
        mBinding.ivPushMessageClose.setThrottledClickListener {
            dismiss()
            closeListener?.onCloseClick()
        }

        // The settings screen is opened before dismiss, while the popup's context is still in use.
        mBinding.btnTurnOn.setThrottledClickListener {
            NotificationsUtil.openNotificationSettings(context)

            dismiss()
            closeListener?.onCloseClick()
        }
    }

    interface OnPushMessageCloseListener {
        fun onCloseClick()
    }
}
