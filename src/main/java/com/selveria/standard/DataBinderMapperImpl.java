/*
 * Connects this module's two data-bound layouts to their binding classes for the Android
 * data-binding framework. A layout resource id from R is first translated to a small local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP, then getDataBinder checks the root view's tag before
 * creating the matching binding. getLayoutId maps a tag back to a layout id, convertBrIdToString
 * maps a binding id to its name, and collectDependencies hands the framework the mappers of the
 * other modules to consult for layouts not listed here.
 */
package com.selveria.standard;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.standard.databinding.AppActivityMainBindingImpl;
import com.selveria.standard.databinding.AppActivitySplashBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_APPACTIVITYMAIN = 1;

  private static final int LAYOUT_APPACTIVITYSPLASH = 2;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local constants start at 1 and 0 means
   * the layout does not belong to this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.standard.R.layout.app_activity_main, LAYOUT_APPACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.standard.R.layout.app_activity_splash, LAYOUT_APPACTIVITYSPLASH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example app_activity_main maps to 1 and reaches the first case, while any other layout
    // id gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag of the root view names the layout variant; without it the binding cannot be
      // matched, so a missing tag is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_APPACTIVITYMAIN: {
          // Only the "_0" tag is accepted, so a view inflated from a different variant of the
          // layout throws instead of binding.
          if ("layout/app_activity_main_0".equals(tag)) {
            return new AppActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYSPLASH: {
          if ("layout/app_activity_splash_0".equals(tag)) {
            return new AppActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_splash is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the tag check, so it never throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives a null Integer, turned into 0 here before unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, giving "_all"; any other id returns null since SparseArray.get has
    // no default.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 24 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(24);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.selveria.app_export.DataBinderMapperImpl());
    result.add(new com.selveria.basic.DataBinderMapperImpl());
    result.add(new com.selveria.basic_flutter.DataBinderMapperImpl());
    result.add(new com.selveria.basic_im.DataBinderMapperImpl());
    result.add(new com.selveria.basic_log.DataBinderMapperImpl());
    result.add(new com.selveria.basic_push.DataBinderMapperImpl());
    result.add(new com.selveria.basic_track.DataBinderMapperImpl());
    result.add(new com.selveria.componentchat.DataBinderMapperImpl());
    result.add(new com.selveria.componentchat_export.DataBinderMapperImpl());
    result.add(new com.selveria.componenthome.DataBinderMapperImpl());
    result.add(new com.selveria.componenthome_export.DataBinderMapperImpl());
    result.add(new com.selveria.componentmember.DataBinderMapperImpl());
    result.add(new com.selveria.componentmember_export.DataBinderMapperImpl());
    result.add(new com.selveria.componentsocial.DataBinderMapperImpl());
    result.add(new com.selveria.componentsocial_export.DataBinderMapperImpl());
    result.add(new com.selveria.componenttrade.DataBinderMapperImpl());
    result.add(new com.selveria.componentuser.DataBinderMapperImpl());
    result.add(new com.selveria.componentuser_export.DataBinderMapperImpl());
    result.add(new com.selveria.followtraders.DataBinderMapperImpl());
    result.add(new com.selveria.library.DataBinderMapperImpl());
    result.add(new com.selveria.libtrade.DataBinderMapperImpl());
    result.add(new com.example.basic_permission.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder classes are initialized only on first use, so their tables are built only when
   * getLayoutId or convertBrIdToString first needs them.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/app_activity_main_0", com.selveria.standard.R.layout.app_activity_main);
      sKeys.put("layout/app_activity_splash_0", com.selveria.standard.R.layout.app_activity_splash);
    }
  }
}
