/*
 * Holds typed references to the views of the environment-choice layout and supplies static
 * factories that create them. Every factory passes the user_activity_choose_url layout id to
 * ViewDataBinding, which inflates or reads the view tree and returns the concrete subclass. That
 * subclass constructor fills these final fields once, so callers read the views without any
 * lookup. The shorter inflate and bind overloads supply DataBindingUtil's default component and
 * delegate to the deprecated overloads that take a component explicitly.
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.HeaderView;
import com.selveria.basic.ui.widget.itemview.TableViewItem;
import com.selveria.basic.ui.widget.switchbutton.SwitchButton;
import com.selveria.componentuser.R;

/**
 * Views of user_activity_choose_url: the environment choice, the Flutter proxy, the hot-update switch and the language entry.
 */
public abstract class UserActivityChooseUrlBinding extends ViewDataBinding {
  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * The three radio buttons are the environment choices inside radioGroup; each is bound to its
   * own id.
   */
  @NonNull
  public final RadioButton releaseRadio;

  @NonNull
  public final RadioButton debugRadio;

  @NonNull
  public final RadioButton personalRadio;

  /**
   * Text field for the Flutter proxy setting.
   */
  @NonNull
  public final EditText proxyEditText;

  @NonNull
  public final SwitchButton hotUpdateSwitch;

  @NonNull
  public final TableViewItem languageItem;

  /**
   * The base class tracks _localFieldCount observable fields; the subclass passes 0 because this
   * layout observes nothing.
   */
  protected UserActivityChooseUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderView headerView, RadioGroup radioGroup, RadioButton releaseRadio,
      RadioButton debugRadio, RadioButton personalRadio, EditText proxyEditText,
      SwitchButton hotUpdateSwitch, TableViewItem languageItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.radioGroup = radioGroup;
    this.releaseRadio = releaseRadio;
    this.debugRadio = debugRadio;
    this.personalRadio = personalRadio;
    this.proxyEditText = proxyEditText;
    this.hotUpdateSwitch = hotUpdateSwitch;
    this.languageItem = languageItem;
  }

  @NonNull
  public static UserActivityChooseUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityChooseUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated root is added to parent; when it is false, parent
    // only supplies layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityChooseUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<UserActivityChooseUrlBinding>inflateInternal(inflater, R.layout.user_activity_choose_url, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static UserActivityChooseUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view tree that has no layout parameters from any
    // container.
    return ViewDataBinding.<UserActivityChooseUrlBinding>inflateInternal(inflater, R.layout.user_activity_choose_url, null, false, component);
  }

  public static UserActivityChooseUrlBinding bind(@NonNull View view) {
    // Reads an already inflated tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityChooseUrlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of user_activity_choose_url, since the layout id
    // selects which binding class is built.
    return (UserActivityChooseUrlBinding)bind(component, view, R.layout.user_activity_choose_url);
  }
}
