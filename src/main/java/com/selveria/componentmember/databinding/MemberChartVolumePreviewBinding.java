/*
 * Provides non-null references to eleven views of the member_chart_volume_preview layout: four
 * ConstraintLayout containers and seven text views. Of those text views, only volumeValueText is a
 * PriceTextView. A subclass constructor supplies the views once, and they stay in final fields.
 * The inflate overloads build a fresh tree from the layout, and the bind overloads attach to a
 * root already inflated from it. Shorter overloads add DataBindingUtil's default component and
 * forward, so all paths reach inflateInternal or ViewDataBinding.bind with this layout id.
 */
package com.selveria.componentmember.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.componentmember.R;

public abstract class MemberChartVolumePreviewBinding extends ViewDataBinding {
  /**
   * The four ConstraintLayout fields are containers, so callers can change a whole group, such as
   * its visibility or click handling, through one reference.
   */
  @NonNull
  public final ConstraintLayout depositLayout;

  @NonNull
  public final ConstraintLayout timeSelectorLayout;

  @NonNull
  public final ConstraintLayout volumeLayout;

  @NonNull
  public final ConstraintLayout withdrawalLayout;

  @NonNull
  public final TextView depositTitleText;

  @NonNull
  public final TextView depositValueText;

  @NonNull
  public final TextView selectorTimeText;

  @NonNull
  public final TextView volumeTitleText;

  /**
   * Declared as PriceTextView, unlike depositValueText and withdrawalValueText, which are plain
   * TextViews.
   */
  @NonNull
  public final PriceTextView volumeValueText;

  @NonNull
  public final TextView withdrawalTitleText;

  @NonNull
  public final TextView withdrawalValueText;

  /**
   * The parameters are in field order. The subclass supplies each from the matching mapped slot.
   */
  protected MemberChartVolumePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout depositLayout, ConstraintLayout timeSelectorLayout,
      ConstraintLayout volumeLayout, ConstraintLayout withdrawalLayout, TextView depositTitleText,
      TextView depositValueText, TextView selectorTimeText, TextView volumeTitleText,
      PriceTextView volumeValueText, TextView withdrawalTitleText, TextView withdrawalValueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.depositLayout = depositLayout;
    this.timeSelectorLayout = timeSelectorLayout;
    this.volumeLayout = volumeLayout;
    this.withdrawalLayout = withdrawalLayout;
    this.depositTitleText = depositTitleText;
    this.depositValueText = depositValueText;
    this.selectorTimeText = selectorTimeText;
    this.volumeTitleText = volumeTitleText;
    this.volumeValueText = volumeValueText;
    this.withdrawalTitleText = withdrawalTitleText;
    this.withdrawalValueText = withdrawalValueText;
  }

  @NonNull
  public static MemberChartVolumePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and attachToRoot false, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberChartVolumePreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout params for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberChartVolumePreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both deprecated inflate overloads use R.layout.member_chart_volume_preview, which keeps the
    // cast valid.
    return (MemberChartVolumePreviewBinding) inflateInternal(inflater,
        R.layout.member_chart_volume_preview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MemberChartVolumePreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (MemberChartVolumePreviewBinding) inflateInternal(inflater,
        R.layout.member_chart_volume_preview, null, false, component);
  }

  public static MemberChartVolumePreviewBinding bind(@NonNull View root) {
    // Binds to an existing view of this layout instead of inflating.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberChartVolumePreviewBinding bind(@NonNull View root,
      @Nullable Object component) {
    // The cast holds only for a root inflated from member_chart_volume_preview.
    return (MemberChartVolumePreviewBinding) bind(component, root, R.layout.member_chart_volume_preview);
  }
}
