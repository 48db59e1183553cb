/*
 * Typed holder for the views of R.layout.app_activity_main. It exposes the bottom tab bar, drawer
 * layout, drawer container, divider line, root LinearLayout and ViewPager2 as final fields, each
 * set once in the constructor. The static inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal, while bind wraps a tree that has already been inflated. Each
 * overload without a component argument forwards to the one that takes one, passing
 * DataBindingUtil.getDefaultComponent(). The concrete subclass works out which view goes into
 * which field.
 */
package com.selveria.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.FmDrawerLayout;
import com.selveria.basic.ui.widget.bottomtab.BottomTabLayout;
import com.selveria.standard.R;

public abstract class AppActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomTabLayout bottomTabLayout;

  @NonNull
  public final FmDrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout drawerContainer;

  @NonNull
  public final DividerLine line;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is the number of observable fields the binding watches;
   * AppActivityMainBindingImpl passes 0.
   */
  protected AppActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomTabLayout bottomTabLayout, FmDrawerLayout drawerLayout, FrameLayout drawerContainer,
      DividerLine line, LinearLayout rootView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTabLayout = bottomTabLayout;
    this.drawerLayout = drawerLayout;
    this.drawerContainer = drawerContainer;
    this.line = line;
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static AppActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree is returned unattached. Its
    // root's layout parameters come from no parent.
    return ViewDataBinding.<AppActivityMainBinding>inflateInternal(inflater, R.layout.app_activity_main, null, false, component);
  }

  @NonNull
  public static AppActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null but attachToRoot is false, root only supplies layout parameters and
    // the caller must add the view itself.
    return ViewDataBinding.<AppActivityMainBinding>inflateInternal(inflater, R.layout.app_activity_main, root, attachToRoot, component);
  }

  public static AppActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivityMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from app_activity_main; ViewDataBinding.bind is given
    // that layout id to resolve the binding.
    return (AppActivityMainBinding)ViewDataBinding.bind(component, view, R.layout.app_activity_main);
  }
}
