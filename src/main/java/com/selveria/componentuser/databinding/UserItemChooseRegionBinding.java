/*
 * Declares the three views of the region-choice item layout as public final fields. Static
 * factories create the binding by inflating R.layout.user_item_choose_region or by binding an
 * already inflated view. The non-deprecated overloads supply DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated ones. Those call inflateInternal or ViewDataBinding.bind with the
 * layout id and cast the result.
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentuser.R;

public abstract class UserItemChooseRegionBinding extends ViewDataBinding {
  @NonNull
  public final Group groupView;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final TextView letterText;

  /**
   * Stores the views handed in by the subclass constructor. They arrive in the order groupView,
   * countryText, letterText, and the subclass must pass them in that order.
   */
  protected UserItemChooseRegionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupView, TextView countryText, TextView letterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupView = groupView;
    this.countryText = countryText;
    this.letterText = letterText;
  }

  @NonNull
  public static UserItemChooseRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and attachToParent false.
    // The caller must add binding.getRoot() to a container itself.
    return UserItemChooseRegionBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserItemChooseRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return UserItemChooseRegionBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserItemChooseRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout params for the inflated root even when attachToParent is false. When
    // attachToParent is true, the root is also added to parent.
    return ViewDataBinding.<UserItemChooseRegionBinding>inflateInternal(inflater, R.layout.user_item_choose_region, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static UserItemChooseRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserItemChooseRegionBinding>inflateInternal(inflater, R.layout.user_item_choose_region, null, false, component);
  }

  public static UserItemChooseRegionBinding bind(@NonNull View view) {
    return UserItemChooseRegionBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemChooseRegionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of user_item_choose_region, because bind looks up the
    // binding by that layout id.
    return (UserItemChooseRegionBinding)bind(component, view, R.layout.user_item_choose_region);
  }
}
