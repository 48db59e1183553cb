/*
 * Gives typed, final access to nine views of user_activity_choose_language: several RelativeLayout
 * containers, an icon, title and subtitle texts, and a RecyclerView. The bind overloads wrap an
 * inflated tree, and the inflate overloads build one. Every overload ends in ViewDataBinding.bind
 * or ViewDataBinding.inflateInternal with this layout id, and the short ones use DataBindingUtil's
 * default component.
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selveria.componentuser.R;

public abstract class UserActivityChooseLanguageBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout languageLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout backContainer;

  @NonNull
  public final RelativeLayout headerTextSubtitleContainer;

  /**
   * Parameter order differs from field declaration order, starting with rootLayout. Five
   * parameters are RelativeLayout and two are TextView, so a caller that swaps any of those would
   * still compile but bind the wrong views.
   */
  protected UserActivityChooseLanguageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rootLayout, RelativeLayout headerLayout,
      RecyclerView recyclerView, RelativeLayout languageLayout, ImageView ivIcon, TextView tvTitle,
      TextView tvSubtitle, RelativeLayout backContainer, RelativeLayout headerTextSubtitleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are assigned in parameter order. As all are final, each is set exactly once here.
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.languageLayout = languageLayout;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.backContainer = backContainer;
    this.headerTextSubtitleContainer = headerTextSubtitleContainer;
  }

  public static UserActivityChooseLanguageBinding bind(@NonNull View view) {
    // The default component is the one set through DataBindingUtil.setDefaultComponent, or null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityChooseLanguageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // view should be the root of a user_activity_choose_language tree for this cast to hold.
    return (UserActivityChooseLanguageBinding)bind(bindingComponent, view, R.layout.user_activity_choose_language);
  }

  @NonNull
  public static UserActivityChooseLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null. With attachToParent false it only supplies layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityChooseLanguageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (UserActivityChooseLanguageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_choose_language, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static UserActivityChooseLanguageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent and false mean the root is returned detached, with no parent layout params.
    return (UserActivityChooseLanguageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_choose_language, null, false, bindingComponent);
  }
}
