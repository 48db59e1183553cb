/*
 * Declares the verification screen's view fields, plus static entry points that inflate
 * R.layout.user_activity_verify or bind an already inflated view of it. Overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated forms, which do
 * the inflation or binding and cast the result to this type. The constructor stores views in
 * whatever order the subclass supplies them.
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.HeaderView;
import com.selveria.componentuser.R;
import com.selveria.componentuser.widget.CommonCodeInputView;
import com.selveria.componentuser.widget.CommonInputView;

public abstract class UserActivityVerifyBinding extends ViewDataBinding {
  @NonNull
  public final CommonCodeInputView codeInput;

  @NonNull
  public final CommonInputView mobileInput;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final AppCompatTextView choiceText;

  @NonNull
  public final AppCompatTextView nextText;

  @NonNull
  public final AppCompatTextView resetTitleText;

  @NonNull
  public final AppCompatTextView verificationMethodText;

  @NonNull
  public final DividerLine choiceDivider;

  /**
   * Four AppCompatTextView parameters sit in a row. The subclass must pass slots 4, 8, 2 and 3 in
   * exactly that order, or choiceText, nextText, resetTitleText and verificationMethodText would
   * silently swap.
   */
  protected UserActivityVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonCodeInputView codeInput, CommonInputView mobileInput, HeaderView headerView,
      AppCompatTextView choiceText, AppCompatTextView nextText, AppCompatTextView resetTitleText,
      AppCompatTextView verificationMethodText, DividerLine choiceDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInput = codeInput;
    this.mobileInput = mobileInput;
    this.headerView = headerView;
    this.choiceText = choiceText;
    this.nextText = nextText;
    this.resetTitleText = resetTitleText;
    this.verificationMethodText = verificationMethodText;
    this.choiceDivider = choiceDivider;
  }

  @NonNull
  public static UserActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, and attachToRoot is false, so the root is returned detached.
    return (UserActivityVerifyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_verify, null, false, bindingComponent);
  }

  @NonNull
  public static UserActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Each deprecated inflate form names the layout directly, so switching this binding to another
    // layout means changing every such call.
    return (UserActivityVerifyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_verify, root, attachToRoot, bindingComponent);
  }

  public static UserActivityVerifyBinding bind(@NonNull View view) {
    // Uses the default component and forwards to the overload that names the layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityVerifyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view came from user_activity_verify.
    return (UserActivityVerifyBinding)bind(bindingComponent, view, R.layout.user_activity_verify);
  }
}
