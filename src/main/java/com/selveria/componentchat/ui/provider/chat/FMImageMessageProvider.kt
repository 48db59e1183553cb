/*
 * Renders image chat messages, using one layout for both sent and received rows. bindContent
 * passes the image content to bindImage, which sizes the ImageView from the stored width and
 * height and then loads a local file, thumbnail or remote URL through Glide with rounded corners.
 * A click gathers every image in the adapter's list and opens them in a big-picture viewer at the
 * clicked one. A stalled Sending image without a remote URL is marked failed, and a resend then
 * works from the local file.
 */
package com.selveria.componentchat.ui.provider.chat

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import cn.wildfirechat.message.core.MessageStatus
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.expand.createIconTipDialog
import com.selveria.basic.expand.showForDuration
import com.selveria.basic.glide.RoundedCornersTransformation
import com.selveria.basic.manager.GlideApp
import com.selveria.basic.serviceloader.photo.IPhotoService
import com.selveria.basic.util.BitmapUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componentchat.R
import com.selveria.componentchat.bean.datamodel.UiMessageDataModel
import com.selveria.componentchat.bean.message.FMImageMessageContent
import com.selveria.componentchat.ui.adapter.MessageContentAdapter
import com.selveria.componentchat.utils.UIUtils
import java.io.File
import kotlin.math.min

open class FMImageMessageProvider : NormalMessageContentProvider() {

    /**
     * Does nothing without a view. A given bitmap becomes the placeholder, otherwise the default
     * image drawable is used, and the only caller passes null.
     */
    private fun loadImage(imageView: ImageView?,
        imageUrl: String?,
        bitmap: Bitmap?,
        cornerType: RoundedCornersTransformation.CornerType) {
        if (imageView == null) {
            return
        }

        val placeholder: Drawable = if (bitmap != null) {
            BitmapDrawable(ResUtils.getResource(), bitmap)
        } else {
            ResUtils.getDrawable(R.drawable.chat_bg_placeholder_image)
        }

        // Starts the request only while the activity behind context is alive, so no load begins
        // for a finishing or destroyed screen.
        if (ActivityUtils.isActivityAlive(context)) {
            GlideApp.with(context)
                .load(imageUrl)
                .placeholder(placeholder).apply(RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .transform(RoundedCornersTransformation(
                        ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x24),
                        0,
                        cornerType,
                        0,
                    )))
                .into(imageView)
        }
    }

    private fun bindImage(imageView: ImageView?, content: FMImageMessageContent) {
        // All sizes are in pixels: the image fits a 280x140 dp box, and its short side is raised
        // toward 36 dp.
        val maxWidth = ConvertUtils.dp2px(280f)
        val maxHeight = ConvertUtils.dp2px(140f)
        val minSize = ConvertUtils.dp2px(36f)

        // 消息可用的最大宽度：屏幕宽度减去边距
        val margin: Int = ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x140)
        val maxAvailableWidth: Int = UIUtils.getScreenWidth(FollowMeApp.instance) - margin

        // With unknown or zero dimensions the view falls back to the whole box.
        var imgW = maxWidth
        var imgH = maxHeight
        var scale: Float
        if (content.width > 0 && content.height > 0) {
            scale = BitmapUtil.getZoomImgScale(content.width, content.height, maxWidth, maxHeight)
            imgW = (content.width * scale).toInt()
            imgH = (content.height * scale).toInt()
        }

        // The screen width minus the x140 margin can be narrower than 280 dp. The image is then
        // refit to that width, or takes that whole width when its dimensions are unknown.
        if (maxAvailableWidth - imgW < 0) {
            // 宽度计算超出了消息可用的最大宽度，则减少图片大小
            scale = BitmapUtil.getZoomImgScale(content.width, content.height,
                maxAvailableWidth, maxHeight)
            if (content.width > 0 && content.height > 0) {
                imgW = (content.width * scale).toInt()
                imgH = (content.height * scale).toInt()
            } else {
                imgW = maxAvailableWidth
                imgH = maxHeight
            }
        }

        val shortSide = min(imgW, imgH)
        // The range 1..<minSize skips a zero side, so ratio never divides by zero. Example at 3x
        // density (minSize 108): 300x20 px gives ratio 5.4 and 1620x108, which the clamp below
        // cuts to 840x108.
        if (shortSide in 1..<minSize) {
            val ratio = minSize.toFloat() / shortSide
            imgW = (imgW * ratio).toInt()
            imgH = (imgH * ratio).toInt()
        }
        setViewSize(imageView, min(maxWidth, imgW), min(maxHeight, imgH))

        // Display prefers an existing local file, then the thumbnail, then the full remote URL.
        val imageUrl: String? = if (!content.localPath.isNullOrBlank() && File(content.localPath).exists()) {
            content.localPath
        } else {
            if (content.thumbnailUrl.isNullOrBlank()) {
                content.remoteUrl
            } else {
                content.thumbnailUrl
            }
        }
        loadImage(imageView, imageUrl, null, RoundedCornersTransformation.CornerType.ALL)
    }

    private fun setViewSize(view: ImageView?, width: Int, height: Int) {
        val layoutParams = view?.layoutParams
        layoutParams?.width = width
        layoutParams?.height = height
        view?.layoutParams = layoutParams
    }

    override fun getSendLayoutId(): Int =
        R.layout.chat_conversation_item_image

    override fun getReceiveLayoutId(): Int =
        R.layout.chat_conversation_item_image

    /**
     * View type 1011 must differ from the other providers in the same adapter so that rows map
     * back to this provider.
     */
    override val itemViewType: Int
        get() = 1011

    override fun updateSendStatus(
        helper: BaseViewHolder,
        data: UiMessageDataModel,
        progress: ProgressBar?,
        view: View?,
    ) {
        super.updateSendStatus(helper, data, progress, view)
        val message = data.message
        val content = message?.content as? FMImageMessageContent
        // Only a message still marked Sending is checked. If the view model reports no upload in
        // progress and no remote URL was stored, the status is set to Send_Failure rather than
        // left as Sending.
        if (content != null && message?.status == MessageStatus.Sending) {
            val isUploading = viewModel?.isMessageUploading(data.message) ?: false
            if (!isUploading) {
                // 发送失败的图片
                if (content.remoteUrl.isNullOrBlank()) {
                    viewModel?.updateMessage(data.message.messageId, MessageStatus.Send_Failure)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindContent(
        helper: BaseViewHolder,
        uiMessage: UiMessageDataModel,
    ) {
        val content =
            uiMessage.message?.content as? FMImageMessageContent ?: return

        val imageView = helper.getView<ImageView>(R.id.imageView)
        bindImage(imageView, content)
    }

    override fun onContentClick(
        helper: BaseViewHolder,
        view: View,
        data: UiMessageDataModel,
    ) {
        val imageContent = data.message?.content as? FMImageMessageContent
        if (imageContent != null) {
            val uiMessages = getAdapter()?.data as? MutableList<UiMessageDataModel>
            if (uiMessages != null) {
                val urls = uiMessages.map {
                    it.message.content
                }.filterIsInstance<FMImageMessageContent>()
                    .map {
                        // For the viewer the full remote URL is preferred over the thumbnail, the
                        // reverse of bindImage.
                        if (!it.localPath.isNullOrBlank() && File(it.localPath).exists()) {
                            it.localPath
                        } else {
                            if (it.remoteUrl.isNullOrBlank()) {
                                it.thumbnailUrl
                            } else {
                                it.remoteUrl
                            }
                        }
                    }
                IPhotoService.getService()
                    ?.loadBigPic(context,
                        uiMessages.map {
                            it.message.content
                        }.filterIsInstance<FMImageMessageContent>().indexOf(imageContent),
                        ArrayList(urls),
                    )
            }
        }
        (getAdapter() as? MessageContentAdapter)?.getFragment()?.binding?.inputView?.hideInput()
    }

    override fun resendMessage(data: UiMessageDataModel) {
        val content = data.message?.content as? FMImageMessageContent
        if (content != null) {
            // Content with a remote URL is already uploaded, so the base resend handles it;
            // otherwise the local file is the only source.
            if (content.remoteUrl.isNullOrBlank()) {
                if (!File(content.localPath).exists()) {
                    // 本地文件也已经不存在
                    (context as? Activity)?.let {
                        // Shows a failure tip for 3000 ms and gives up on the resend.
                        it.createIconTipDialog(ResUtils.getString(R.string.chat_opera_fail), 3)
                            ?.showForDuration(3000L)
                    }
                    return
                }
                // Compares messageId with the last row in the adapter list to tell whether this is
                // the newest message.
                val isLast =
                    (getAdapter()?.data as? MutableList<UiMessageDataModel>)?.lastOrNull()?.message?.messageId == data.message.messageId
                // The newest message is resent in place. An older one is deleted and sent again as
                // a new image message from the decoded local path.
                if (isLast) {
                    val uri = Uri.parse(Uri.decode(content.localPath))
                    viewModel?.resendLastMediaMessage(data.message, uri)
                } else {
                    viewModel?.deleteMessage(data.message)
                    val conversation = data.message.conversation
                    val uri = Uri.parse(Uri.decode(content.localPath))
                    viewModel?.sendImageMessage(conversation, uri)
                }
            } else {
                super.resendMessage(data)
            }
        }

    }

}
