/*
 * Binds the load-end icon layout, which exposes no views as fields. The static bind and inflate
 * methods pass this layout's id to the library and cast the result to this type, using the default
 * component unless one is supplied.
 */
package com.selveria.followtraders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.followtraders.R;

/**
 * Callers reach the inflated view only through the binding's root, because no field is declared.
 */
public abstract class FollowTraderViewIconLoadEndBinding extends ViewDataBinding {
  /**
   * The only state passed up is the component, the root and the local field count.
   */
  protected FollowTraderViewIconLoadEndBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static FollowTraderViewIconLoadEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowTraderViewIconLoadEndBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FollowTraderViewIconLoadEndBinding)bind(bindingComponent, view, R.layout.follow_trader_view_icon_load_end);
  }

  /**
   * Inflates with no parent and no attach. The caller adds the root where it is needed.
   */
  @NonNull
  public static FollowTraderViewIconLoadEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the parent for layout params, and pass attachToParent false when the owner adds the view
   * itself.
   */
  @NonNull
  public static FollowTraderViewIconLoadEndBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the two-argument form, with this layout id and a cast.
   */
  @Deprecated
  @NonNull
  public static FollowTraderViewIconLoadEndBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (FollowTraderViewIconLoadEndBinding)inflateInternal(inflater, R.layout.follow_trader_view_icon_load_end, parent, attachToParent, bindingComponent);
  }

  /**
   * Same as the four-argument form with a null parent and attachToParent set to false.
   */
  @Deprecated
  @NonNull
  public static FollowTraderViewIconLoadEndBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (FollowTraderViewIconLoadEndBinding)inflateInternal(inflater, R.layout.follow_trader_view_icon_load_end, null, false, bindingComponent);
  }
}
