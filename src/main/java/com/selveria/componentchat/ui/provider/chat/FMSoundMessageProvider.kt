/*
 * Displays voice messages in the chat list, using separate layouts for sent and received items.
 * bindContent shows the duration, an unplayed marker, a bubble whose width grows with the
 * duration, and a frame animation driven by the model's isPlaying flag. A progress of 100 is reset
 * and playback is started on the next frame. A click plays the local file if it exists and
 * otherwise starts a download. Resend either defers to the base class or re-sends the message from
 * its local file.
 */
package com.selveria.componentchat.ui.provider.chat

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import cn.wildfirechat.message.core.MessageStatus
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.createIconTipDialog
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.expand.showForDuration
import com.selveria.basic.util.ResUtils
import com.selveria.componentchat.bean.datamodel.UiMessageDataModel
import com.selveria.componentchat.bean.message.FMSoundMessageContent
import com.solvator.widget.R
import java.io.File

class FMSoundMessageProvider : NormalMessageContentProvider() {
    /**
     * Bubble width bounds: recordings of 1 second or less use the minimum, and those of 60 seconds
     * or more use the maximum.
     */
    private val minBubbleWidth = ResUtils.getDimensionPixelOffset(R.dimen.x100)
    private val maxBubbleWidth = ResUtils.getDimensionPixelOffset(R.dimen.x456)

    override val itemViewType: Int = 1012

    override fun getSendLayoutId(): Int = com.selveria.componentchat.R.layout.chat_conversation_item_audio_send

    override fun getReceiveLayoutId(): Int = com.selveria.componentchat.R.layout.chat_conversation_item_audio_receive

    override fun updateSendStatus(
        helper: BaseViewHolder,
        uiMessageDataModel: UiMessageDataModel,
        loadingProgressBar: ProgressBar?,
        statusView: View?
    ) {
        super.updateSendStatus(helper, uiMessageDataModel, loadingProgressBar, statusView)
        val message = uiMessageDataModel.message
        val content = message?.content as? FMSoundMessageContent ?: return
        // A message stuck in Sending, with no upload in progress and no remote URL, can never
        // finish, so it is marked as failed.
        if (message.status == MessageStatus.Sending &&
            !(viewModel?.isMessageUploading(uiMessageDataModel.message) ?: false) &&
            (content.remoteUrl?.isBlank() ?: true)
        ) {
            viewModel?.updateMessage(uiMessageDataModel.message.messageId, MessageStatus.Send_Failure)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindContent(helper: BaseViewHolder, uiMessageDataModel: UiMessageDataModel) {
        val soundContent = uiMessageDataModel.message?.content as? FMSoundMessageContent ?: return

        val durationTextView = helper.setText(
            com.selveria.componentchat.R.id.durationTextView,
            soundContent.duration.toString() + "\""
        )

        // setText returns the same holder, so this looks up the marker within the whole item view;
        // it stays visible until the status becomes Played.
        durationTextView.getViewOrNull<View>(com.selveria.componentchat.R.id.playStatusIndicator)?.run {
            setVisibleOrGone(visibleOrGone = uiMessageDataModel.message?.status != MessageStatus.Played)
        }

        helper.getViewOrNull<View>(com.selveria.componentchat.R.id.audioContentLayout)?.run {
            // Linear interpolation between the bounds: a 30 second clip gives 30/60 = 0.5, so the
            // width is halfway between the minimum and the maximum.
            val widthPx = when {
                soundContent.duration <= 1 -> minBubbleWidth
                soundContent.duration >= 60 -> maxBubbleWidth
                else -> (soundContent.duration / 60f * (maxBubbleWidth - minBubbleWidth) + minBubbleWidth).toInt()
            }
            // A minimum width rather than a fixed one, so the layout can still widen the bubble.
            minimumWidth = widthPx
        }
        // 播放状态动画
        val animationDrawable = helper.getView<ImageView>(com.selveria.componentchat.R.id.audioImageView)
            .background as? AnimationDrawable
        if (uiMessageDataModel.isPlaying) {
            // Starting only when not already running keeps repeated rebinds from restarting the
            // animation.
            if (animationDrawable?.isRunning == false) {
                animationDrawable.start()
            }
        } else {
            animationDrawable?.stop()
            // Returning to frame 0 leaves a stopped bubble showing its resting icon instead of a
            // mid-animation frame.
            animationDrawable?.selectDrawable(0)
        }

        //适配播放完成信息
        if (uiMessageDataModel.progress == 100) {
            // Clearing progress before posting means a rebind before the post runs does not queue
            // playback twice.
            uiMessageDataModel.progress = 0

            // Posting defers playback until binding is done, instead of running it inside the
            // adapter's bind pass.
            helper.itemView.post {
                playAudioMessageLater(uiMessageDataModel)
            }
        }
    }

    override fun onContentClick(helper: BaseViewHolder, view: View, data: UiMessageDataModel) {
        val content = data.message?.content as? FMSoundMessageContent ?: return
        val mediaMessageContentFile = viewModel?.mediaMessageContentFile(data.message)
        // With no file to resolve, a tip dialog is shown for 3 seconds and nothing else happens.
        if (mediaMessageContentFile == null) {
            (context as? Activity)?.createIconTipDialog(
                ResUtils.getString(com.selveria.componentchat.R.string.chat_opera_fail),
                3
            )?.showForDuration(3000L)
            return
        }
        if (mediaMessageContentFile.exists()) {
            viewModel?.playAudioMessage(data)
            return
        }

        // Skips a second download while one is already running for this item.
        if (data.isDownloading) {
            return
        }

        viewModel?.downloadMedia(data, mediaMessageContentFile)
    }

    override fun resendMessage(data: UiMessageDataModel) {
        val content = data.message?.content as? FMSoundMessageContent ?: return
        val isLocalFailureMessage =
            content.remoteMediaUrl?.isBlank() ?: true

        // Once the media has a remote URL, the ordinary resend path is used.
        if (!isLocalFailureMessage) {
            super.resendMessage(data)
            return
        }

        val localMediaFile = File(content.localPath)
        // A local-only failure can only be resent from its file, so a missing file aborts with the
        // tip dialog.
        if (!localMediaFile.exists()) {
            (context as? Activity)?.createIconTipDialog(
                ResUtils.getString(com.selveria.componentchat.R.string.chat_opera_fail),
                3
            )?.showForDuration(3000L)
            return
        }

        // 判断是否是最后一条消息，如果是，则重新发送，否则删除当前消息，发送新消息
        val lastMessage = getAdapter()?.data?.lastOrNull()
        // Only the newest item in the adapter is resent in place; an older one is deleted and sent
        // again, so the new copy appears at the end.
        if (lastMessage != null && lastMessage.message?.messageId == data.message.messageId) {
            // localPath is decoded before parsing, so percent-escapes in the stored path become a
            // plain Uri string.
            viewModel?.resendLastMediaMessage(data.message, Uri.parse(Uri.decode(content.localPath)))
            return
        } else {
            //删除消息
            viewModel?.deleteMessage(data.message)
            // 重新发送新消息
            viewModel?.sendAudioMessage(
                data.message.conversation,
                Uri.parse(Uri.decode(content.localPath)),
                content.duration
            )
        }
    }

    /**
     * Called from the posted runnable; the view model is read at run time and may be null by then.
     */
    private fun playAudioMessageLater(uiMessageDataModel: UiMessageDataModel) {
        viewModel?.playAudioMessage(uiMessageDataModel)
    }
}
