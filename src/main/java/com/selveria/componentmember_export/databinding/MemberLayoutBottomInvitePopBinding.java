/*
 * Holds typed references to the views of the member_layout_bottom_invite_pop layout and offers
 * static factories that either inflate that layout or wrap an already inflated view. Each overload
 * without a component argument fills in DataBindingUtil.getDefaultComponent() and delegates to the
 * matching overload that takes one. Inflation goes through ViewDataBinding.inflateInternal with
 * the layout id, while bind goes through ViewDataBinding.bind.
 * MemberLayoutBottomInvitePopBindingImpl supplies the concrete views through the protected
 * constructor.
 */
package com.selveria.componentmember_export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.recyclerview.MaxHeightRecyclerView;
import com.selveria.componentmember_export.R;

public abstract class MemberLayoutBottomInvitePopBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final DividerLine hintDividerLine;

  @NonNull
  public final Group hintGroup;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final MaxHeightRecyclerView maxHeightRecyclerview;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already resolved from the layout, so each final field is assigned exactly
   * once here and stays non-null for the life of the binding.
   */
  protected MemberLayoutBottomInvitePopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root, DividerLine hintDividerLine, Group hintGroup,
      ImageView ivDismiss, MaxHeightRecyclerView maxHeightRecyclerview, TextView tvHint,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.hintDividerLine = hintDividerLine;
    this.hintGroup = hintGroup;
    this.ivDismiss = ivDismiss;
    this.maxHeightRecyclerview = maxHeightRecyclerview;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MemberLayoutBottomInvitePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberLayoutBottomInvitePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<MemberLayoutBottomInvitePopBinding>inflateInternal(inflater, R.layout.member_layout_bottom_invite_pop, null, false, component);
  }

  @NonNull
  public static MemberLayoutBottomInvitePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberLayoutBottomInvitePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag are passed through unchanged, so when attachToRoot is true the
    // inflated tree is added to root during inflation.
    return ViewDataBinding.<MemberLayoutBottomInvitePopBinding>inflateInternal(inflater, R.layout.member_layout_bottom_invite_pop, root, attachToRoot, component);
  }

  public static MemberLayoutBottomInvitePopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberLayoutBottomInvitePopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This expects a view inflated from this same layout, because the layout id is what selects
    // this binding type for the cast.
    return (MemberLayoutBottomInvitePopBinding)bind(component, view, R.layout.member_layout_bottom_invite_pop);
  }
}
