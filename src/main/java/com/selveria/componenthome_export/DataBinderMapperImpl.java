/*
 * Maps this module's two data-binding layouts to their binding classes. getDataBinder turns a
 * resource layout id into a local index, checks the root view's tag and constructs the matching
 * binding; getLayoutId goes from tag to resource id. Other layouts yield null or 0 here, and
 * collectDependencies lists the mappers of other modules that cover them.
 */
package com.selveria.componenthome_export;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenthome_export.databinding.HomeExportRecyclerViewBindingImpl;
import com.selveria.componenthome_export.databinding.HomeLayoutNormalWebPopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_HOMEEXPORTRECYCLERVIEW = 1;

  private static final int LAYOUT_HOMELAYOUTNORMALWEBPOP = 2;

  /**
   * Keys are resource layout ids, values the local indexes 1 and 2; SparseIntArray.get returns 0
   * for a missing key, which is why local indexes start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_export_recycler_view, LAYOUT_HOMEEXPORTRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_normal_web_pop, LAYOUT_HOMELAYOUTNORMALWEBPOP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout belongs to another mapper, so the method falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_HOMEEXPORTRECYCLERVIEW: {
          // The tag must match exactly, suffix included; a tagged view with any other tag gets
          // IllegalArgumentException rather than null.
          if ("layout/home_export_recycler_view_0".equals(tag)) {
            return new HomeExportRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_export_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTNORMALWEBPOP: {
          if ("layout/home_layout_normal_web_pop_0".equals(tag)) {
            return new HomeLayoutNormalWebPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_normal_web_pop is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null at once; otherwise, after the tag check, every id still
    // ends in null.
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
    if (tag == null) {
      return 0;
    }
    // Example: the home_export_recycler_view tag maps to R.layout.home_export_recycler_view; an
    // unknown tag gives null from the map, so 0 is returned.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered; SparseArray.get returns null for any other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.selveria.basic.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/home_export_recycler_view_0", R.layout.home_export_recycler_view);
      sKeys.put("layout/home_layout_normal_web_pop_0", R.layout.home_layout_normal_web_pop);
    }
  }
}
