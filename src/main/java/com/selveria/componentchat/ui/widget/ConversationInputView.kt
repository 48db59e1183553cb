/*
 * Chat input bar that keeps the text box, emoji panel, record button and quote strip in step, and
 * turns user actions into send calls on MessageViewModel. The current mode is held only in the
 * tags of the three icon views: ivAudio, ivEmoji and ivSend each store the resource id of the icon
 * they show, and every toggle, the send click and isAudioMode read those tags. In group
 * conversations a TextWatcher on etInput keeps each MentionSpan whole or removes it, so a send can
 * read the spans to fill the mention type and targets. bindConversation must run first, because it
 * sets the conversation and view models that drafts, sends and recordings go through.
 */
package com.selveria.componentchat.ui.widget

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import cn.wildfirechat.message.Message
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.QuoteInfo
import cn.wildfirechat.model.UserInfo

import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.serviceloader.im.IImService
import com.selveria.basic.serviceloader.permission.IPermissionService
import com.selveria.basic.serviceloader.photo.IPhotoService
import com.selveria.basic.util.CustomToastUtils
import com.selveria.basic.util.InputMethodUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.ToastUtils
import com.selveria.componentchat.R
import com.selveria.componentchat.bean.message.FMTextMessageContent
import com.selveria.componentchat.bean.viewmodel.ConversationViewModel
import com.selveria.componentchat.bean.viewmodel.MessageViewModel
import com.selveria.componentchat.databinding.ChatFollowmeViewConversationInputBinding
import com.selveria.componentchat.im.conversation.Draft
import com.selveria.componentchat.im.conversation.mention.MentionSpan
import com.selveria.componentchat.utils.UIUtils
import com.selveria.componentchat_export.im.ChatManagerHolder
import com.solvator.widget.emoji.EmojiListener

import java.io.File

/**
 * 会话输入框。
 */
class ConversationInputView : FrameLayout, View.OnClickListener, ConversationAudioView.OnRecordListener, EmojiListener {

    /**
     * Both view models come from the fragment given to bindConversation and stay null until then,
     * so sends and drafts through them are skipped before binding.
     */
    private var messageViewModel: MessageViewModel? = null
    private var conversationViewModel: ConversationViewModel? = null
    private val binding: ChatFollowmeViewConversationInputBinding
    /**
     * Passed on to audioView.attach when the bar collapses into audio mode.
     */
    private var inputLayout: InputAwareLayout? = null
    private var audioView: ConversationAudioView? = null
    private var inputViewListener: ConversationInputViewListener? = null
    /**
     * Quote for the next text message. It is set by setQuote, setQuoteFromMessage or a restored
     * draft, saved with drafts, and cleared by clearQuote as soon as a message is built.
     */
    private var quoteInfo: QuoteInfo? = null
    /**
     * Inflated in bindConversation; stays null before that, or when the inflated root is not a
     * TextView.
     */
    private var toastView: TextView? = null
    /**
     * Text of the last restored draft. The watcher reads it to tell the setText in restoreDraft
     * apart from typing, and resets it to an empty string after any change in a group
     * conversation.
     */
    private var draftText: String? = null
    private var conversation: Conversation? = null
    /**
     * Mention whose last character is being deleted. It is found in beforeTextChanged and used in
     * onTextChanged to remove the whole mention.
     */
    private var mentionToDelete: MentionSpan? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // binding is a val assigned here, so it has to come before initView and
        // registerEmojiListener, which both read it.
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.chat_followme_view_conversation_input,
                this,
                true
        )
        initView()
        registerEmojiListener()
    }

    /**
     * 初始化
     */
    private fun initView() {
        // Created once. It is only attached in collapseInputView and detached when toggleAudioMode
        // leaves audio mode.
        audioView = ConversationAudioView(context).apply {
            recordListener = this@ConversationInputView
        }
        // These starting tags mean: not in audio mode, emoji panel closed, and the send button
        // opens the photo picker.
        binding.ivAudio.tag = R.mipmap.chat_icon_conversation_audio
        binding.ivEmoji.tag = R.drawable.chat_icon_conversation_emoji
        binding.ivSend.tag = R.drawable.chat_icon_conversation_pic
        //点击输入框
        binding.etInput.setOnClickListener {
            showKeyboard()
        }
        //输入框
        binding.etInput.addTextChangedListener(object : TextWatcher {
            // Empty text shows the picture icon, so a tap picks a photo. Any text shows the send
            // icon, so a tap sends.
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s)) {
                    binding.ivSend.setImageResource(R.drawable.chat_icon_conversation_pic)
                    binding.ivSend.tag = R.drawable.chat_icon_conversation_pic
                } else {
                    binding.ivSend.setImageResource(R.drawable.chat_icon_conversation_send)
                    binding.ivSend.tag = R.drawable.chat_icon_conversation_send
                }
            }

            // A single character removed (count 1, after 0) at the last position of a span is
            // flagged. For example, with "@Ann " spanning [0,5), deleting the space gives start 4,
            // and the span end 5 equals start + 1.
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                mentionToDelete = null
                if (count == 1 && after == 0) {
                    val spannable = binding.etInput.text
                    mentionToDelete = spannable.getSpans(0, spannable.length, MentionSpan::class.java)?.firstOrNull { spannable.getSpanEnd(it) == start + 1 }
                }
            }

            // Mention handling only runs for group conversations. Other conversations treat the
            // text as plain text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (conversation?.type == Conversation.ConversationType.Group) {
                    if (before == 0 && count == 1) {
                        // Typing "@" calls broadMentionFromActivity, unless this change is the
                        // restore of a draft that is exactly "@".
                        if (s?.get(start) == '@' && draftText != "@") {
                            broadMentionFromActivity()
                        }
                    }
                    // After a one-character delete, the flagged span has shrunk. In the example,
                    // "@Ann" now spans [0,4) and start is 4. That span's remaining text is
                    // deleted. A delete landing inside any other span removes only the span, so
                    // what is left becomes plain text. Only the first match is handled.
                    if (before == 1 && count == 0) {
                        val spannableString = binding.etInput.text
                        val mentionSpans = spannableString.getSpans(0, spannableString.length, MentionSpan::class.java)
                        if (mentionSpans != null) {
                            for (mentionSpan in mentionSpans) {
                                if (mentionSpan === mentionToDelete && spannableString.getSpanEnd(mentionSpan) == start && spannableString.getSpanFlags(mentionSpan) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) {
                                    spannableString.delete(spannableString.getSpanStart(mentionSpan), spannableString.getSpanEnd(mentionSpan))
                                    spannableString.removeSpan(mentionSpan)
                                    break
                                } else {
                                    if (start >= spannableString.getSpanStart(mentionSpan) && start < spannableString.getSpanEnd(mentionSpan)) {
                                        spannableString.removeSpan(mentionSpan)
                                        break
                                    }
                                }
                            }
                        }
                    }
                    // Text inserted inside a mention breaks it, so the span is dropped. This is
                    // skipped when the restored draft starts with "@", so setText in restoreDraft,
                    // which inserts at 0, keeps a leading mention.
                    if (before == 0 && count > 0) {
                        if (draftText?.startsWith("@") != true) {
                            val spannableString = binding.etInput.text
                            val mentionSpans = spannableString.getSpans(0, spannableString.length, MentionSpan::class.java)
                            if (mentionSpans != null) {
                                for (mentionSpan in mentionSpans) {
                                    if (start >= spannableString.getSpanStart(mentionSpan) && start < spannableString.getSpanEnd(mentionSpan)) {
                                        spannableString.removeSpan(mentionSpan)
                                        break
                                    }
                                }
                            }
                        }
                    }
                    // Clearing it here limits the restore guards above to the first change after a
                    // restore.
                    draftText = ""
                }
            }
        })
        binding.viewAudioClick.setOnClickListener(this)
        binding.tvAudio.setOnClickListener(this)
        binding.viewEmojiClick.setOnClickListener(this)
        binding.viewSendClick.setThrottledClickListener {
            // The ivSend tag picks the action: send text, or open the image picker.
            if (binding.ivSend.tag == R.drawable.chat_icon_conversation_send) {
                val editTextMsg = binding.etInput.text
                //发送文本消息
                if (TextUtils.isEmpty(editTextMsg.trim())) {
                    if (toastView != null) {
                        toastView?.text = ResUtils.getString(R.string.chat_cannot_send_empty_message)
                        CustomToastUtils.showCustomShortView(toastView)

                        binding.etInput.setText("")
                        return@setThrottledClickListener
                    }
                }
                // toString drops spans, so the message text keeps the "@name " runs as plain
                // characters. Mentions are carried in the fields set below.
                val textMessageContent = FMTextMessageContent(editTextMsg.toString())
                if (quoteInfo != null) {
                    textMessageContent.quoteInfo = quoteInfo
                }
                // The quote has already been copied into the message, so clearing the strip here
                // does not affect the send.
                clearQuote()
                if (conversation?.type == Conversation.ConversationType.Group) {
                    //设置@相关的功能
                    val spannableString = binding.etInput.text
                    val mentionSpans = spannableString.getSpans(0, spannableString.length, MentionSpan::class.java)
                    // Any span gives mentionedType 1 with distinct user ids. For example, spans
                    // for u1, u1 and u2 give targets [u1, u2]. A span with isMentionAll switches
                    // the type to 2 and stops the loop, and then no target list is set.
                    if (mentionSpans.isNotEmpty()) {
                        textMessageContent.mentionedType = 1
                        val mentionTargets = ArrayList<String>()
                        for (mentionSpan in mentionSpans) {
                            if (!mentionTargets.contains(mentionSpan.userId)) {
                                mentionTargets.add(mentionSpan.userId)
                            }
                            if (mentionSpan.isMentionAll) {
                                textMessageContent.mentionedType = 2
                                break
                            }
                        }
                        if (textMessageContent.mentionedType == 1) {
                            textMessageContent.mentionedTargets = mentionTargets
                        }
                    }
                }
                // setText("") runs the watcher, which puts the picture icon back on the send
                // button.
                messageViewModel?.sendTextMsg(conversation, textMessageContent)
                binding.etInput.setText("")
            } else {
                // The view's context must be an Activity here, or the cast throws.
                IPhotoService.getService()?.startOfOneImage(context as Activity)
            }
        }
        //清空引用
        binding.viewClearClick.setOnClickListener(this)
    }

    /**
     * 恢复草稿
     */
    private fun restoreDraft() {
        //首先清空所有的span
        val spannableString = binding.etInput.text
        // Spans are cleared first, so none from earlier content remain even when no draft is
        // restored.
        val mentionSpans = spannableString.getSpans(0, binding.etInput.text.length, MentionSpan::class.java)
        if (mentionSpans != null) {
            for (mentionSpan in mentionSpans) {
                binding.etInput.text.removeSpan(mentionSpan)
            }
        }

        // 获取到对应的会话信息
        val conversationInfo = conversationViewModel?.getConversationInfo(conversation)
        // A draft is applied only if it parses and has text or a quote.
        if (conversationInfo != null && !TextUtils.isEmpty(conversationInfo.draft)) {
            val draft = Draft.fromJson(conversationInfo.draft)
            if (draft != null && (!TextUtils.isEmpty(draft.text) || draft.quoteInfo != null)) {
                draftText = draft.text
                quoteInfo = draft.quoteInfo
                if (quoteInfo != null) {
                    setQuote(quoteInfo)
                }
                // Mentions are rebuilt from their stored start, end and flags. The positions must
                // fall within draftText, or setSpan throws.
                val spannableStringBuilder = SpannableStringBuilder(draftText)
                if (draft.mentions != null) {
                    for (mention in draft.mentions!!) {
                        if (mention.isMentionAll) {
                            spannableStringBuilder.setSpan(MentionSpan(true), mention.start, mention.end, mention.flags)
                        } else {
                            spannableStringBuilder.setSpan(MentionSpan(mention.userId), mention.start, mention.end, mention.flags)
                        }
                    }
                }
                // This setText runs the watcher while draftText holds the draft, which triggers
                // the restore guards in onTextChanged.
                binding.etInput.setText(spannableStringBuilder)
                binding.etInput.requestFocus()
            }
        }
    }

    /**
     * 将 Input 区域折叠起来
     */
    private fun collapseInputView() {
        // Audio mode hides the text box and emoji panel, shows the hold-to-talk label, hides the
        // keyboard and hands tvAudio to audioView.
        binding.etInput.visibility = View.GONE
        binding.etInput.clearFocus()
        binding.emojiView.visibility = View.GONE
        binding.tvAudio.visibility = View.VISIBLE
        InputMethodUtil.hiddenInputMethod(context, binding.etInput)
        audioView?.attach(inputLayout, binding.tvAudio)
        inputViewListener?.onInputViewCollapsed()
    }

    /**
     * Opens the emoji panel. The keyboard is hidden first, and the panel and the expanded callback
     * follow 100 ms later.
     */
    private fun showInputWithDelay() {
        binding.etInput.visibility = View.VISIBLE
        binding.etInput.clearFocus()
        binding.tvAudio.visibility = View.GONE
        InputMethodUtil.hiddenInputMethod(context, binding.etInput)

        postDelayed({
            binding.emojiView.visibility = View.VISIBLE
            inputViewListener?.onInputViewExpanded()
        }, 100)
    }

    /**
     * 展开Input 区域
     */
    private fun showKeyboard() {
        // Text mode. The emoji icon is reset so that the next toggleEmojiPanel opens the panel.
        binding.etInput.visibility = View.VISIBLE
        binding.etInput.requestFocus()
        binding.emojiView.visibility = View.GONE
        binding.tvAudio.visibility = View.GONE

        InputMethodUtil.showInputMethod(context, binding.etInput)
        binding.ivEmoji.setImageResource(R.drawable.chat_icon_conversation_emoji)
        binding.ivEmoji.tag = R.drawable.chat_icon_conversation_emoji
        inputViewListener?.onInputViewExpanded()
    }

    private fun toggleEmojiPanel() {
        // The emoji tag opens the panel and shows the keyboard icon. The keyboard tag returns to
        // typing. Both branches reset the audio icon and set the send icon from the current text.
        if (binding.ivEmoji.tag == R.drawable.chat_icon_conversation_emoji) {
            binding.ivAudio.setImageResource(R.mipmap.chat_icon_conversation_audio)
            binding.ivAudio.tag = R.mipmap.chat_icon_conversation_audio
            binding.ivEmoji.setImageResource(R.drawable.chat_icon_conversation_keyboard)
            binding.ivEmoji.tag = R.drawable.chat_icon_conversation_keyboard
            if (TextUtils.isEmpty(binding.etInput.text)) {
                binding.ivSend.setImageResource(R.drawable.chat_icon_conversation_pic)
                binding.ivSend.tag = R.drawable.chat_icon_conversation_pic
            } else {
                binding.ivSend.setImageResource(R.drawable.chat_icon_conversation_send)
                binding.ivSend.tag = R.drawable.chat_icon_conversation_send
            }
            showInputWithDelay()
        } else {
            binding.ivAudio.setImageResource(R.mipmap.chat_icon_conversation_audio)
            binding.ivAudio.tag = R.mipmap.chat_icon_conversation_audio
            binding.ivEmoji.setImageResource(R.drawable.chat_icon_conversation_emoji)
            binding.ivEmoji.tag = R.drawable.chat_icon_conversation_emoji
            if (TextUtils.isEmpty(binding.etInput.text)) {
                binding.ivSend.setImageResource(R.drawable.chat_icon_conversation_pic)
                binding.ivSend.tag = R.drawable.chat_icon_conversation_pic
            } else {
                binding.ivSend.setImageResource(R.drawable.chat_icon_conversation_send)
                binding.ivSend.tag = R.drawable.chat_icon_conversation_send
            }
            showKeyboard()
        }
    }

    private fun broadMentionFromActivity() {
        if (context is Activity) {
            // 此处不打开选择@人员的界面
        }
    }

    private fun persistDraft() {
        // Nothing is saved before a conversation is bound. Serialisation or save failures are
        // printed and swallowed.
        val conversation = conversation ?: return

        try {
            val draftJson = Draft.toJson(binding.etInput.text, 0, quoteInfo)
            messageViewModel?.saveDraft(conversation, draftJson)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun clearQuote() {
        // Clears both the field and the strip. The quote text views are emptied and the strip is
        // hidden.
        quoteInfo = null
        binding.tvQuoteUserName.text = ""
        binding.tvQuoteContent.text = ""
        binding.clQuote.visibility = View.GONE
    }


    private fun registerEmojiListener() {
        binding.emojiView.setEmojiListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.view_audio_click -> {
                // The record toggle runs only after the permission service grants RECORD_AUDIO. A
                // denial shows the permission_deny_message_photo toast.
                val audioPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Manifest.permission.RECORD_AUDIO
                } else {
                    Manifest.permission.RECORD_AUDIO
                }
                IPermissionService.getService()?.requestPermission(context, audioPermission) {
                    if (it) {
                        toggleAudioMode()
                    } else {
                        ToastUtils.show(ResUtils.getString(com.selveria.basic.R.string.permission_deny_message_photo))
                    }
                }
            }
            R.id.tv_audio -> {
            }
            R.id.view_emoji_click -> {
                toggleEmojiPanel()
            }
            R.id.view_clear_click -> {
                clearQuote()
            }
        }

    }

    /**
     * A colon is appended to the display name. A null quote shows only ":", and the strip still
     * becomes visible.
     */
    @SuppressLint("SetTextI18n")
    fun setQuote(quoteInfo: QuoteInfo?) {
        this.quoteInfo = quoteInfo
        binding.tvQuoteUserName.text = "${this.quoteInfo?.userDisplayName ?: ""}:"
        binding.tvQuoteContent.text = this.quoteInfo?.messageDigest
        binding.clQuote.setVisibleOrGone(true)
    }

    /**
     * The quote is built by IImService. If the service is absent, quoteInfo becomes null but the
     * strip is still shown.
     */
    @SuppressLint("SetTextI18n")
    fun setQuoteFromMessage(message: Message?) {
        this.quoteInfo = IImService.getService()?.getQuoteWithMessage(message)
        binding.tvQuoteUserName.text = "${this.quoteInfo?.userDisplayName ?: ""}:"
        binding.tvQuoteContent.text = this.quoteInfo?.messageDigest
        binding.clQuote.setVisibleOrGone(true)
    }

    fun setInputViewListener(inputViewListener: ConversationInputViewListener?) {
        this.inputViewListener = inputViewListener
    }

    /**
     * restoreDraft reads conversationViewModel, so it must follow the view model lookup. Both view
     * models are scoped to the fragment.
     */
    fun bindConversation(fragment: Fragment, conversation: Conversation, inputLayout: InputAwareLayout?) {
        this.conversation = conversation
        this.inputLayout = inputLayout
        messageViewModel = ViewModelProviders.of(fragment).get(MessageViewModel::class.java)
        conversationViewModel = ViewModelProviders.of(fragment).get(ConversationViewModel::class.java)
        restoreDraft()

        // Inflated without a parent and used only as the view of custom toasts.
        val layoutToast = fragment.layoutInflater.inflate(com.selveria.basic.R.layout.layout_toast_feed, null)
        toastView = layoutToast as? TextView
    }

    fun toggleAudioMode() {
        // The audio tag enters audio mode. Otherwise the bar returns to typing, recomputes the
        // send icon, shows the keyboard and detaches audioView.
        if (binding.ivAudio.tag == R.mipmap.chat_icon_conversation_audio) {
            binding.ivAudio.setImageResource(R.drawable.chat_icon_conversation_keyboard)
            binding.ivAudio.tag = R.drawable.chat_icon_conversation_keyboard
            binding.ivEmoji.setImageResource(R.drawable.chat_icon_conversation_emoji)
            binding.ivEmoji.tag = R.drawable.chat_icon_conversation_emoji
            binding.ivSend.setImageResource(R.drawable.chat_icon_conversation_pic)
            binding.ivSend.tag = R.drawable.chat_icon_conversation_pic
            collapseInputView()
        } else {
            binding.ivAudio.setImageResource(R.mipmap.chat_icon_conversation_audio)
            binding.ivAudio.tag = R.mipmap.chat_icon_conversation_audio
            binding.ivEmoji.setImageResource(R.drawable.chat_icon_conversation_emoji)
            binding.ivEmoji.tag = R.drawable.chat_icon_conversation_emoji
            if (TextUtils.isEmpty(binding.etInput.text)) {
                binding.ivSend.setImageResource(R.drawable.chat_icon_conversation_pic)
                binding.ivSend.tag = R.drawable.chat_icon_conversation_pic
            } else {
                binding.ivSend.setImageResource(R.drawable.chat_icon_conversation_send)
                binding.ivSend.tag = R.drawable.chat_icon_conversation_send
            }
            showKeyboard()
            audioView?.detach()
        }
    }

    fun insertMention(userInfo: UserInfo?) {
        try {
            //当前已经查询到该字符串
            if (binding.etInput.editableText.contains("@" + (userInfo?.displayName ?: ""))) {
                //删除末尾的@字符
                if (binding.etInput.editableText.endsWith("@")) {
                    binding.etInput.editableText.replace(binding.etInput.editableText.length - 1, binding.etInput.editableText.length, "")
                }
                return
            }
            val mentionText = buildMentionText(userInfo)
            // An "@" just before the cursor is replaced by the mention. Otherwise a space is
            // inserted at the cursor, the cursor moves past it, and that space is replaced, so the
            // mention lands at the old cursor position.
            val selectionEnd = binding.etInput.selectionEnd
            if (selectionEnd > 0 && binding.etInput.editableText[selectionEnd - 1] == '@') {
                binding.etInput.editableText.replace(if (selectionEnd > 0) selectionEnd - 1 else 0, if (selectionEnd > 0) selectionEnd else 1, mentionText)
            } else {
                binding.etInput.editableText.replace(selectionEnd, selectionEnd, " ")
                binding.etInput.setSelection(selectionEnd + 1)
                binding.etInput.editableText.replace(selectionEnd, selectionEnd + 1, mentionText)
            }
            // After inserting, the bar leaves audio mode or shows the keyboard 100 ms later. Any
            // exception from the edits is printed and swallowed.
            if (isAudioMode()) {
                toggleAudioMode()
            } else {
                binding.etInput.postDelayed({ showKeyboard() }, 100)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun buildMentionText(userInfo: UserInfo?): SpannableString {
        val target = """@${userInfo?.displayName ?: ""} """
        val spannableString = SpannableString(target)
        spannableString.setSpan(MentionSpan(userInfo?.uid), 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }


    /**
     * Hides the keyboard and emoji panel without changing any icon tags.
     */
    fun hideInput() {
        InputMethodUtil.hiddenInputMethod(context, binding.etInput)
        binding.emojiView.visibility = View.GONE
        binding.etInput.clearFocus()
    }

    /**
     * Receives collapse when audio mode starts, and expand when the keyboard or emoji panel opens.
     */
    interface ConversationInputViewListener {
        fun onInputViewCollapsed()
        fun onInputViewExpanded()
    }

    override fun onDeleteClick() {
        // Sends a DEL key-down to the text box, so emoji-panel deletes go through the same watcher
        // path as a keyboard backspace.
        val event = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
        binding.etInput.dispatchKeyEvent(event)
    }

    override fun onEmojiClick(name: String?) {
        //点击了表情
        val editable = binding.etInput.text
        // The emoji name is inserted at the start of the current selection.
        editable?.insert(binding.etInput.selectionStart, name)
    }

    /**
     * Each record state value maps to the label string shown on tvAudio. Other values leave the
     * label unchanged.
     */
    override fun onRecordStateChange(state: Int) {
        when (state) {
            0 -> {
                binding.tvAudio.text = ResUtils.getString(R.string.chat_audio_release_to_send)
            }
            1 -> {
                binding.tvAudio.text = ResUtils.getString(R.string.chat_audio_cancel_send)
            }
            2 -> {
                binding.tvAudio.text = ResUtils.getString(R.string.chat_hold_to_talk)
            }
        }
    }

    override fun onRecordSuccess(path: String?, duration: Int) {
        // Only an existing recorded file is sent, with the duration reported by the recorder.
        if (path.isNullOrBlank() || !File(path).exists()) return
        messageViewModel?.sendAudioMessage(conversation, Uri.parse(path), duration)
    }

    /**
     * A timed-out recording is sent with a fixed duration of 60 if its file exists. The timeout
     * toast is shown for any non-blank path.
     */
    override fun onRecordTimeOut(path: String?) {
        if (path.isNullOrBlank()) return
        if (File(path).exists()) {
            messageViewModel?.sendAudioMessage(conversation, Uri.parse(path), 60)
        }
        toastView?.text = ResUtils.getString(R.string.chat_audio_time_out)
        CustomToastUtils.showCustomShortView(toastView)
    }

    fun getInputViewListener(): ConversationInputViewListener? {
        return inputViewListener
    }

    /**
     * Audio mode is shown by the keyboard icon on the audio button, which toggleAudioMode sets.
     */
    fun isAudioMode(): Boolean {
        return binding.ivAudio.tag == R.drawable.chat_icon_conversation_keyboard
    }

    /**
     * Public entry to persistDraft, so the host can save the draft, for example when leaving the
     * conversation.
     */
    fun saveDraft() {
        persistDraft()
    }

    /**
     * Closes the emoji panel and restores the emoji icon, so the next toggle opens the panel
     * again.
     */
    fun resetEmojiIcon() {
        binding.emojiView.visibility = View.GONE
        binding.ivEmoji.setImageResource(R.drawable.chat_icon_conversation_emoji)
        binding.ivEmoji.tag = R.drawable.chat_icon_conversation_emoji
    }

    /**
     * Reads the "userId" extra, looks the user up through chatManager and inserts the mention. A
     * null intent is ignored.
     */
    fun insertMentionFromIntent(data: Intent?) {
        if (data != null) {
            val userId = data.getStringExtra("userId")
            val userInfo = ChatManagerHolder.chatManager?.getUserInfo(userId, false)
            insertMention(userInfo)
        }
    }

    fun handlePhotoResult(data: Intent?) {
        // Each returned photo is sent as its own image message, posted to the UI thread. Its path
        // is URI-decoded before it is parsed.
        val photos = IPhotoService.getService()?.onResult(data)
        photos?.forEach { photo ->
            UIUtils.runOnUiThread {
                messageViewModel?.sendImageMessage(conversation, Uri.parse(Uri.decode(photo.originalPath)))
            }
        }
    }
}
