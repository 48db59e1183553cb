/*
 * Holds typed references to the social_fragment_main layout's header container, two icons, the
 * divider, the page indicator and the view pager. Static factories inflate that layout or wrap a
 * view already inflated from it. The short factories supply DataBindingUtil's default component
 * and pass it to the deprecated overloads. Those overloads cast the result of
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind to this type.
 */
package com.selveria.componentsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.indicator.DrawerCompatMagicIndicator;
import com.selveria.basic.ui.widget.viewpager.NoTouchScrollViewpager;
import com.selveria.componentsocial.R;

public abstract class SocialFragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AppCompatImageView othersIcon;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final DividerLine lineIndicator;

  @NonNull
  public final DrawerCompatMagicIndicator magicIndicator;

  @NonNull
  public final NoTouchScrollViewpager viewPager;

  /**
   * A subclass passes each view it has already found; the fields are final, so these references
   * are fixed for the binding's lifetime.
   */
  protected SocialFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout headerLayout, AppCompatImageView othersIcon, AppCompatImageView searchIcon,
      DividerLine lineIndicator, DrawerCompatMagicIndicator magicIndicator,
      NoTouchScrollViewpager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.othersIcon = othersIcon;
    this.searchIcon = searchIcon;
    this.lineIndicator = lineIndicator;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static SocialFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with parent null and attachToParent false, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Like the four-argument overload, but with the default component in place of one chosen by
    // the caller.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static SocialFragmentMainBinding bind(@NonNull View view) {
    // Wraps an already inflated social_fragment_main view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocialFragmentMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // The cast assumes that the binding looked up for R.layout.social_fragment_main is a subclass
    // of this type.
    return (SocialFragmentMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.social_fragment_main, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SocialFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Because there is no parent and no attaching, the caller must add the returned root to a
    // hierarchy.
    return (SocialFragmentMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.social_fragment_main, null, false, bindingComponent);
  }

  @Deprecated
  public static SocialFragmentMainBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding.bind which binding to build for the view.
    return (SocialFragmentMainBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.social_fragment_main);
  }
}
