/*
 * Gives typed access to the views of the social_activity_search layout. A subclass passes the nine
 * views to the constructor, which stores them in final non-null fields once. The static inflate
 * methods create the view tree and its binding through ViewDataBinding.inflateInternal, and bind
 * attaches a binding to a tree that is already inflated. The overloads without a component pass
 * DataBindingUtil's default component; the ones that take a component are deprecated.
 */
package com.selveria.componentsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selveria.componentsocial.R;

/**
 * Holds the views of social_activity_search: the search header, the history list and the result container.
 */
public abstract class SocialActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RecyclerView historyRView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView tvHistoryTitle;

  /**
   * The view arguments come in the same order as the fields, so a subclass must pass them in this
   * exact order.
   */
  protected SocialActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSearch, EditText etSearch, FrameLayout flContainer, LinearLayout headerLayout, RecyclerView historyRView, ImageView ivBack, ImageView ivDelete, LinearLayout searchLayout, TextView tvHistoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.flContainer = flContainer;
    this.headerLayout = headerLayout;
    this.historyRView = historyRView;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.searchLayout = searchLayout;
    this.tvHistoryTitle = tvHistoryTitle;
  }

  @NonNull
  public static SocialActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates social_activity_search and returns the binding created for it, cast to this type.
    return ViewDataBinding.<SocialActivitySearchBinding>inflateInternal(inflater, R.layout.social_activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static SocialActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the tree has no parent and no parent layout
    // parameters until the caller adds it.
    return ViewDataBinding.<SocialActivitySearchBinding>inflateInternal(inflater, R.layout.social_activity_search, null, false, component);
  }

  public static SocialActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a social_activity_search layout.
    return (SocialActivitySearchBinding)bind(component, view, R.layout.social_activity_search);
  }
}
