/*
 * Binds a text chat message into its send or receive layout. bindContent turns the raw text into
 * formatted spans, removes underlines across the whole text and sends link taps to
 * WebViewUrlHelper. It then fills the quoted-message block, or hides it. A long-press on the
 * content text, registered in init, reaches onChildLongClick and opens the message menu. That
 * menu's "clip" entry is copyMessage, whose title and icon come from getMenuTitleAndIcon; it puts
 * the plain text on the clipboard and shows a toast.
 */
package com.selveria.componentchat.ui.provider.chat

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.util.CustomToastUtils
import com.selveria.basic.util.ResUtils
import com.selveria.basic.webview.WebViewUrlHelper
import com.selveria.componentchat.R
import com.selveria.componentchat.bean.datamodel.UiMessageDataModel
import com.selveria.componentchat.bean.message.FMTextMessageContent
import com.selveria.componentchat.im.annotation.MessageMenuItem
import com.selveria.componentchat.ui.adapter.MessageContentAdapter
import com.selveria.componentchat.ui.widget.EllipsizingTextView
import com.selveria.componentchat.ui.widget.LinkTextViewMovementMethod
import com.selveria.componentchat.ui.widget.NoUnderlineColorSpan
import com.selveria.componentchat.utils.StringFormatHelper

/**
 * 文本消息提供者（接收/发送通用）。
 *
 * 功能：
 * - 渲染文本消息，点击其中的链接时交给 [WebViewUrlHelper] 打开；
 * - 展示引用消息（QuoteInfo）；
 * - 支持长按复制（clip 菜单），复制后 toast 提示。
 */
open class TextMessageProvider : NormalMessageContentProvider() {
  /**
   * A single span object is reused for every message this provider binds.
   */
  private val noUnderlineSpan = NoUnderlineColorSpan()

  init{
    // Long-presses on the content text view reach onChildLongClick only because its id is
    // registered here.
    addChildLongClickViewIds(R.id.contentTextView)
  }

  override val itemViewType: Int get() {
    return 1
  }

  override fun getReceiveLayoutId(): Int {
    return R.layout.chat_conversation_item_text_receive
  }

  override fun getSendLayoutId(): Int {
    return R.layout.chat_conversation_item_text_send
  }

  /**
   * The tag "clip" must match the string checked in getMenuTitleAndIcon, so that the entry gets
   * the copy title and icon.
   */
  @MessageMenuItem(confirm = false,priority = 1,tag = "clip")
  fun copyMessage(view: View?, data: UiMessageDataModel) {
    // If the clipboard service is missing or is not a ClipboardManager, the copy is skipped
    // silently and no toast is shown.
    val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
    // Content that is not FMTextMessageContent, or that has null text, yields an empty clip rather
    // than an error.
    clipboardManager.setPrimaryClip(ClipData.newPlainText(
        "wfc_im_tag_", (data.message?.content as? FMTextMessageContent)?.content ?: ""))
    // The toast needs the hosting fragment's activity. If the adapter is not a
    // MessageContentAdapter or has no fragment, the text is still copied but no toast appears.
    val activityInstance = (getAdapter() as? MessageContentAdapter)?.getFragment()?.activityInstance
    activityInstance?.let { CustomToastUtils.showCustomShortView(it, ResUtils.getString(R.string.chat_copy_tip)) }
  }

  /**
   * Only the "clip" tag is answered here; every other tag falls through to the parent provider.
   */
  override fun getMenuTitleAndIcon(context: Context?, tag: String?): Pair<String, Int> {
    return if ("clip" == tag) {
      Pair(ResUtils.getString(R.string.chat_im_copy), R.mipmap.chat_im_copy)
    } else super.getMenuTitleAndIcon(context, tag)
  }

  @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
  override fun bindContent(helper: BaseViewHolder, uiMessage: UiMessageDataModel ) {
    val message = uiMessage.message
    // Messages whose content is not FMTextMessageContent are left unbound.
    val txtContent = message?.content as? FMTextMessageContent ?: return
    helper.getViewOrNull<TextView>(R.id.contentTextView)?.let {view->
      val result = StringFormatHelper.formatText(txtContent.content ?: "", true, true)
      // The label is wrapped in a SpannableStringBuilder so the view gets Spannable text. The
      // is-Spannable check below skips the span if the view exposes its text in another form.
      view.text = SpannableStringBuilder(result.label)
      //去除下划线
      view.text?.let { text ->
        if (text is Spannable) {
          // The span runs from index 0 to the full length, so it covers every link in the message;
          // INCLUSIVE_EXCLUSIVE also extends it to text inserted at the start.
          text.setSpan(noUnderlineSpan, 0, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
      }
      // Each bind installs a new movement method whose click callback opens the tapped URL through
      // openUrl.
      view.movementMethod = LinkTextViewMovementMethod { url, span -> openUrl(url, span) }
    }
    helper.getView<EllipsizingTextView>(R.id.refTextView).apply {
      maxLines = 4
    }
    // Builds the quote as a bold "name:" line followed by the digest; missing parts become empty
    // strings, so a missing display name still leaves a bold ":" line.
    val content = SpanUtils()
          .appendLine("${txtContent.quoteInfo?.userDisplayName ?: ""}:").setBold()
          .append(txtContent.quoteInfo?.messageDigest ?: "").create()
    // The quote container and the quote text are both hidden when the quoted uid is not positive
    // or the digest is null or blank. A null quoteInfo counts as uid 0, so it is always hidden.
    helper.setText(R.id.refTextView,content)
        .setGone(R.id.cl_ref,(txtContent.quoteInfo?.messageUid
    ?: 0L) <= 0L || txtContent.quoteInfo?.messageDigest.isNullOrBlank())
        .setGone(R.id.refTextView,(txtContent.quoteInfo?.messageUid
    ?: 0L) <= 0L || txtContent.quoteInfo?.messageDigest.isNullOrBlank())
  }

  override fun onChildLongClick(helper: BaseViewHolder, view: View, data: UiMessageDataModel, position: Int): Boolean {
    // Only the content text view opens the menu here; other registered child views are handled by
    // the parent.
    return when(view.id){
      R.id.contentTextView -> {
        showLongClickMenu(helper, view, data)
        true
      }
      else -> {
        super.onChildLongClick(helper, view, data, position)
      }
    }
  }

  private fun openUrl(link :String,span:ClickableSpan):Boolean{
    // The link goes to WebViewUrlHelper.handleScheme with the provider's context, and true is
    // returned to the movement method's callback.
    WebViewUrlHelper.handleScheme(context,"",link)
    return true
  }
}
