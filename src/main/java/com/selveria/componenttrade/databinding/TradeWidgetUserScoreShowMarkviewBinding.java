/*
 * Exposes the content text view of the user score mark view layout, with static factories that
 * inflate trade_widget_user_score_show_markview or wrap an existing root. Overloads lacking a
 * component substitute DataBindingUtil's default component before calling inflateInternal or the
 * base bind. The concrete subclass supplies the text view.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenttrade.R;

public abstract class TradeWidgetUserScoreShowMarkviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  /**
   * Only one handle is stored; the root itself is reached through getRoot().
   */
  protected TradeWidgetUserScoreShowMarkviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
  }

  @NonNull
  public static TradeWidgetUserScoreShowMarkviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Parentless inflation: the returned root is detached, so the caller must attach it to a
    // container before it shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeWidgetUserScoreShowMarkviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (TradeWidgetUserScoreShowMarkviewBinding)inflateInternal(inflater, R.layout.trade_widget_user_score_show_markview, null, false, bindingComponent);
  }

  @NonNull
  public static TradeWidgetUserScoreShowMarkviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeWidgetUserScoreShowMarkviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (TradeWidgetUserScoreShowMarkviewBinding)inflateInternal(inflater, R.layout.trade_widget_user_score_show_markview, root, attachToRoot, bindingComponent);
  }

  public static TradeWidgetUserScoreShowMarkviewBinding bind(@NonNull View view) {
    // Expects the root view of this layout rather than any view inside it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeWidgetUserScoreShowMarkviewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects which binding class the data binding library builds for the view.
    return (TradeWidgetUserScoreShowMarkviewBinding)bind(bindingComponent, view, R.layout.trade_widget_user_score_show_markview);
  }
}
