/*
 * Holds two notification switches. The push switch mirrors the system notification state, is
 * refreshed on every onResume and opens the system settings on tap. The in-app chat switch starts
 * from ChatManagerHolder.innerNotificationEnabled, and each change writes both that flag and the
 * preference "inner_im_notification".
 */
package com.selveria.componentuser.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.mvp.EPresenter
import com.selveria.componentchat_export.im.ChatManagerHolder
import com.selveria.componentuser.R
import com.selveria.componentuser.constans.MESSAGE_SETTING_ACTIVITY
import com.selveria.componentuser.databinding.UserActivityMessageSettingBinding
import com.selveria.componentuser.inject.ActivityComponent
import com.selveria.componentuser.inject.MActivity
import com.selveria.componentuser_export.utils.NotificationsUtil

@Route(path = MESSAGE_SETTING_ACTIVITY, name = "消息设置")
class MessageSettingActivity : MActivity<EPresenter, UserActivityMessageSettingBinding>() {
    companion object {
        fun start(context: Context?) {
            ARouter.getInstance()
                .build(MESSAGE_SETTING_ACTIVITY)
                .navigation(context)
        }
    }

    /**
     * Lint's NewApi check is suppressed for this call.
     */
    @SuppressLint("NewApi")
    private fun isNotificationEnabled() = NotificationsUtil.isNotificationEnabled(this)

    // The push switch mirrors the system setting, so a tap opens the system settings instead of toggling it
    private fun handleTouch(v: View?, event: MotionEvent): Boolean {
        // Only ACTION_UP is consumed, which stops the switch's own toggle; down and move events
        // return false and still reach the switch.
        if (event.action == MotionEvent.ACTION_UP) {
            NotificationsUtil.openNotificationSettings(this)
            return true
        }
        return false
    }

    private fun handleCheckedChange(button: CompoundButton, checked: Boolean) {
        // The in-memory flag and the stored preference are updated together so they hold the same
        // value.
        ChatManagerHolder.innerNotificationEnabled = checked
        SPUtils.getInstance()
            .put("inner_im_notification", checked)
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Reread on every resume so that returning from the system settings shows the current
        // state; the no-event setter fires no change listener.
        mBinding.pushSwitch.setCheckedNoEvent(isNotificationEnabled())
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_message_setting
    }

    override fun initEventAndData() {
        mBinding.pushSwitch.setOnTouchListener { v, event -> handleTouch(v, event) }
        // The initial value is set without an event and before the listener is attached, so it is
        // not written back as a change.
        mBinding.imSwitch.setCheckedNoEvent(ChatManagerHolder.innerNotificationEnabled)
        mBinding.imSwitch.setOnCheckedChangeListener { button, checked -> handleCheckedChange(button, checked) }
    }
}
