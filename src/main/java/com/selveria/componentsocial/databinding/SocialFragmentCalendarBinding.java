/*
 * Gives callers typed access to the calendar fragment's views, among them the CalendarView date
 * selector, the swipe refresh wrapper and the list inside it. An instance comes either from
 * inflating social_fragment_calendar through inflate or from attaching through bind to a view tree
 * already built from that layout. Both routes pass that layout id to the data binding library. The
 * short overloads supply the library's default component and forward to the deprecated ones.
 */
package com.selveria.componentsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selveria.componentsocial.R;
import com.selveria.componentsocial.ui.widget.CalendarView;

/**
 * Holds the views of social_fragment_calendar: the date strip, the filter entry and the event list.
 */
public abstract class SocialFragmentCalendarBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarSelector;

  @NonNull
  public final TextView dateText;

  /**
   * Declared as a plain View, so only View methods, such as setting a click listener, can be used
   * without a cast.
   */
  @NonNull
  public final View filterClickView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView todayText;

  /**
   * Called only by the subclass, which passes views it found by id. The fields are final and are
   * never reassigned afterwards.
   */
  protected SocialFragmentCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount, CalendarView calendarSelector, TextView dateText, View filterClickView, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView todayText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarSelector = calendarSelector;
    this.dateText = dateText;
    this.filterClickView = filterClickView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.todayText = todayText;
  }

  @NonNull
  public static SocialFragmentCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialFragmentCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SocialFragmentCalendarBinding>inflateInternal(inflater, R.layout.social_fragment_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static SocialFragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialFragmentCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the root comes back detached for the caller
    // to place.
    return ViewDataBinding.<SocialFragmentCalendarBinding>inflateInternal(inflater, R.layout.social_fragment_calendar, null, false, component);
  }

  /**
   * Expects a view whose tree was inflated from social_fragment_calendar. The library uses the
   * layout id to build the matching binding, and the result is cast to this type.
   */
  public static SocialFragmentCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialFragmentCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    return (SocialFragmentCalendarBinding)bind(component, view, R.layout.social_fragment_calendar);
  }
}
