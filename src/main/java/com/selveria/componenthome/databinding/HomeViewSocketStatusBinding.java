/*
 * Exposes the four views of home_view_socket_status and the ways to obtain them: the root layout,
 * two status icons and an error text. The inflate overloads go through
 * ViewDataBinding.inflateInternal, using DataBindingUtil's default component when none is given,
 * while bind wraps an already inflated view. The concrete object is a
 * HomeViewSocketStatusBindingImpl, created by DataBinderMapperImpl.getDataBinder only for a root
 * tagged "layout/home_view_socket_status_0". Unlike the other two home bindings in this module,
 * the root itself is a public field, so callers can act on the whole status view.
 */
package com.selveria.componenthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selveria.componenthome.R;

/**
 * Typed view holder for home_view_socket_status. rootLayout is the layout's root view (id ll_root); the other fields follow iv_connecting, iv_disconnect and tv_error_message.
 */
public abstract class HomeViewSocketStatusBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView connectingIcon;

  @NonNull
  public final ImageView disconnectIcon;

  @NonNull
  public final TextView errorMessage;

  protected HomeViewSocketStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ImageView connectingIcon, ImageView disconnectIcon, TextView errorMessage) {
    // All four views are resolved before this constructor runs and stay fixed in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.connectingIcon = connectingIcon;
    this.disconnectIcon = disconnectIcon;
    this.errorMessage = errorMessage;
  }

  @NonNull
  public static HomeViewSocketStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null root, so the inflated view stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeViewSocketStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged; with attachToRoot false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeViewSocketStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeViewSocketStatusBinding>inflateInternal(inflater, R.layout.home_view_socket_status, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeViewSocketStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller adds the returned root where it is needed.
    return ViewDataBinding.<HomeViewSocketStatusBinding>inflateInternal(inflater, R.layout.home_view_socket_status, null, false, component);
  }

  public static HomeViewSocketStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeViewSocketStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // A root that is not tagged for this layout makes getDataBinder throw IllegalArgumentException
    // before the cast.
    return (HomeViewSocketStatusBinding)bind(component, view, R.layout.home_view_socket_status);
  }
}
