/*
 * Turns a layout resource id into one of four local constants through INTERNAL_LAYOUT_ID_LOOKUP,
 * then checks the root view's tag and builds the matching binding class. getLayoutId maps a tag
 * string back to the resource id, and convertBrIdToString maps a BR id to its name. Both use
 * lookup tables held in nested classes.
 */
package com.selveria.basic;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.databinding.ActivityNormalWebBindingImpl;
import com.selveria.basic.databinding.BasicLayoutTimeSelectorBindingImpl;
import com.selveria.basic.databinding.BasicNormalWebBindingImpl;
import com.selveria.basic.databinding.DrawerSettingItemNewViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps basic's layout ids to their binding classes. Layouts of the libraries are handled by the
 * mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYNORMALWEB = 1;

  private static final int LAYOUT_BASICLAYOUTTIMESELECTOR = 2;

  private static final int LAYOUT_BASICNORMALWEB = 3;

  private static final int LAYOUT_DRAWERSETTINGITEMNEWVIEW = 4;

  /**
   * SparseIntArray.get returns 0 for an id that was never put here, and getDataBinder reads that 0
   * as a layout this mapper does not bind.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.basic.R.layout.activity_normal_web, LAYOUT_ACTIVITYNORMALWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.basic.R.layout.basic_layout_time_selector, LAYOUT_BASICLAYOUTTIMESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.basic.R.layout.basic_normal_web, LAYOUT_BASICNORMALWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.basic.R.layout.drawer_setting_item_new_view, LAYOUT_DRAWERSETTINGITEMNEWVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The local constants start at 1, so an unknown layout id (0) skips the switch and goes
    // straight to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout id on an untagged view is an error, not a null result.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYNORMALWEB: {
          // The tag must name the same layout as the id. For example, id activity_normal_web with
          // tag layout/basic_normal_web_0 throws below instead of binding the wrong class.
          if ("layout/activity_normal_web_0".equals(tag)) {
            return new ActivityNormalWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_normal_web is invalid. Received: " + tag);
        }
        case  LAYOUT_BASICLAYOUTTIMESELECTOR: {
          if ("layout/basic_layout_time_selector_0".equals(tag)) {
            return new BasicLayoutTimeSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basic_layout_time_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_BASICNORMALWEB: {
          if ("layout/basic_normal_web_0".equals(tag)) {
            return new BasicNormalWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basic_normal_web is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWERSETTINGITEMNEWVIEW: {
          if ("layout/drawer_setting_item_new_view_0".equals(tag)) {
            return new DrawerSettingItemNewViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer_setting_item_new_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id missing from the lookup, because each of the four cases either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before views[0] is read.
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
    // No case builds a binding from several views, so even a known id with a tagged first view
    // ends in null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A null tag and an unknown tag both give 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0 ("_all") is in the table; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // New mapper instances and a new list are made on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder, this table is filled the first time convertBrIdToString reads it, not when
   * the mapper class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Filled on the first getLayoutId call. Its keys are the four tags that getDataBinder checks,
   * each mapped back to its layout's resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_normal_web_0", com.selveria.basic.R.layout.activity_normal_web);
      sKeys.put("layout/basic_layout_time_selector_0", com.selveria.basic.R.layout.basic_layout_time_selector);
      sKeys.put("layout/basic_normal_web_0", com.selveria.basic.R.layout.basic_normal_web);
      sKeys.put("layout/drawer_setting_item_new_view_0", com.selveria.basic.R.layout.drawer_setting_item_new_view);
    }
  }
}
