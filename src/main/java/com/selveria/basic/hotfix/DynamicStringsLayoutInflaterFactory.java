/*
 * Factory2 that creates each inflated view and then, for any TextView, runs a
 * DynamicStringsTextViewDelegate to reload its android:text from downloaded strings. Creation
 * tries the AppCompat delegate first, then the unqualified tag name under each entry of PREFIXES,
 * then the name as given, using reflection with a static cache of constructors.
 */
package com.selveria.basic.hotfix;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;

import java.lang.reflect.Constructor;
import java.util.HashMap;

final class DynamicStringsLayoutInflaterFactory implements LayoutInflater.Factory2 {

  /**
   * Packages tried in order for tag names without a dot, e.g. "TextView" resolves to
   * "android.widget.TextView" on the first try.
   */
  private final String[] PREFIXES = {
          "android.widget.",
          "android.view.",
          "android.webkit.",
          "androidx.appcompat.widget.",
          "com.google.android.material.textview.",
          "com.google.android.material.button.",
          "com.google.android.material.textfield.",
          "com.google.android.material.checkbox.",
          "com.google.android.material.radiobutton.",
  };

  /**
   * Shared by all factory instances and keyed by fully qualified class name; only names that
   * resolved are stored, so failing names are looked up again each time.
   */
  private static final HashMap<String, Constructor<? extends View>> CONSTRUCTOR_CACHE = new HashMap<>();
  private static final Class<?>[] CONSTRUCTOR_SIGNATURE = new Class[]{Context.class, AttributeSet.class};

  private final AppCompatDelegate appCompatDelegate;
  private final DynamicStrings dynamicStrings;

  DynamicStringsLayoutInflaterFactory(AppCompatDelegate appCompatDelegate, DynamicStrings dynamicStrings) {
    this.appCompatDelegate = appCompatDelegate;
    this.dynamicStrings = dynamicStrings;
  }

  private View createViewInternal(String name, Context context, AttributeSet attrs) {
    Constructor<? extends View> ctor = getConstructor2(context, name);
    try {
      // A null constructor from a failed lookup makes this call throw, and the catch turns that
      // into a null view.
      return ctor.newInstance(context, attrs);
    } catch (Throwable t) {
      return null;
    }
  }

  private View createViewFromPrefixes(String name, Context context, AttributeSet attrs) {
    // A dotted name is already fully qualified, so no prefix is added.
    if (-1 != name.indexOf('.')) {
      return null;
    }
    for (String prefix : PREFIXES) {
      final View v = createViewInternal(prefix + name, context, attrs);
      if (v != null) {
        return v;
      }
    }
    return null;
  }

  private Constructor<? extends View> getConstructor2(Context context, String name) {
    Constructor<? extends View> constructor = CONSTRUCTOR_CACHE.get(name);
    if (constructor != null) {
      return constructor;
    }
    try {
      constructor = context.getClassLoader().loadClass(name).asSubclass(View.class).getConstructor(CONSTRUCTOR_SIGNATURE);
      CONSTRUCTOR_CACHE.put(name, constructor);
    } catch (Throwable e) {
    }

    return constructor;
  }

  @Nullable
  @Override
  public View onCreateView(@Nullable View parent, @NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {
    View view = appCompatDelegate.createView(parent, name, context, attrs);
    if (view == null) {
      view = createViewFromPrefixes(name, context, attrs);
    }
    if (view == null) {
      view = createViewInternal(name, context, attrs);
    }
    if (view instanceof TextView) {
      // The service is looked up on the inflating context and can be null, in which case the
      // delegate reads text through that context unchanged.
      DynamicStrings dynamicStrings = (DynamicStrings) context.getSystemService(DynamicStrings.SERVICE_NAME);

      new DynamicStringsTextViewDelegate(dynamicStrings, view, attrs);
    }
    return view;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {
    // Returning null lets the inflater fall back to its own view creation for this older callback.
    return null;
  }

}
