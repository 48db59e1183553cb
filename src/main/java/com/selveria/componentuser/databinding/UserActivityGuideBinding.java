/*
 * Holds typed references to the guide screen's views and provides static factories that create the
 * binding. The page pager, its indicator, the register and login buttons, the host-change text,
 * the agreement text and two plain click areas are set once in the constructor. A layout id drives
 * every factory: ViewDataBinding inflates or reads user_activity_guide and builds the matching
 * subclass. The overloads without a component use DataBindingUtil's default and delegate to the
 * deprecated overloads that accept one.
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.selveria.componentuser.R;
import com.selveria.componentuser.widget.IconIndicator;

/**
 * Views of user_activity_guide: the guide pages with their indicator, the register and login buttons and the agreement links.
 */
public abstract class UserActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  /**
   * The indicator is a custom IconIndicator, bound to the layout id indicator.
   */
  @NonNull
  public final IconIndicator pageIndicator;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView tvChangeHost;

  @NonNull
  public final TextView agreementText;

  /**
   * Both click areas are typed as plain View, so only View methods are available on them.
   */
  @NonNull
  public final View viewPolicyClick;

  @NonNull
  public final View viewAgreementClick;

  /**
   * _localFieldCount is the number of observable fields the base class watches; the subclass
   * passes 0.
   */
  protected UserActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager, IconIndicator pageIndicator, TextView btnRegister, TextView btnLogin,
      TextView tvChangeHost, TextView agreementText, View viewPolicyClick,
      View viewAgreementClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.pageIndicator = pageIndicator;
    this.btnRegister = btnRegister;
    this.btnLogin = btnLogin;
    this.tvChangeHost = tvChangeHost;
    this.agreementText = agreementText;
    this.viewPolicyClick = viewPolicyClick;
    this.viewAgreementClick = viewAgreementClick;
  }

  @NonNull
  public static UserActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root joins parent; when false, parent only sets layout
    // parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<UserActivityGuideBinding>inflateInternal(inflater, R.layout.user_activity_guide, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static UserActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the tree stays detached.
    return ViewDataBinding.<UserActivityGuideBinding>inflateInternal(inflater, R.layout.user_activity_guide, null, false, component);
  }

  public static UserActivityGuideBinding bind(@NonNull View view) {
    // Binds an already inflated tree instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for the root of user_activity_guide, whose layout id selects this
    // binding class.
    return (UserActivityGuideBinding)bind(component, view, R.layout.user_activity_guide);
  }
}
