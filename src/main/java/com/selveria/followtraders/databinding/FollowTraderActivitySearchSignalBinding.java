/*
 * Declares typed references to nine views of the search-signal layout, from header and search-row
 * containers to an EditText, two history text views, a history RecyclerView and a FrameLayout. The
 * static inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.follow_trader_activity_search_signal, and the bind overloads cast the binding made for
 * an existing view. Forms without a component use DataBindingUtil.getDefaultComponent(). The
 * constructor stores the views it receives and does no lookup of its own.
 */
package com.selveria.followtraders.databinding;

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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selveria.followtraders.R;

public abstract class FollowTraderActivitySearchSignalBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * Despite the cl prefix this holds a LinearLayout; casting it to ConstraintLayout throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout clSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Filled from the historyRview constructor argument, matched by position rather than by name.
   */
  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Typed as AppCompatTextView, narrower than the plain TextView fields, so the view in the layout
   * must be that class or the subclass cast fails.
   */
  @NonNull
  public final AppCompatTextView tvHistoryDefault;

  @NonNull
  public final TextView tvHistoryTitle;

  /**
   * Argument order must match the order of the casts the subclass passes; btnSearch and
   * tvHistoryTitle are both TextView, so swapping them still compiles but binds the wrong views.
   */
  protected FollowTraderActivitySearchSignalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSearch, ConstraintLayout clHeader, LinearLayout clSearch,
      EditText etSearch, FrameLayout flContainer, RecyclerView historyRview, ImageView ivDelete,
      AppCompatTextView tvHistoryDefault, TextView tvHistoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.clHeader = clHeader;
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.flContainer = flContainer;
    this.historyRecyclerView = historyRview;
    this.ivDelete = ivDelete;
    this.tvHistoryDefault = tvHistoryDefault;
    this.tvHistoryTitle = tvHistoryTitle;
  }

  /**
   * Inflates with no parent, so root layout_ attributes are ignored until the view is placed in a
   * container.
   */
  @NonNull
  public static FollowTraderActivitySearchSignalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true the root joins parent immediately; with false, parent only supplies
   * layout params.
   */
  @NonNull
  public static FollowTraderActivitySearchSignalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowTraderActivitySearchSignalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FollowTraderActivitySearchSignalBinding>inflateInternal(inflater, R.layout.follow_trader_activity_search_signal, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FollowTraderActivitySearchSignalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FollowTraderActivitySearchSignalBinding>inflateInternal(inflater, R.layout.follow_trader_activity_search_signal, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout; the cast assumes the binding made for
   * that layout id is of this type.
   */
  public static FollowTraderActivitySearchSignalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowTraderActivitySearchSignalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FollowTraderActivitySearchSignalBinding)bind(component, view, R.layout.follow_trader_activity_search_signal);
  }
}
