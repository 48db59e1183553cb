/*
 * Names the seven views of the social_fragment_symbol_overview_header layout as typed final
 * fields: a BannerViewPager, a DividerLine, an AppCompatImageView, a RecyclerView and three
 * TextViews. It provides the same inflate and bind factories as the other bindings here. Each
 * overload without a component argument uses DataBindingUtil.getDefaultComponent() and forwards to
 * a deprecated overload, which calls ViewDataBinding with
 * R.layout.social_fragment_symbol_overview_header. The protected constructor only assigns the
 * views it is given, so whatever subclass the library creates must supply all seven.
 */
package com.selveria.componentsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.componentsocial.R;
import com.zhpan.bannerview.BannerViewPager;

public abstract class SocialFragmentSymbolOverviewHeaderBinding extends ViewDataBinding {
  /**
   * BannerViewPager is from the com.zhpan.bannerview library.
   */
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final DividerLine dLine;

  @NonNull
  public final AppCompatImageView ivCalendarArrow;

  /**
   * This RecyclerView lives inside the header layout, separate from any list the header may be
   * placed in.
   */
  @NonNull
  public final RecyclerView rvSignal;

  @NonNull
  public final TextView tvColumnNews;

  @NonNull
  public final TextView tvColumnCalendar;

  @NonNull
  public final TextView tvColumnSignal;

  /**
   * Assigns the views in the order given, so the subclass must pass them in this exact order.
   */
  protected SocialFragmentSymbolOverviewHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerViewPager bannerView, DividerLine dLine,
      AppCompatImageView ivCalendarArrow, RecyclerView rvSignal, TextView tvColumnNews,
      TextView tvColumnCalendar, TextView tvColumnSignal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.dLine = dLine;
    this.ivCalendarArrow = ivCalendarArrow;
    this.rvSignal = rvSignal;
    this.tvColumnNews = tvColumnNews;
    this.tvColumnCalendar = tvColumnCalendar;
    this.tvColumnSignal = tvColumnSignal;
  }

  /**
   * Inflates with no parent; the caller attaches the returned root.
   */
  @NonNull
  public static SocialFragmentSymbolOverviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocialFragmentSymbolOverviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root with no attachment, so no container layout params are applied.
    return ViewDataBinding.<SocialFragmentSymbolOverviewHeaderBinding>inflateInternal(inflater, R.layout.social_fragment_symbol_overview_header, null, false, component);
  }

  /**
   * Adds the tree to root only when attachToRoot is true; otherwise root only shapes the layout
   * params.
   */
  @NonNull
  public static SocialFragmentSymbolOverviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocialFragmentSymbolOverviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SocialFragmentSymbolOverviewHeaderBinding>inflateInternal(inflater, R.layout.social_fragment_symbol_overview_header, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from the header layout.
   */
  public static SocialFragmentSymbolOverviewHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialFragmentSymbolOverviewHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library resolve the matching binding, so the cast to this type holds.
    return (SocialFragmentSymbolOverviewHeaderBinding)bind(component, view, R.layout.social_fragment_symbol_overview_header);
  }
}
