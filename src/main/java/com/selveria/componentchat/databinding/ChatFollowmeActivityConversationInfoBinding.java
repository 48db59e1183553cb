/*
 * Declares the typed handle for the conversation-info layout: eighteen public view references plus
 * static factories that inflate that layout or bind a view already inflated from it. Each factory
 * ends in a base-class call that resolves the concrete binding from the layout id, so callers get
 * the subclass without naming it. The view fields are final and are assigned only in the
 * constructor, which the subclass calls with views taken from the inflated tree. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated ones.
 */
package com.selveria.componentchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.HeaderView;
import com.selveria.basic.ui.widget.switchbutton.SwitchButton;
import com.selveria.componentchat.R;
import com.selveria.componentuser_export.widget.AvatarViewPlus;

public abstract class ChatFollowmeActivityConversationInfoBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clBlock;

    @NonNull
    public final ConstraintLayout clInfo;

    @NonNull
    public final ConstraintLayout clMute;

    @NonNull
    public final ConstraintLayout clSticky;

    @NonNull
    public final HeaderView hvHeader;

    @NonNull
    public final AvatarViewPlus ivAvatar;

    /**
     * A ConstraintLayout Group sets visibility for all the views it references at once; which
     * views those are is fixed in the layout, not here.
     */
    @NonNull
    public final Group reportGroup;

    @NonNull
    public final SwitchButton sbBlock;

    @NonNull
    public final SwitchButton sbMute;

    @NonNull
    public final SwitchButton sbTop;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOnlineStatus;

    @NonNull
    public final TextView tvReport;

    @NonNull
    public final DividerLine viewDeleteDivider;

    @NonNull
    public final DividerLine viewDivider;

    @NonNull
    public final DividerLine viewReportDivider;

    /**
     * Arguments are matched by position, and several share a type (four ConstraintLayout, three
     * SwitchButton, five TextView, three DividerLine), so two swapped views of one type would
     * compile and silently land in the wrong fields. _localFieldCount goes straight to the base
     * class.
     */
    protected ChatFollowmeActivityConversationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clBlock, ConstraintLayout clInfo, ConstraintLayout clMute,
            ConstraintLayout clSticky, HeaderView hvHeader, AvatarViewPlus ivAvatar, Group reportGroup,
            SwitchButton sbBlock, SwitchButton sbMute, SwitchButton sbTop, TextView tvDelete,
            TextView tvHint, TextView tvName, TextView tvOnlineStatus, TextView tvReport,
            DividerLine viewDeleteDivider, DividerLine viewDivider, DividerLine viewReportDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBlock = clBlock;
        this.clInfo = clInfo;
        this.clMute = clMute;
        this.clSticky = clSticky;
        this.hvHeader = hvHeader;
        this.ivAvatar = ivAvatar;
        this.reportGroup = reportGroup;
        this.sbBlock = sbBlock;
        this.sbMute = sbMute;
        this.sbTop = sbTop;
        this.tvDelete = tvDelete;
        this.tvHint = tvHint;
        this.tvName = tvName;
        this.tvOnlineStatus = tvOnlineStatus;
        this.tvReport = tvReport;
        this.viewDeleteDivider = viewDeleteDivider;
        this.viewDivider = viewDivider;
        this.viewReportDivider = viewReportDivider;
    }

    @NonNull
    public static ChatFollowmeActivityConversationInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Shorthand for the four-argument overload with the default component; with attachToRoot
        // true the inflated root is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatFollowmeActivityConversationInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root element's layout parameters are not applied until a
        // caller adds the view to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ChatFollowmeActivityConversationInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatFollowmeActivityConversationInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through the data-binding path and returns the
        // binding built for it, typed by the explicit generic argument.
        return ViewDataBinding.<ChatFollowmeActivityConversationInfoBinding>inflateInternal(inflater, R.layout.chat_followme_activity_conversation_info, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ChatFollowmeActivityConversationInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ChatFollowmeActivityConversationInfoBinding>inflateInternal(inflater, R.layout.chat_followme_activity_conversation_info, null, false, component);
    }

    @Deprecated
    public static ChatFollowmeActivityConversationInfoBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base-class bind is typed as ViewDataBinding, hence the cast to this class.
        return (ChatFollowmeActivityConversationInfoBinding)bind(component, view, R.layout.chat_followme_activity_conversation_info);
    }
}
