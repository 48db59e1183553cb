/*
 * Maps the home module's five data-binding layouts to their binding classes and back. getLayoutId
 * turns a root tag such as "layout/home_item_banner_0" into its layout resource through
 * InnerLayoutIdLookup. getDataBinder turns a layout resource into a local id through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and builds the matching binding
 * implementation. Layouts not registered here yield null or 0, and collectDependencies names the
 * mappers of the other modules. The two lookup tables must stay in step: a layout entered in only
 * one of them is found by resource id but not by tag, or the reverse.
 */
package com.selveria.componenthome;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenthome.databinding.HomeFragmentMainBindingImpl;
import com.selveria.componenthome.databinding.HomeItemBannerBindingImpl;
import com.selveria.componenthome.databinding.HomeLayoutNewsMoreBindingImpl;
import com.selveria.componenthome.databinding.HomePopDemoTradeBindingImpl;
import com.selveria.componenthome.databinding.HomeViewSocketStatusBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every table is static and filled once when the class is loaded.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for layouts not registered here.
   */
  private static final int LAYOUT_HOMEFRAGMENTMAIN = 1;

  private static final int LAYOUT_HOMEITEMBANNER = 2;

  private static final int LAYOUT_HOMELAYOUTNEWSMORE = 3;

  private static final int LAYOUT_HOMEPOPDEMOTRADE = 4;

  private static final int LAYOUT_HOMEVIEWSOCKETSTATUS = 5;

  /**
   * The initial capacity of 5 matches the five layouts registered in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    // Keys are the R.layout resource ids passed to getDataBinder, and values are the local ids
    // that the switch below tests.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_main, LAYOUT_HOMEFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_banner, LAYOUT_HOMEITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_news_more, LAYOUT_HOMELAYOUTNEWSMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_pop_demo_trade, LAYOUT_HOMEPOPDEMOTRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_view_socket_status, LAYOUT_HOMEVIEWSOCKETSTATUS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.home_pop_demo_trade gives local id 4, which selects the
    // LAYOUT_HOMEPOPDEMOTRADE case; a layout from another module gives 0 and falls through to
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout file and variant the root was inflated from, so a view inflated
      // without data binding has none and is rejected here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_HOMEFRAGMENTMAIN: {
          // The tag must match this layout exactly. A view inflated from home_item_banner but
          // passed with the id of home_fragment_main carries "layout/home_item_banner_0" and ends
          // in the IllegalArgumentException below.
          if ("layout/home_fragment_main_0".equals(tag)) {
            return new HomeFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMBANNER: {
          if ("layout/home_item_banner_0".equals(tag)) {
            return new HomeItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTNEWSMORE: {
          if ("layout/home_layout_news_more_0".equals(tag)) {
            return new HomeLayoutNewsMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_news_more is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPOPDEMOTRADE: {
          if ("layout/home_pop_demo_trade_0".equals(tag)) {
            return new HomePopDemoTradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_pop_demo_trade is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEVIEWSOCKETSTATUS: {
          if ("layout/home_view_socket_status_0".equals(tag)) {
            return new HomeViewSocketStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_view_socket_status is invalid. Received: " + tag);
        }
      }
    }
    // Returning null rather than throwing lets the caller go on to the mappers from
    // collectDependencies.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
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
    // None of the registered layouts is built from several root views, so even a registered id
    // with a tagged first view returns null here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/home_item_banner_0" gives R.layout.home_item_banner; any tag not in the
    // table gives 0, as a null tag does above.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, as "_all"; SparseArray.get returns null for any other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The mappers of the parts this one uses, which cover the layouts it does not register.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // Each dependency is a separate instance created on every call, in the order listed.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.selveria.basic.DataBinderMapperImpl());
    result.add(new com.selveria.componenthome_export.DataBinderMapperImpl());
    result.add(new com.selveria.componentsocial_export.DataBinderMapperImpl());
    result.add(new com.selveria.componenttrade_export.DataBinderMapperImpl());
    result.add(new com.selveria.componentuser_export.DataBinderMapperImpl());
    result.add(new com.selveria.followtraders_export.DataBinderMapperImpl());
    result.add(new com.selveria.libtrade.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keys carry the "_0" suffix that getDataBinder compares against, so a tag must be in the same
   * form to be found.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/home_fragment_main_0", R.layout.home_fragment_main);
      sKeys.put("layout/home_item_banner_0", R.layout.home_item_banner);
      sKeys.put("layout/home_layout_news_more_0", R.layout.home_layout_news_more);
      sKeys.put("layout/home_pop_demo_trade_0", R.layout.home_pop_demo_trade);
      sKeys.put("layout/home_view_socket_status_0", R.layout.home_view_socket_status);
    }
  }
}
