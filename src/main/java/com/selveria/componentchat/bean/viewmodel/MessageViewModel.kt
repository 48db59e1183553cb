/*
 * Connects the IM client to a conversation screen. On creation it registers itself as the receive,
 * send, update, recall and delete listener, and onCleared removes the same five. Each callback is
 * wrapped as a UiMessageDataModel and set on one of three LiveData streams. Text goes straight to
 * the chat holder. Image and audio are first inserted locally as Sending, uploaded as a multipart
 * form, and sent only after the server returns a non-blank url. Audio can be downloaded into the
 * app cache and played through the shared AudioPlayManager, and playingMessageId keeps the playing
 * flag on rows rebuilt from callbacks.
 */
package com.selveria.componentchat.bean.viewmodel

import android.annotation.SuppressLint
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.core.MessageDirection
import cn.wildfirechat.message.core.MessageStatus
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.GeneralCallback
import cn.wildfirechat.remote.OnDeleteMessageListener
import cn.wildfirechat.remote.OnMessageUpdateListener
import cn.wildfirechat.remote.OnRecallMessageListener
import cn.wildfirechat.remote.OnReceiveMessageListener
import cn.wildfirechat.remote.OnSendMessageListener
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.expand.subscribeIoObserveMain
import com.selveria.basic.net.NetManager
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.ToastUtils
import com.selveria.componentchat.R
import com.selveria.componentchat.bean.datamodel.UiMessageDataModel
import com.selveria.componentchat.bean.message.FMImageMessageContent
import com.selveria.componentchat.bean.message.FMMediaMessageContent
import com.selveria.componentchat.bean.message.FMSoundMessageContent
import com.selveria.componentchat.bean.message.FMTextMessageContent
import com.selveria.componentchat.im.audio.AudioPlayManager
import com.selveria.componentchat.net.HttpManager
import com.selveria.componentchat_export.im.ChatManagerHolder
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import java.io.File

/**
 * 消息：发送文本/图片/语音（媒体文件先上传到服务端）、撤回、删除、重发、语音播放；
 * 收到、发出、更新、删除的消息通过各 LiveData 通知会话界面
 */
@SuppressLint("CheckResult")
class MessageViewModel : ViewModel(), OnReceiveMessageListener, OnSendMessageListener,
    OnMessageUpdateListener, OnRecallMessageListener, OnDeleteMessageListener {

    /**
     * Every write to these streams in this class uses setValue, so each path that writes them has
     * to run on the main thread.
     */
    private val messageLiveData = MutableLiveData<UiMessageDataModel>()
    /**
     * Changed rows: send results, client updates, recalls, and the download and playback flags set
     * by this class.
     */
    private val messageUpdateLiveData = MutableLiveData<UiMessageDataModel>()
    /**
     * Rows to drop after the client reports a deleted message.
     */
    private val messageRemovedLiveData = MutableLiveData<UiMessageDataModel>()
    private val messageDeliverLiveData = MutableLiveData<Message>()
    private val messageReadLiveData = MutableLiveData<Message>()

    /**
     * Ids of the media messages whose file is being uploaded.
     */
    private val uploadingMessageIds = mutableSetOf<Long>()
    /**
     * Holds the id of the message whose audio is playing, or 0 when none is playing.
     */
    private var playingMessageId = 0L

    /**
     * Registration happens only here, so if the chat manager is null at creation this instance
     * gets no callbacks for its whole life.
     */
    init {
        ChatManagerHolder.chatManager?.let {
            it.addOnReceiveMessageListener(this)
            it.addSendMessageListener(this)
            it.addOnMessageUpdateListener(this)
            it.addRecallMessageListener(this)
            it.addOnDeleteMessageListener(this)
        }
    }

    /**
     * Messages that arrived or that the user started to send.
     */
    fun messageLiveData(): MutableLiveData<UiMessageDataModel> = messageLiveData

    fun messageUpdateLiveData(): MutableLiveData<UiMessageDataModel> = messageUpdateLiveData

    fun messageRemovedLiveData(): MutableLiveData<UiMessageDataModel> = messageRemovedLiveData

    /**
     * Delivery and read receipts; the in-memory client has none, so nothing is posted.
     */
    fun messageDeliverLiveData(): MutableLiveData<Message> = messageDeliverLiveData

    fun messageReadLiveData(): MutableLiveData<Message> = messageReadLiveData

    /**
     * A fresh wrapper copies the playing state from playingMessageId. If message 7 is playing, a
     * rebuilt wrapper for message 7 still has isPlaying true.
     */
    private fun uiMessage(message: Message): UiMessageDataModel {
        return UiMessageDataModel(message).apply { isPlaying = message.messageId == playingMessageId }
    }

    /**
     * Each message in the batch is set on its own and hasMore is ignored. An active observer gets
     * every one, while an observer that is inactive at that moment sees only the last.
     */
    override fun onReceiveMessage(messages: List<Message>, hasMore: Boolean) {
        messages.forEach { messageLiveData.value = uiMessage(it) }
    }

    /**
     * The message enters the list here, and its later success or failure arrives on the update
     * stream.
     */
    override fun onSendPrepare(message: Message, savedTime: Long) {
        messageLiveData.value = uiMessage(message)
    }

    override fun onSendSuccess(message: Message) {
        messageUpdateLiveData.value = uiMessage(message)
    }

    /**
     * errorCode is not passed on, so the row is redrawn from the message alone.
     */
    override fun onSendFail(message: Message, errorCode: Int) {
        messageUpdateLiveData.value = uiMessage(message)
    }

    override fun onMessageUpdate(message: Message) {
        messageUpdateLiveData.value = uiMessage(message)
    }

    /**
     * A recall redraws the same row as an update rather than removing it.
     */
    override fun onRecallMessage(message: Message) {
        messageUpdateLiveData.value = uiMessage(message)
    }

    override fun onDeleteMessage(message: Message) {
        messageRemovedLiveData.value = uiMessage(message)
    }

    override fun onCleared() {
        ChatManagerHolder.chatManager?.let {
            it.removeOnReceiveMessageListener(this)
            it.removeSendMessageListener(this)
            it.removeOnMessageUpdateListener(this)
            it.removeRecallMessageListener(this)
            it.removeOnDeleteMessageListener(this)
        }
    }

    /**
     * A null conversation drops the text silently.
     */
    fun sendTextMsg(conversation: Conversation?, content: FMTextMessageContent) {
        conversation ?: return
        ChatManagerHolder.sendMessage(Message(conversation, content))
    }

    /**
     * Only the path part of the uri is kept, and uploadAndSend opens it as a local file.
     */
    fun sendImageMessage(conversation: Conversation?, uri: Uri) {
        sendMediaMessage(conversation, FMImageMessageContent(uri.path))
    }

    /**
     * The duration is set before the insert, so the stored message already carries it.
     */
    fun sendAudioMessage(conversation: Conversation?, uri: Uri, duration: Int) {
        val content = FMSoundMessageContent(uri.path)
        content.duration = duration
        sendMediaMessage(conversation, content)
    }

    /**
     * The message shows as sending while its file uploads, and is sent with the file's address.
     */
    private fun sendMediaMessage(conversation: Conversation?, content: FMMediaMessageContent) {
        // Without a conversation or a chat manager, nothing is inserted or shown.
        conversation ?: return
        val chatManager = ChatManagerHolder.chatManager ?: return
        // The message is stored with the current user as sender and status Sending. The id it
        // returns is the key used by uploadingMessageIds and by every later status change.
        val message = chatManager.insertMessage(
            conversation, chatManager.userId, content, MessageStatus.Sending, false, System.currentTimeMillis()
        )
        // The row is posted by hand so it shows before the upload begins.
        messageLiveData.value = uiMessage(message)
        uploadAndSend(message)
    }

    private fun uploadAndSend(message: Message) {
        // Contents that are not media are ignored.
        val content = message.content as? FMMediaMessageContent ?: return
        val file = File(content.localPath ?: "")
        val api = HttpManager.getMainApi()
        // A missing file or API fails the message at once, before the id is added to
        // uploadingMessageIds, so the row never reports an upload.
        if (!file.exists() || api == null) {
            updateMessage(message.messageId, MessageStatus.Send_Failure)
            return
        }
        // The id is added before the request so isMessageUploading stays true for the whole
        // upload. Both result branches remove it.
        uploadingMessageIds.add(message.messageId)
        // Together with the file extension this builds the MIME type. For example, photo.jpg as an
        // image gives image/jpg, and voice.mp4 as audio gives audio/mp4.
        val type = if (content is FMImageMessageContent) "image" else "audio"
        // The file goes in a form field named File, and the answer is read from data.url.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("File", file.name, RequestBody.create(MediaType.parse("$type/${file.extension}"), file))
            .build()
        api.fileUpload(body)
            .subscribeIoObserveMain()
            .subscribe({
                // The id is removed first, so it is cleared whether the send then goes ahead or
                // fails.
                uploadingMessageIds.remove(message.messageId)
                val url = it.data?.url
                // The answer counts only when isSuccess is set and the url is non-blank. Missing
                // either one marks the message failed.
                if (it.isSuccess && !url.isNullOrBlank()) {
                    // Sound contents get the url in remoteMediaUrl as well, which downloadMedia
                    // reads before falling back to remoteUrl.
                    content.remoteUrl = url
                    (content as? FMSoundMessageContent)?.remoteMediaUrl = url
                    // The message inserted earlier is the one sent, so it keeps its id.
                    ChatManagerHolder.sendMessage(message)
                } else {
                    updateMessage(message.messageId, MessageStatus.Send_Failure)
                }
            }, {
                // Transport or parsing errors end like a rejected answer: the id is released and
                // the message is marked failed.
                it.printStackTrace()
                uploadingMessageIds.remove(message.messageId)
                updateMessage(message.messageId, MessageStatus.Send_Failure)
            })
    }

    /**
     * A null message counts as not uploading.
     */
    fun isMessageUploading(message: Message?): Boolean {
        return message != null && message.messageId in uploadingMessageIds
    }

    fun updateMessage(messageId: Long, status: MessageStatus) {
        ChatManagerHolder.chatManager?.updateMessage(messageId, status)
    }

    fun saveDraft(conversation: Conversation, draft: String?) {
        ChatManagerHolder.chatManager?.setConversationDraft(conversation, draft)
    }

    fun recallMessage(message: Message?) {
        ChatManagerHolder.chatManager?.recallMessage(message, object : GeneralCallback {
            override fun onSuccess() {}

            override fun onFail(errorCode: Int) {
                ToastUtils.show(ResUtils.getString(R.string.chat_opera_fail))
            }
        })
    }

    fun deleteMessage(message: Message?) {
        ChatManagerHolder.chatManager?.deleteMessage(message)
    }

    /**
     * A failed message is sent again in place.
     */
    fun resendMessage(message: Message?) {
        // Null is ignored, and the content is sent as it stands, with no new upload.
        message ?: return
        ChatManagerHolder.sendMessage(message)
    }

    fun resendLastMessage(message: Message?) {
        resendMessage(message)
    }

    /**
     * A media message whose upload failed uploads the file at uri again, then is sent in place.
     */
    fun resendLastMediaMessage(message: Message?, uri: Uri) {
        // Null and non-media messages are ignored. The new path replaces the old one on the
        // content before the upload.
        val content = message?.content as? FMMediaMessageContent ?: return
        content.localPath = uri.path
        // The status goes back to Sending first, and uploadAndSend may at once set it to
        // Send_Failure again if the file is missing.
        updateMessage(message.messageId, MessageStatus.Sending)
        uploadAndSend(message)
    }

    /**
     * Where the audio of the message is (or is to be downloaded to); null for other contents.
     */
    fun mediaMessageContentFile(message: Message?): File? {
        val content = message?.content as? FMSoundMessageContent ?: return null
        // An existing local file is returned as is. Otherwise a cache path that may not exist yet
        // is returned, which is why playAudioMessage checks exists().
        if (!content.localPath.isNullOrBlank() && File(content.localPath).exists()) {
            return File(content.localPath)
        }
        val dir = File(FollowMeApp.instance.cacheDir, "audio")
        dir.mkdirs()
        // The name joins the server uid and the local id, so uid 9001 with id 12 gives
        // 9001_12.mp4, one file per message.
        return File(dir, "${message.messageUid}_${message.messageId}.mp4")
    }

    /**
     * Downloads the audio; once done, progress 100 makes the row start playing it.
     */
    fun downloadMedia(uiMessage: UiMessageDataModel, file: File) {
        val content = uiMessage.message.content as? FMSoundMessageContent ?: return
        // remoteMediaUrl is tried first, then remoteUrl. With neither, the method returns before
        // any flag is set.
        val url = if (content.remoteMediaUrl.isNullOrBlank()) content.remoteUrl else content.remoteMediaUrl
        if (url.isNullOrBlank()) return
        // The row is told it is downloading before the request starts.
        uiMessage.isDownloading = true
        messageUpdateLiveData.value = uiMessage
        Observable.fromCallable {
            // use closes the response. A non-success status or a missing body throws, which routes
            // to the error branch.
            NetManager.okHttpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body()
                if (!response.isSuccessful || body == null) throw IllegalStateException("download failed: ${response.code()}")
                // The body is streamed straight into the target file, replacing anything already
                // there.
                file.outputStream().use { body.byteStream().copyTo(it) }
            }
            file
        }.subscribeIoObserveMain().subscribe({
            // localPath now names the downloaded file, so the next mediaMessageContentFile call
            // returns it directly.
            content.localPath = it.path
            uiMessage.isDownloading = false
            uiMessage.progress = 100
            messageUpdateLiveData.value = uiMessage
        }, {
            it.printStackTrace()
            // The partial file is deleted so that a later exists() check does not take it for a
            // finished download.
            file.delete()
            uiMessage.isDownloading = false
            messageUpdateLiveData.value = uiMessage
            ToastUtils.show(ResUtils.getString(R.string.chat_opera_fail))
        })
    }

    /**
     * Plays the audio (stopping any other); a received one becomes played.
     */
    fun playAudioMessage(uiMessage: UiMessageDataModel) {
        val message = uiMessage.message
        // Nothing plays unless the file is already on disk. Received audio that is not local needs
        // downloadMedia first.
        val file = mediaMessageContentFile(message) ?: return
        if (!file.exists()) return
        // Stopping runs the previous message's callback. Because playingMessageId still holds the
        // old id at that moment, that callback resets it to 0 and clears the old row before the
        // new id is set.
        AudioPlayManager.getInstance().stop()
        playingMessageId = message.messageId
        uiMessage.isPlaying = true
        messageUpdateLiveData.value = uiMessage
        // startPlay stops again internally, but after the stop above no callback is left, so no
        // row is reset twice.
        AudioPlayManager.getInstance().startPlay(file.path) {
            // The id check keeps a callback from an earlier message from clearing the id of a
            // message that started playing since.
            if (playingMessageId == message.messageId) {
                playingMessageId = 0
            }
            uiMessage.isPlaying = false
            messageUpdateLiveData.value = uiMessage
        }
        // Only received audio becomes Played, and only once. Sent messages keep their send status.
        if (message.direction == MessageDirection.Receive && message.status != MessageStatus.Played) {
            updateMessage(message.messageId, MessageStatus.Played)
        }
    }
}
