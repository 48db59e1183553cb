/*
 * Gives typed access to the six views of one page of the calendar banner, the
 * social_banner_symbol_calendar layout. A subclass passes the views to the constructor, which
 * stores them once in final non-null fields. The static inflate methods create the view tree and
 * its binding through ViewDataBinding.inflateInternal, and bind attaches a binding to a tree that
 * is already inflated. Calls without a component use DataBindingUtil's default one.
 */
package com.selveria.componentsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentsocial.R;

/**
 * Holds the views of one page of the symbol overview calendar banner.
 */
public abstract class SocialBannerSymbolCalendarBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView countryImage;

  @NonNull
  public final ImageView ivAddSchedule;

  @NonNull
  public final ImageView levelImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * The views must be passed in field order, because each argument is stored in the field at the
   * same position.
   */
  protected SocialBannerSymbolCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentText, ImageView countryImage, ImageView ivAddSchedule, ImageView levelImage, TextView timeText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.countryImage = countryImage;
    this.ivAddSchedule = ivAddSchedule;
    this.levelImage = levelImage;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @NonNull
  public static SocialBannerSymbolCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialBannerSymbolCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates social_banner_symbol_calendar under root, attaching it only if attachToRoot is
    // true.
    return ViewDataBinding.<SocialBannerSymbolCalendarBinding>inflateInternal(inflater, R.layout.social_banner_symbol_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static SocialBannerSymbolCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialBannerSymbolCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The page is inflated without a parent, so the caller must add it to a container.
    return ViewDataBinding.<SocialBannerSymbolCalendarBinding>inflateInternal(inflater, R.layout.social_banner_symbol_calendar, null, false, component);
  }

  public static SocialBannerSymbolCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialBannerSymbolCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a social_banner_symbol_calendar layout.
    return (SocialBannerSymbolCalendarBinding)bind(component, view, R.layout.social_banner_symbol_calendar);
  }
}
