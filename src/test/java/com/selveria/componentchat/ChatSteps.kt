package com.selveria.componentchat

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.core.MessageStatus
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager
import com.selveria.componentchat.bean.message.FMTextMessageContent
import com.selveria.componentchat_export.constants.idKey
import com.selveria.componentchat_export.constants.tokenKey
import com.selveria.componentchat_export.im.ChatManagerHolder
import com.selveria.standard.freshStart
import com.selveria.standard.idleUntil
import com.selveria.standard.signIn
import com.selveria.standard.visibleTexts
import com.selveria.standard.shownPopups
import org.robolectric.Shadows.shadowOf

const val ME = "uid_7"
const val TOKEN = "/api/v1/cs-im/token/get"

/** The chat with Ann (IM id uid_42), whose profile the IM client knows. */
val ann = Conversation(Conversation.ConversationType.Single, "uid_42")

/** The IM client the app set up at its start (ImStartup). */
val im: ChatManager get() = ChatManagerHolder.chatManager!!

/**
 * freshStart with the IM client of a fresh install (the app connected at its start with the id and
 * token an earlier test stored).
 */
fun freshChatStart() {
    freshStart()
    im.disconnect(false, true)
}

/** A signed-in user whose IM client has connected with the id and token the server gave (stored as ImManager does). */
fun signInToIm() {
    signIn()
    im.getUserInfo(ann.target, false).displayName = "Ann"
    SPUtils.getInstance().put(idKey, ME)
    SPUtils.getInstance().put(tokenKey, "im-token")
    im.connect(ME, "im-token")
    idleUntil("the IM connection") { im.connectionStatus == ChatManager.ConnectionStatusConnected }
}

/** A text that [from] sends in [conversation], arriving now. */
fun receive(text: String, conversation: Conversation = ann, from: String = conversation.target): Message =
    im.insertMessage(conversation, from, FMTextMessageContent(text), MessageStatus.Unread, true, System.currentTimeMillis())

/** Taps the confirm button of the confirmation popup on screen. */
fun confirmPopup() {
    shadowOf(Looper.getMainLooper()).idle()
    shownPopups().last().findViewById<TextView>(com.selveria.componentuser_export.R.id.tv_confirm).performClick()
}

/** The row of the list that shows [text], once it does. */
fun RecyclerView.row(text: String): View {
    idleUntil("the row $text") { (0 until childCount).any { text in visibleTexts(getChildAt(it)) } }
    return (0 until childCount).map { getChildAt(it) }.first { text in visibleTexts(it) }
}
