/*
 * Gives typed, final access to the five views of the popup_draw_status_hit layout: a round button,
 * two image views and two text views. The bind overloads wrap a view tree that already exists, and
 * the inflate overloads build one from the layout. Every path ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with this layout id. The shorter overloads fill in
 * DataBindingUtil's default component.
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentuser.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class PopupDrawStatusHitBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btn;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final ImageView ivStateLogo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores views that a subclass has already located. The two ImageView and two TextView
   * parameters share types, so swapping them would still compile.
   */
  protected PopupDrawStatusHitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btn, ImageView ivDismiss, ImageView ivStateLogo, TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.ivDismiss = ivDismiss;
    this.ivStateLogo = ivStateLogo;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public static PopupDrawStatusHitBinding bind(@NonNull View view) {
    // The default component is whatever was last passed to DataBindingUtil.setDefaultComponent, or
    // null if nothing was.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupDrawStatusHitBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the runtime returns this binding type for popup_draw_status_hit, so view
    // should be the root of a tree inflated from that layout.
    return (PopupDrawStatusHitBinding)bind(bindingComponent, view, R.layout.popup_draw_status_hit);
  }

  @NonNull
  public static PopupDrawStatusHitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupDrawStatusHitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent only supplies layout params and the root comes back
    // unattached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupDrawStatusHitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (PopupDrawStatusHitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popup_draw_status_hit, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PopupDrawStatusHitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and false, the root is inflated detached and gets no layout params from a
    // parent.
    return (PopupDrawStatusHitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popup_draw_status_hit, null, false, bindingComponent);
  }
}
