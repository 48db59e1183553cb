/*
 * Typed handle for the message-list layout, exposing its two tracked views plus static factories
 * that inflate chat_fragment_message_list or bind a view already inflated from it. The factories
 * without a component argument forward DataBindingUtil's default component to the deprecated
 * overloads. Those overloads call into the base class, which builds the concrete binding for the
 * layout id.
 */
package com.selveria.componentchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selveria.componentchat.R;

public abstract class ChatFragmentMessageListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvConnect;

    protected ChatFragmentMessageListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView recyclerView, TextView tvConnect) {
        // _localFieldCount passes unchanged to the base class; both view references are then set
        // once and never change.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvConnect = tvConnect;
    }

    @NonNull
    public static ChatFragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated root is added to root; otherwise root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatFragmentMessageListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller must add the returned root to a container
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ChatFragmentMessageListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatFragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChatFragmentMessageListBinding>inflateInternal(inflater, R.layout.chat_fragment_message_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ChatFragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ChatFragmentMessageListBinding>inflateInternal(inflater, R.layout.chat_fragment_message_list, null, false, component);
    }

    @Deprecated
    public static ChatFragmentMessageListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base class returns a ViewDataBinding, which is cast here to this type.
        return (ChatFragmentMessageListBinding)bind(component, view, R.layout.chat_fragment_message_list);
    }
}
