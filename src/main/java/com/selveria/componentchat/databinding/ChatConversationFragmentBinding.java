/*
 * Data binding class for the chat_conversation_fragment layout, exposing non-null references to
 * its InputAwareLayout root, SwipeRefreshLayout, RecyclerView, tips text, a DividerLine above the
 * input, and the ConversationInputView. The static bind and inflate overloads all end in
 * ViewDataBinding's bind or inflateInternal with that layout id, casting the result to this type.
 * The overloads without a component argument pass DataBindingUtil's default component. A concrete
 * subclass built from the inflated layout fills the six fields through the protected constructor,
 * and callers then reach the views only through those fields.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.componentchat.R;
import com.selveria.componentchat.ui.widget.ConversationInputView;
import com.selveria.componentchat.ui.widget.InputAwareLayout;

public abstract class ChatConversationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConversationInputView inputView;

  @NonNull
  public final DividerLine lineInputUp;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as InputAwareLayout, so code using this field depends on that custom class being the
   * layout's element.
   */
  @NonNull
  public final InputAwareLayout rootLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tipsView;

  /**
   * Each view argument is stored as given; _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ChatConversationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConversationInputView inputView, DividerLine lineInputUp,
      RecyclerView recyclerView, InputAwareLayout rootLayout, SwipeRefreshLayout swipeRefresh,
      TextView tipsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputView = inputView;
    this.lineInputUp = lineInputUp;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.swipeRefresh = swipeRefresh;
    this.tipsView = tipsView;
  }

  /**
   * Binds a view inflated elsewhere; it must be the root of chat_conversation_fragment, since that
   * layout id is used.
   */
  public static ChatConversationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatConversationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ChatConversationFragmentBinding)bind(component, view, R.layout.chat_conversation_fragment);
  }

  @NonNull
  public static ChatConversationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Suits fragment inflation where root is the container and attachToRoot is false, leaving the
   * fragment to add the view.
   */
  @NonNull
  public static ChatConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casting is valid because inflateInternal is given this binding's own layout id.
    return (ChatConversationFragmentBinding)inflateInternal(inflater, R.layout.chat_conversation_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so root layout params are not resolved against a container.
    return (ChatConversationFragmentBinding)inflateInternal(inflater, R.layout.chat_conversation_fragment, null, false, component);
  }
}
