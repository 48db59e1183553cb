/*
 * Typed handle for the conversation input layout: nineteen public view references, the root among
 * them as rootLayout, plus static factories that inflate or bind that layout. Each factory ends in
 * a base-class call that resolves the concrete binding from the layout id. The final fields are
 * assigned once, in the constructor, in the same order as its parameters. The factories without a
 * component argument pass DataBindingUtil's default component.
 */
package com.selveria.componentchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.componentchat.R;
import com.selveria.componentchat.ui.widget.KeyboardHeightFrameLayout;
import com.solvator.widget.emoji.EmojiView;

public abstract class ChatFollowmeViewConversationInputBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clInput;

    @NonNull
    public final ConstraintLayout clQuote;

    /**
     * Unlike the other fields, this one receives the layout's root view, and the subclass clears
     * the root's tag through it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final EmojiView emojiView;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final FrameLayout flInput;

    @NonNull
    public final ImageView ivAudio;

    @NonNull
    public final ImageView ivEmoji;

    @NonNull
    public final ImageView ivSend;

    @NonNull
    public final KeyboardHeightFrameLayout klEmoji;

    @NonNull
    public final TextView tvAudio;

    @NonNull
    public final TextView tvQuoteContent;

    @NonNull
    public final TextView tvQuoteUserName;

    /**
     * Typed as plain View, so only View methods, such as click listeners and visibility, are
     * available without a cast; the same holds for the other View fields.
     */
    @NonNull
    public final View viewAudioClick;

    @NonNull
    public final View viewClearClick;

    @NonNull
    public final DividerLine viewDivider;

    @NonNull
    public final View viewDividerQuote;

    @NonNull
    public final View viewEmojiClick;

    @NonNull
    public final View viewSendClick;

    /**
     * Several parameters share a type (five View, three ImageView, three TextView, three
     * ConstraintLayout), so the compiler cannot catch a swapped argument; the subclass must pass
     * each slot in exactly this order.
     */
    protected ChatFollowmeViewConversationInputBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clInput, ConstraintLayout clQuote,
            ConstraintLayout rootLayout, EmojiView emojiView, EditText etInput,
            FrameLayout flInput, ImageView ivAudio, ImageView ivEmoji, ImageView ivSend,
            KeyboardHeightFrameLayout klEmoji, TextView tvAudio, TextView tvQuoteContent,
            TextView tvQuoteUserName, View viewAudioClick, View viewClearClick, DividerLine viewDivider,
            View viewDividerQuote, View viewEmojiClick, View viewSendClick) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clInput = clInput;
        this.clQuote = clQuote;
        this.rootLayout = rootLayout;
        this.emojiView = emojiView;
        this.etInput = etInput;
        this.flInput = flInput;
        this.ivAudio = ivAudio;
        this.ivEmoji = ivEmoji;
        this.ivSend = ivSend;
        this.klEmoji = klEmoji;
        this.tvAudio = tvAudio;
        this.tvQuoteContent = tvQuoteContent;
        this.tvQuoteUserName = tvQuoteUserName;
        this.viewAudioClick = viewAudioClick;
        this.viewClearClick = viewClearClick;
        this.viewDivider = viewDivider;
        this.viewDividerQuote = viewDividerQuote;
        this.viewEmojiClick = viewEmojiClick;
        this.viewSendClick = viewSendClick;
    }

    @NonNull
    public static ChatFollowmeViewConversationInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; if attachToRoot is true, the inflated root is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatFollowmeViewConversationInputBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and attachToRoot is false, so the root's layout parameters stay
        // unapplied until the view is added to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ChatFollowmeViewConversationInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatFollowmeViewConversationInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates chat_followme_view_conversation_input through the binding library, which builds
        // the concrete subclass and returns it typed by the generic argument.
        return ViewDataBinding.<ChatFollowmeViewConversationInputBinding>inflateInternal(inflater, R.layout.chat_followme_view_conversation_input, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ChatFollowmeViewConversationInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ChatFollowmeViewConversationInputBinding>inflateInternal(inflater, R.layout.chat_followme_view_conversation_input, null, false, component);
    }

    @Deprecated
    public static ChatFollowmeViewConversationInputBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base-class bind is typed as ViewDataBinding, so the result is cast to this class.
        return (ChatFollowmeViewConversationInputBinding)bind(component, view, R.layout.chat_followme_view_conversation_input);
    }
}
