/*
 * Holds the process-wide ChatManager and wraps its insert and send calls. Thrown exceptions are
 * printed, and failed sends add an error tip to the conversation. It also has helpers that pick a
 * user's display name by alias precedence. Every call goes through chatManager with a safe call,
 * so while it is null, inserts return null and sends do nothing without invoking callbacks. The
 * first access to the object starts a background read of stored settings, so the notification
 * switch and disabled ids may still hold their defaults just afterwards.
 */
package com.selveria.componentchat_export.im

import android.annotation.SuppressLint
import android.text.TextUtils
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.MessageContent
import cn.wildfirechat.message.core.MessageStatus
import cn.wildfirechat.message.notification.TipNotificationContent
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.remote.SendMessageCallback
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.expand.observeOnIO
import com.selveria.basic.serviceloader.im.IImService
import com.selveria.basic.util.CustomToastUtils
import com.selveria.basic.util.ResUtils
import com.selveria.componentchat_export.R
import com.selveria.componentchat_export.constants.innerNotificationKey
import com.selveria.componentchat_export.constants.tokenDisableUidsKey
import com.google.gson.Gson
import io.reactivex.Observable
import kotlin.jvm.JvmField
import kotlin.jvm.JvmOverloads

@SuppressLint("CheckResult")
object ChatManagerHolder {

    /**
     * 聊天管理器
     */
    @SuppressLint("StaticFieldLeak")
    @JvmField
    var chatManager: ChatManager? = null

    /**
     * Read and written only through setDisabledUids and getDisabledUids. It is separate from
     * disabledWfcUserIds, and changing one does not change the other.
     */
    private var disabledUids: List<Long> = ArrayList()

    var reconnectCount: Int = 0

    /**
     * 是否启用内部 IM 通知栏
     */
    var innerNotificationEnabled = false

    /**
     * 禁用的 WfcUserIds，由本地保存的禁用 uid 转换而来
     */
    var disabledWfcUserIds: MutableList<String> = ArrayList()

    /**
     * Runs once, on first access, on the IO scheduler. The notification switch defaults to true.
     * The saved JSON array of ints is mapped uid by uid through IImService, adding "" when there
     * is no service, and a null parse result adds nothing. Any error is only printed.
     */
    init {
        Observable.just("")
            .observeOnIO()
            .subscribe({
                // 初始化 IM 通知栏开关
                innerNotificationEnabled = SPUtils.getInstance().getBoolean(innerNotificationKey, true)
                // 初始化禁言用户列表
                val uids = Gson().fromJson(
                    SPUtils.getInstance().getString(tokenDisableUidsKey, ""),
                    Array<Int>::class.java
                )
                if (uids != null) {
                    for (uid in uids) {
                        disabledWfcUserIds.add(IImService.getService()?.toWfcUserId(uid) ?: "")
                    }
                }
            }, {
                it.printStackTrace()
            })
    }

    /**
     * 处理消息发送错误
     */
    private fun handleErrorCode(errorCode: Int, message: Message?) {
        // Any exception here is caught and printed, so a failing error lookup never escapes into
        // the send callback.
        try {
            LogUtils.e("fire--ChatManagerHolder--handleErrorCode=== $errorCode")

            // Only codes for which the service returns non-blank text produce a tip. The code goes
            // into extra, and the tip is inserted into the failed message's conversation.
            val errorContent = IImService.getService()?.getErrorContent(errorCode)
            if (!errorContent.isNullOrBlank()) {
                val tip = TipNotificationContent()
                tip.tip = errorContent
                tip.extra = errorCode.toString()
                insertMessage(message?.conversation, tip)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setDisabledUids(uids: List<Long>) {
        disabledUids = uids
    }

    fun getDisabledUids(): List<Long> {
        return disabledUids
    }

    /**
     * 获取当前设置的名称
     */
    fun getUserDisplayName(userInfo: UserInfo): String? {
        // The name is picked in order: group alias, then friend alias, then displayName unless it
        // equals "用户", then the uid. Any exception gives "".
        return try {
            if (!TextUtils.isEmpty(userInfo.groupAlias)) {
                userInfo.groupAlias
            } else if (!TextUtils.isEmpty(userInfo.friendAlias)) {
                userInfo.friendAlias
            } else if (!TextUtils.isEmpty(userInfo.displayName) && userInfo.displayName != "用户") {
                userInfo.displayName
            } else {
                userInfo.uid
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 获取当前设置的名称
     */
    fun getUserDisplayNameById(uid: String?): String? {
        return try {
            // This uses the contact order, so a group alias is ignored. A null lookup result
            // yields "" from getContactDisplayName.
            getContactDisplayName(chatManager?.getUserInfo(uid, true))
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 获取成员的显示名字
     *
     * @param groupId  当前群id
     * @param memberId 当前成员id
     * @return 昵称
     */
    fun getMemberDisplayName(groupId: String?, memberId: String): String? {
        try {
            // The lookup is scoped to the group, so userInfo.groupAlias can hold the member's
            // alias in that group.
            val userInfo = chatManager?.getUserInfo(memberId, groupId, true)
            return if (userInfo != null) {
                if (!TextUtils.isEmpty(userInfo.groupAlias)) {
                    userInfo.groupAlias
                } else if (!TextUtils.isEmpty(userInfo.friendAlias)) {
                    userInfo.friendAlias
                } else if (!TextUtils.isEmpty(userInfo.displayName) && userInfo.displayName != "用户") {
                    userInfo.displayName
                } else {
                    // memberId is returned both when every name is empty and when no user info is
                    // found.
                    memberId
                }
            } else memberId
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * 获取通讯录好友等的显示名字
     */
    fun getContactDisplayName(info: UserInfo?): String? {
        // The name is picked in order: friend alias, then displayName unless it equals "用户", then
        // the uid. Null info or any exception gives "".
        try {
            return if (info != null) {
                if (!TextUtils.isEmpty(info.friendAlias)) {
                    info.friendAlias
                } else if (!TextUtils.isEmpty(info.displayName) && info.displayName != "用户") {
                    info.displayName
                } else {
                    info.uid
                }
            } else ""
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * 插入消息
     *
     * @param conversation      会话
     * @param content           消息内容
     * @param sendStatus        消息发送状态
     * @param notify            是否触发监听
     * @return 插入的消息，失败时为 null
     */
    @JvmOverloads
    fun insertMessage(
        conversation: Conversation?,
        content: MessageContent,
        sendStatus: MessageStatus = MessageStatus.Sent,
        notify: Boolean = true
    ): Message? {
        return try {
            // The sender is the current user and the timestamp is the local clock. The result is
            // null when chatManager is unset or the call throws.
            chatManager?.insertMessage(
                /* conversation = */ conversation,
                /* sender = */ chatManager?.userId,
                /* content = */ content,
                /* status = */ sendStatus,
                /* notify = */ notify,
                /* timestamp = */ System.currentTimeMillis()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    /**
     * 发送消息，失败时插入错误提示
     */
    fun sendMessage(message: Message?, callback: SendMessageCallback? = null) {
        try {
            // The wrapper forwards each event to the optional caller callback. On failure the
            // caller is told first, then handleErrorCode inserts the tip.
            chatManager?.sendMessage(message, object : SendMessageCallback {
                override fun onPrepare(messageId: Long, timestamp: Long) {
                    callback?.onPrepare(messageId, timestamp)
                }

                override fun onSuccess(messageUid: Long, timestamp: Long) {
                    callback?.onSuccess(messageUid, timestamp)
                }

                override fun onFail(errorCode: Int) {
                    callback?.onFail(errorCode)
                    handleErrorCode(errorCode, message)
                }
            })
        } catch (e: Exception) {
            // Exceptions thrown while starting the send are swallowed, and the callback is not
            // told about them.
            e.printStackTrace()
        }
    }

    /**
     * 发送消息并显示提示
     */
    fun sendMessageAndToast(
        message: Message?,
        toast: String? = "",
        successToast: String? = "",
        failToast: String? = "",
    ) {
        // The pre-send toast shows at once, before the outcome is known.
        if (!toast.isNullOrBlank()) CustomToastUtils.showCustomShortView(ActivityUtils.getTopActivity(), toast)
        sendMessage(message, object : SendMessageCallback {
            override fun onPrepare(messageId: Long, timestamp: Long) {}

            override fun onSuccess(messageUid: Long, timestamp: Long) {
                if (!successToast.isNullOrBlank())
                    CustomToastUtils.showCustomShortView(ActivityUtils.getTopActivity(), successToast)
            }

            // A failure also inserts an error tip, through sendMessage's wrapper, whether or not
            // failToast is set.
            override fun onFail(errorCode: Int) {
                if (!failToast.isNullOrBlank())
                    CustomToastUtils.showCustomShortView(ActivityUtils.getTopActivity(), failToast)
            }
        })
    }

    /**
     * Sends the message with only the pre-send toast and no success or failure toast.
     */
    fun showShareSuccessTip(message: Message?) {
        sendMessageAndToast(message, toast = ResUtils.getString(R.string.chat_export_share_success))
    }

    fun showForwardTip(message: Message?) {
        sendMessageAndToast(message, toast = ResUtils.getString(R.string.chat_export_forward_tip))
    }
}
