/*
 * Maps this module's three data-binding layouts to their generated binding classes and their tag
 * strings back to layout ids. A layout resource id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local constant 1 to 3, then the root view's tag must name the
 * matching layout before a binding is built. Layouts not listed here yield null or 0, while
 * collectDependencies lists the mappers of other modules.
 */
package com.selveria.componentsocial_export;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentsocial_export.databinding.SocialExportItemFeedSelectorPopBindingImpl;
import com.selveria.componentsocial_export.databinding.SocialExportLayoutChooseFeedListBindingImpl;
import com.selveria.componentsocial_export.databinding.SocialExportViewFeedSelectorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMFEEDSELECTORPOP = 1;

  private static final int LAYOUT_LAYOUTCHOOSEFEEDLIST = 2;

  private static final int LAYOUT_VIEWFEEDSELECTOR = 3;

  /**
   * Missing keys read back as 0, which is why the local constants start at 1 and callers test for
   * > 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_export_item_feed_selector_pop, LAYOUT_ITEMFEEDSELECTORPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_export_layout_choose_feed_list, LAYOUT_LAYOUTCHOOSEFEEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_export_view_feed_selector, LAYOUT_VIEWFEEDSELECTOR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view lacks a tag is rejected rather than skipped.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMFEEDSELECTORPOP: {
          // Only the _0 tag variant is accepted; any other tag for this layout throws.
          if("layout/social_export_item_feed_selector_pop_0".equals(tag)) {
            return new SocialExportItemFeedSelectorPopBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for social_export_item_feed_selector_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHOOSEFEEDLIST: {
          if("layout/social_export_layout_choose_feed_list_0".equals(tag)) {
            return new SocialExportLayoutChooseFeedListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for social_export_layout_choose_feed_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFEEDSELECTOR: {
          if("layout/social_export_view_feed_selector_0".equals(tag)) {
            return new SocialExportViewFeedSelectorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for social_export_view_feed_selector is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For the multi-view form, only the first view's tag is checked, and null is returned for
    // every layout, known or not.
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
    // Reverse of the binding lookup: e.g. "layout/social_export_view_feed_selector_0" gives
    // R.layout.social_export_view_feed_selector; unknown tags give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, mapping to "_all"; any other id returns null from the SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Mappers for the data-binding base adapters, the com.chad library and the basic module, whose
    // layouts this mapper does not cover.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.selveria.basic.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes, so their maps are built only when first used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/social_export_item_feed_selector_pop_0", R.layout.social_export_item_feed_selector_pop);
      sKeys.put("layout/social_export_layout_choose_feed_list_0", R.layout.social_export_layout_choose_feed_list);
      sKeys.put("layout/social_export_view_feed_selector_0", R.layout.social_export_view_feed_selector);
    }
  }
}
