/*
 * Gives typed access to the social_view_search_footer_clear layout, exposing its clearText
 * TextView as a final field. Each inflate overload ends in ViewDataBinding.inflateInternal and
 * each bind overload in ViewDataBinding.bind, both with this layout id. The field is set once in
 * the constructor, so it is ready as soon as a binding is returned.
 */
package com.selveria.componentsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentsocial.R;

public abstract class SocialViewSearchFooterClearBinding extends ViewDataBinding {
  /**
   * TextView mapped from the layout's clear_text view, handed in by the subclass constructor.
   */
  @NonNull
  public final TextView clearText;

  /**
   * Subclasses pass the clear text view they mapped; the field is final and never reassigned after
   * this.
   */
  protected SocialViewSearchFooterClearBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView clearText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearText = clearText;
  }

  @NonNull
  public static SocialViewSearchFooterClearBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with DataBindingUtil's default component to the two-argument overload, which
    // inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialViewSearchFooterClearBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocialViewSearchFooterClearBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the footer view is
    // returned unattached.
    return ViewDataBinding.<SocialViewSearchFooterClearBinding>inflateInternal(inflater, R.layout.social_view_search_footer_clear, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SocialViewSearchFooterClearBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates standalone: a null parent with attachment off means the footer gets no parent
    // layout parameters until the caller adds it.
    return ViewDataBinding.<SocialViewSearchFooterClearBinding>inflateInternal(inflater, R.layout.social_view_search_footer_clear, null, false, component);
  }

  public static SocialViewSearchFooterClearBinding bind(@NonNull View view) {
    // Wraps an already inflated footer view with the default component through the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialViewSearchFooterClearBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SocialViewSearchFooterClearBinding)bind(component, view, R.layout.social_view_search_footer_clear);
  }
}
