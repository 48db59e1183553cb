/*
 * Exposes the tv_more TextView of home_layout_news_more and the ways to obtain it. The inflate
 * overloads inflate the layout through ViewDataBinding.inflateInternal, filling in
 * DataBindingUtil's default component when none is given, while bind wraps a view already inflated
 * from that layout. Either way the object returned is a HomeLayoutNewsMoreBindingImpl, built by
 * DataBinderMapperImpl.getDataBinder once the root's tag has been checked.
 */
package com.selveria.componenthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selveria.componenthome.R;

/**
 * Typed view holder for home_layout_news_more, the "more news" footer of the home news list.
 */
public abstract class HomeLayoutNewsMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMore;

  protected HomeLayoutNewsMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view is resolved once by the subclass and stored in a final field, so it never changes
    // for the life of the binding.
    this.tvMore = tvMore;
  }

  @NonNull
  public static HomeLayoutNewsMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with a null root, so the inflated view is left
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeLayoutNewsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged; with attachToRoot false, root only supplies
    // layout parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutNewsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeLayoutNewsMoreBinding>inflateInternal(inflater, R.layout.home_layout_news_more, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeLayoutNewsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller places the returned root.
    return ViewDataBinding.<HomeLayoutNewsMoreBinding>inflateInternal(inflater, R.layout.home_layout_news_more, null, false, component);
  }

  public static HomeLayoutNewsMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLayoutNewsMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The result comes from the mapper in this module; a view whose root tag is not
    // "layout/home_layout_news_more_0" makes getDataBinder throw IllegalArgumentException instead
    // of returning a binding.
    return (HomeLayoutNewsMoreBinding)bind(component, view, R.layout.home_layout_news_more);
  }
}
