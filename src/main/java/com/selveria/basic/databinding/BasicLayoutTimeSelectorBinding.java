/*
 * Exposes the four views of the basic_layout_time_selector layout as public fields and offers the
 * static calls that create the binding. Inflating goes through ViewDataBinding.inflateInternal,
 * and binding an existing tree goes through ViewDataBinding.bind, both with
 * R.layout.basic_layout_time_selector. The two-argument inflate overload and the one-argument bind
 * overload add DataBindingUtil.getDefaultComponent() and delegate to the deprecated versions. The
 * three-argument inflate overload does the same and delegates to the deprecated four-argument one.
 * The fields are filled only through the protected constructor.
 */
package com.selveria.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selveria.basic.R;

/**
 * Binding for R.layout.basic_layout_time_selector: the option list of the time selector popup with its title, close and confirm views.
 */
public abstract class BasicLayoutTimeSelectorBinding extends ViewDataBinding {
  /**
   * The binding attaches no listener, so a caller must wire the close click itself.
   */
  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * As with ivDismiss, no click handling is set up by the binding.
   */
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments follow field order, not layout order; the subclass casts each slot to the matching
   * type before passing it.
   */
  protected BasicLayoutTimeSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDismiss,
      RecyclerView recyclerView,
      TextView tvConfirm,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDismiss = ivDismiss;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BasicLayoutTimeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasicLayoutTimeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout parameters on the root are ignored until the caller
    // attaches it somewhere.
    return ViewDataBinding.<BasicLayoutTimeSelectorBinding>inflateInternal(inflater, R.layout.basic_layout_time_selector, null, false, component);
  }

  @NonNull
  public static BasicLayoutTimeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasicLayoutTimeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent lets the root's layout parameters be generated for that parent even when
    // attachToRoot is false.
    return ViewDataBinding.<BasicLayoutTimeSelectorBinding>inflateInternal(inflater, R.layout.basic_layout_time_selector, root, attachToRoot, component);
  }

  public static BasicLayoutTimeSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasicLayoutTimeSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding type ViewDataBinding.bind creates; the cast assumes it
    // is this one.
    return (BasicLayoutTimeSelectorBinding)ViewDataBinding.bind(component, view, R.layout.basic_layout_time_selector);
  }
}
