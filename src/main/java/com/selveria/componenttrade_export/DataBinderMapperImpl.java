/*
 * Resolves data-binding layout resource ids and root-view tags to the binding classes of this
 * module's eight layouts. A static table first turns a resource id into a small internal code.
 * getDataBinder then checks the root view's tag against the one string expected for that code
 * before it builds the binding. getLayoutId runs the reverse path, from tag string back to
 * resource id, and convertBrIdToString names binding-variable ids. collectDependencies hands back
 * the mappers of the libraries this module builds on, so layouts not found here can be resolved by
 * them.
 */
package com.selveria.componenttrade_export;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenttrade_export.databinding.TradeExportChartColorPopBindingImpl;
import com.selveria.componenttrade_export.databinding.TradeExportChartTimeGuidePopBindingImpl;
import com.selveria.componenttrade_export.databinding.TradeExportChartUnderlinePopBindingImpl;
import com.selveria.componenttrade_export.databinding.TradeExportLayoutCustomSymbolImageviewBindingImpl;
import com.selveria.componenttrade_export.databinding.TradeExportLayoutKchartDrawtextPopBindingImpl;
import com.selveria.componenttrade_export.databinding.TradeExportTradeViewKChartBindingImpl;
import com.selveria.componenttrade_export.databinding.TradeExportViewChartDiyToolsNewBindingImpl;
import com.selveria.componenttrade_export.databinding.TradeExportViewKBarChartBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no state beyond its static lookup tables, so every instance gives the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal codes start at 1 so that 0, which SparseIntArray.get returns for an absent key, can
   * stand for a layout outside this module.
   */
  private static final int LAYOUT_TRADEEXPORTCHARTCOLORPOP = 1;
  
  private static final int LAYOUT_TRADEEXPORTCHARTTIMEGUIDEPOP = 2;
  
  private static final int LAYOUT_TRADEEXPORTCHARTUNDERLINEPOP = 3;
  
  private static final int LAYOUT_TRADEEXPORTLAYOUTCUSTOMSYMBOLIMAGEVIEW = 4;
  
  private static final int LAYOUT_TRADEEXPORTLAYOUTKCHARTDRAWTEXTPOP = 5;
  
  private static final int LAYOUT_TRADEEXPORTTRADEVIEWKCHART = 6;
  
  private static final int LAYOUT_TRADEEXPORTVIEWCHARTDIYTOOLSNEW = 7;
  
  private static final int LAYOUT_TRADEEXPORTVIEWKBARCHART = 8;
  
  /**
   * Keyed by R.layout id and valued by the internal codes above, it is sized for the eight entries
   * put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);
  
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_export_chart_color_pop, LAYOUT_TRADEEXPORTCHARTCOLORPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_export_chart_time_guide_pop, LAYOUT_TRADEEXPORTCHARTTIMEGUIDEPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_export_chart_underline_pop, LAYOUT_TRADEEXPORTCHARTUNDERLINEPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_export_layout_custom_symbol_imageview, LAYOUT_TRADEEXPORTLAYOUTCUSTOMSYMBOLIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_export_layout_kchart_drawtext_pop, LAYOUT_TRADEEXPORTLAYOUTKCHARTDRAWTEXTPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_export_trade_view_k_chart, LAYOUT_TRADEEXPORTTRADEVIEWKCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_export_view_chart_diy_tools_new, LAYOUT_TRADEEXPORTVIEWCHARTDIYTOOLSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_export_view_k_bar_chart, LAYOUT_TRADEEXPORTVIEWKBARCHART);
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing id yields 0, for example a layout from one of the dependency modules, and falls
    // through to return null so another mapper can try it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout file it was inflated from, so a view without one
      // cannot be matched and fails with an exception instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example, the underline pop resource id maps to code 3, so case 3 requires the tag to
      // equal its "_0" string exactly, and any other tag, even one from another layout of this
      // module, throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_TRADEEXPORTCHARTCOLORPOP: {
          if ("layout/trade_export_chart_color_pop_0".equals(tag)) {
            return new TradeExportChartColorPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_export_chart_color_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEEXPORTCHARTTIMEGUIDEPOP: {
          if ("layout/trade_export_chart_time_guide_pop_0".equals(tag)) {
            return new TradeExportChartTimeGuidePopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_export_chart_time_guide_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEEXPORTCHARTUNDERLINEPOP: {
          if ("layout/trade_export_chart_underline_pop_0".equals(tag)) {
            return new TradeExportChartUnderlinePopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_export_chart_underline_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEEXPORTLAYOUTCUSTOMSYMBOLIMAGEVIEW: {
          if ("layout/trade_export_layout_custom_symbol_imageview_0".equals(tag)) {
            return new TradeExportLayoutCustomSymbolImageviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_export_layout_custom_symbol_imageview is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEEXPORTLAYOUTKCHARTDRAWTEXTPOP: {
          if ("layout/trade_export_layout_kchart_drawtext_pop_0".equals(tag)) {
            return new TradeExportLayoutKchartDrawtextPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_export_layout_kchart_drawtext_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEEXPORTTRADEVIEWKCHART: {
          if ("layout/trade_export_trade_view_k_chart_0".equals(tag)) {
            return new TradeExportTradeViewKChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_export_trade_view_k_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEEXPORTVIEWCHARTDIYTOOLSNEW: {
          if ("layout/trade_export_view_chart_diy_tools_new_0".equals(tag)) {
            return new TradeExportViewChartDiyToolsNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_export_view_chart_diy_tools_new is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEEXPORTVIEWKBARCHART: {
          if ("layout/trade_export_view_k_bar_chart_0".equals(tag)) {
            return new TradeExportViewKBarChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_export_view_k_bar_chart is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from the lookup table, because every matched case either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no root view to read a tag from, so null is returned before any
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and for a known layout it must be non-null or a
      // RuntimeException is thrown.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for tags this module does not know.
    if (tag == null) {
      return 0;
    }
    // Unboxing a null Integer would throw, so the check below turns an unknown tag into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so any other id gives null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below, and the order in which they are added is
    // their order in the returned list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.selveria.basic.DataBinderMapperImpl());
    result.add(new com.selveria.libtrade.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, its name table is built only when convertBrIdToString first touches
   * it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Mirrors BR.all, whose id is 0.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Initialised on the first getLayoutId call, this table inverts the tag checks in getDataBinder
   * by pairing each tag string with the resource id that accepts it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      // Keys must stay identical to the strings compared in getDataBinder, or a tag could map to a
      // layout id whose binding then rejects that same tag.
      sKeys.put("layout/trade_export_chart_color_pop_0", com.selveria.componenttrade_export.R.layout.trade_export_chart_color_pop);
      sKeys.put("layout/trade_export_chart_time_guide_pop_0", com.selveria.componenttrade_export.R.layout.trade_export_chart_time_guide_pop);
      sKeys.put("layout/trade_export_chart_underline_pop_0", com.selveria.componenttrade_export.R.layout.trade_export_chart_underline_pop);
      sKeys.put("layout/trade_export_layout_custom_symbol_imageview_0", com.selveria.componenttrade_export.R.layout.trade_export_layout_custom_symbol_imageview);
      sKeys.put("layout/trade_export_layout_kchart_drawtext_pop_0", com.selveria.componenttrade_export.R.layout.trade_export_layout_kchart_drawtext_pop);
      sKeys.put("layout/trade_export_trade_view_k_chart_0", com.selveria.componenttrade_export.R.layout.trade_export_trade_view_k_chart);
      sKeys.put("layout/trade_export_view_chart_diy_tools_new_0", com.selveria.componenttrade_export.R.layout.trade_export_view_chart_diy_tools_new);
      sKeys.put("layout/trade_export_view_k_bar_chart_0", com.selveria.componenttrade_export.R.layout.trade_export_view_k_bar_chart);
    }
  }
}
