/*
 * Handles taps on notifications built by GoogleFirebaseMessagingService by reading back the
 * GoogleMessage extra and routing by its push type. IM_MESSAGE_TYPE pushes open a single or group
 * chat for jumpTarget. Other pushes are reported through PushWrap.feedbackPush and their action is
 * opened as a scheme. In both branches, when FollowMeApp reports no main activity, the user passes
 * through login or splash first, and the activity finishes in that callback.
 */
package com.selveria.basic_push

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable

import androidx.appcompat.app.AppCompatActivity

import cn.wildfirechat.message.Message
import cn.wildfirechat.model.Conversation

import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.router.RouterHelper
import com.selveria.basic.sdkwrap.PushWrap
import com.selveria.basic.webview.WebViewUrlHelper

class PushClickHandleActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_MODEL_KEY = "EXTRA_MODEL"
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val googlePushModel = intent.getParcelableExtra<Parcelable>(EXTRA_MODEL_KEY)
        // A missing extra or one of another type gives null, which skips all routing below.
        val gModel = if (googlePushModel is GoogleMessage) googlePushModel else null
        gModel?.apply {
            if (pushType == Push.PushType.IM_MESSAGE_TYPE) {
                val message = Message()
                // Only jumpType "0" selects a single chat; any other value selects a group chat.
                if (jumpType == "0") {
                    message.conversation = Conversation(Conversation.ConversationType.Single, jumpTarget)
                } else {
                    message.conversation = Conversation(Conversation.ConversationType.Group, jumpTarget)
                }

                // Without a main activity, the chat opens only after login succeeds, and finish is
                // deferred to that success callback.
                if (!FollowMeApp.isMainActivityExists) {
                    RouterHelper.toLoginWithCallback(this@PushClickHandleActivity, onLoginSuccess = {
                        RouterHelper.toChat(message.conversation)
                        finish()
                    })
                } else {
                    RouterHelper.toChat(message.conversation)
                    // Finishing waits 500 ms after routing instead of happening at once.
                    window.decorView.postDelayed({ finish() }, 500)
                }
            } else {
                //将点击事件反馈至推送平台
                PushWrap.feedbackPush(action, msgId, Push.FeedBackType.TYPE_THREE)
                // The feedback is sent before this check, so it is reported whether or not the
                // main activity exists.
                if (!FollowMeApp.isMainActivityExists) {
                    RouterHelper.toSplashActivity(this@PushClickHandleActivity, action) {
                        finish()
                    }
                } else {
                    // The action string is handed over as the URL to resolve as a scheme.
                    WebViewUrlHelper.handleScheme(this@PushClickHandleActivity, url = action)
                    window.decorView.postDelayed({ finish() }, 500)
                }
            }
        }
    }


}
