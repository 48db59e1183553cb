/*
 * Gives typed access to the member_fragment_ref layout, whose only exposed view is a RecyclerView.
 * Each factory without a component argument adds DataBindingUtil.getDefaultComponent() and passes
 * the call to a deprecated overload. That overload hands the layout id to the ViewDataBinding
 * base, which inflates the layout or wraps an existing view.
 */
package com.selveria.componentmember.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selveria.componentmember.R;

public abstract class MemberFragmentRefBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected MemberFragmentRefBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // MemberFragmentRefBindingImpl passes bindings[0] here, so this RecyclerView is also the root
    // returned by getRoot().
    this.recyclerView = recyclerView;
  }

  /**
   * The view must come from member_fragment_ref, since the binding is resolved by that layout id.
   */
  public static MemberFragmentRefBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberFragmentRefBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MemberFragmentRefBinding)bind(component, view, R.layout.member_fragment_ref);
  }

  @NonNull
  public static MemberFragmentRefBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ size attributes are ignored until the root is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberFragmentRefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent; the return value is still this binding.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberFragmentRefBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (MemberFragmentRefBinding)inflateInternal(inflater, R.layout.member_fragment_ref, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static MemberFragmentRefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the caller must add getRoot() to a container.
    return (MemberFragmentRefBinding)inflateInternal(inflater, R.layout.member_fragment_ref, null, false, component);
  }
}
