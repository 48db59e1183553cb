/*
 * Exposes the nine views of the region-picker popup layout as public final fields. They are a
 * search bar with its edit field, icons and text, a dismiss icon, a divider, a RecyclerView list
 * and a CountrySideBar. Static factories inflate R.layout.user_layout_choose_region_pop or bind an
 * existing root. The non-deprecated factories supply DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which call the ViewDataBinding helpers.
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.componentuser.R;
import com.selveria.componentuser.widget.CountrySideBar;

public abstract class UserLayoutChooseRegionPopBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final AppCompatImageView clearIcon;

  @NonNull
  public final ImageView dismissIcon;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final DividerLine divider;

  @NonNull
  public final RecyclerView regionList;

  @NonNull
  public final CountrySideBar sideBar;

  @NonNull
  public final TextView searchText;

  /**
   * Parameter order is fixed, searchLayout first and searchText last, and each argument lands in
   * the field of the same name.
   */
  protected UserLayoutChooseRegionPopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout searchLayout, EditText searchEdit,
      AppCompatImageView clearIcon, ImageView dismissIcon, AppCompatImageView searchIcon,
      DividerLine divider, RecyclerView regionList, CountrySideBar sideBar, TextView searchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchLayout = searchLayout;
    this.searchEdit = searchEdit;
    this.clearIcon = clearIcon;
    this.dismissIcon = dismissIcon;
    this.searchIcon = searchIcon;
    this.divider = divider;
    this.regionList = regionList;
    this.sideBar = sideBar;
    this.searchText = searchText;
  }

  @NonNull
  public static UserLayoutChooseRegionPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false) with the default component: nothing is attached and
    // the root gets no parent layout params.
    return UserLayoutChooseRegionPopBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserLayoutChooseRegionPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return UserLayoutChooseRegionPopBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserLayoutChooseRegionPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag and returns the
    // binding for its root, cast to this type.
    return ViewDataBinding.<UserLayoutChooseRegionPopBinding>inflateInternal(inflater, R.layout.user_layout_choose_region_pop, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static UserLayoutChooseRegionPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with parent null and attachToParent false.
    return ViewDataBinding.<UserLayoutChooseRegionPopBinding>inflateInternal(inflater, R.layout.user_layout_choose_region_pop, null, false, component);
  }

  public static UserLayoutChooseRegionPopBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return UserLayoutChooseRegionPopBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserLayoutChooseRegionPopBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding class to build for view.
    return (UserLayoutChooseRegionPopBinding)bind(component, view, R.layout.user_layout_choose_region_pop);
  }
}
