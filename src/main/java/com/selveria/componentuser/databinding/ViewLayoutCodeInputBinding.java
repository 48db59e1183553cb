/*
 * Typed holder for the verification-code input layout, with five child views as public final
 * fields. Each inflate overload ends in inflateInternal with R.layout.view_layout_code_input and
 * uses the default binding component when the caller gives none. The bind overloads wrap a view
 * that was already inflated from that layout. The subclass passes the views in through the
 * protected constructor, so each field is set once and never changes.
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentuser.R;

/**
 * Views of view_layout_code_input: title, code field, get-code button, underline (rootLayout) and error text.
 */
public abstract class ViewLayoutCodeInputBinding extends ViewDataBinding {
  @NonNull
  public final View rootLayout;

  /**
   * Field names do not match the view ids: titleText comes from vrTitle and verifyCodeInput from
   * vrVerifyCode.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatEditText verifyCodeInput;

  @NonNull
  public final AppCompatTextView vrVerifyGet;

  @NonNull
  public final TextView vrError;

  /**
   * _localFieldCount is the number of observables the subclass watches, and the subclass passes 0.
   */
  protected ViewLayoutCodeInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rootLayout, TextView titleText, AppCompatEditText verifyCodeInput,
      AppCompatTextView vrVerifyGet, TextView vrError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.verifyCodeInput = verifyCodeInput;
    this.vrVerifyGet = vrVerifyGet;
    this.vrError = vrError;
  }

  @NonNull
  public static ViewLayoutCodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the app-wide default component from
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLayoutCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent. With false, parent only supplies
    // layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLayoutCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. The type argument only types
    // the result.
    return ViewDataBinding.<ViewLayoutCodeInputBinding>inflateInternal(inflater, R.layout.view_layout_code_input, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewLayoutCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root is not attached and gets no layout params from a container.
    return ViewDataBinding.<ViewLayoutCodeInputBinding>inflateInternal(inflater, R.layout.view_layout_code_input, null, false, component);
  }

  public static ViewLayoutCodeInputBinding bind(@NonNull View view) {
    // The view must be the root of a view_layout_code_input inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLayoutCodeInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library choose the binding class for this layout.
    return (ViewLayoutCodeInputBinding)bind(component, view, R.layout.view_layout_code_input);
  }
}
