/*
 * Gives typed access to the views of the chat_fragment_message_main layout: a header and a menu
 * container, a menu icon, a divider, a MagicIndicator and a NoTouchScrollViewpager. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id. The bind overloads wrap a
 * view tree that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass resolves each view and passes it to the
 * protected constructor, which keeps it in a final field.
 */
package com.selveria.componentchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.viewpager.NoTouchScrollViewpager;
import com.selveria.componentchat.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ChatFragmentMessageMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clMenu;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final DividerLine line;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final NoTouchScrollViewpager viewpager;

  /**
   * Receives views that the subclass has already looked up and stores each one once in a public
   * final field, so these references stay fixed for the life of the binding.
   */
  protected ChatFragmentMessageMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, ConstraintLayout clMenu,
      ImageView ivMenu, DividerLine line, MagicIndicator magicIndicator,
      NoTouchScrollViewpager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.clMenu = clMenu;
    this.ivMenu = ivMenu;
    this.line = line;
    this.magicIndicator = magicIndicator;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ChatFragmentMessageMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload below, which inflates with no parent, so the returned
    // tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatFragmentMessageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: true adds the inflated tree to root, and false
    // uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatFragmentMessageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates chat_fragment_message_main and returns the binding that data binding builds for
    // that layout id, typed through the explicit type argument.
    return ViewDataBinding.<ChatFragmentMessageMainBinding>inflateInternal(inflater, R.layout.chat_fragment_message_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatFragmentMessageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is built unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ChatFragmentMessageMainBinding>inflateInternal(inflater, R.layout.chat_fragment_message_main, null, false, component);
  }

  public static ChatFragmentMessageMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatFragmentMessageMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an already inflated view by this layout id and narrows it to this
    // type with a cast.
    return (ChatFragmentMessageMainBinding)bind(component, view, R.layout.chat_fragment_message_main);
  }
}
