/*
 * Resolves the trade module's data-binding layouts to their binding classes. A layout resource id
 * is first turned into a private number from 1 to 46 through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then switches on that number, checks that the view's tag is the exact
 * "layout/<name>_0" string, and constructs the matching BindingImpl. getLayoutId goes the other
 * way, from a tag string to a resource id, through the lazily built InnerLayoutIdLookup map.
 * Layouts not listed here yield null or 0, and collectDependencies returns five mappers from the
 * modules this one builds on.
 */
package com.selveria.componenttrade;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenttrade.databinding.TradeActivityAccountDetailBindingImpl;
import com.selveria.componenttrade.databinding.TradeActivityAccountPerformanceBindingImpl;
import com.selveria.componenttrade.databinding.TradeActivityHistoryOrderBindingImpl;
import com.selveria.componenttrade.databinding.TradeActivityLimitOrderDetailBindingImpl;
import com.selveria.componenttrade.databinding.TradeActivityLogBindingImpl;
import com.selveria.componenttrade.databinding.TradeActivityPositionOrderDetailBindingImpl;
import com.selveria.componenttrade.databinding.TradeActivitySymbolOrderBindingImpl;
import com.selveria.componenttrade.databinding.TradeActivitySymbolTradeBindingImpl;
import com.selveria.componenttrade.databinding.TradeChartBalanceNewBindingImpl;
import com.selveria.componenttrade.databinding.TradeChartClosedBindingImpl;
import com.selveria.componenttrade.databinding.TradeChartFloatingBindingImpl;
import com.selveria.componenttrade.databinding.TradeChartMarkerBindingImpl;
import com.selveria.componenttrade.databinding.TradeChartProfitLineBindingImpl;
import com.selveria.componenttrade.databinding.TradeChartTradeCountBindingImpl;
import com.selveria.componenttrade.databinding.TradeFragmentAccountMoreBindingImpl;
import com.selveria.componenttrade.databinding.TradeFragmentLimitOrderBindingImpl;
import com.selveria.componenttrade.databinding.TradeFragmentOptionalSymbolBindingImpl;
import com.selveria.componenttrade.databinding.TradeFragmentOrderMainBindingImpl;
import com.selveria.componenttrade.databinding.TradeFragmentOtherSymbolBindingImpl;
import com.selveria.componenttrade.databinding.TradeFragmentPositionOrderBindingImpl;
import com.selveria.componenttrade.databinding.TradeFragmentQuoteMainBindingImpl;
import com.selveria.componenttrade.databinding.TradeFragmentSymbolTradeBindingImpl;
import com.selveria.componenttrade.databinding.TradeFragmentUserChartBindingImpl;
import com.selveria.componenttrade.databinding.TradeItemChangeAccountFakeNewBindingImpl;
import com.selveria.componenttrade.databinding.TradeItemChangeNormalAccountNewBindingImpl;
import com.selveria.componenttrade.databinding.TradeItemLogBindingImpl;
import com.selveria.componenttrade.databinding.TradeItemProfitLotsTitleBindingImpl;
import com.selveria.componenttrade.databinding.TradeItemSymbolSessionBindingImpl;
import com.selveria.componenttrade.databinding.TradeLayoutChangeAccountPopNewBindingImpl;
import com.selveria.componenttrade.databinding.TradeLayoutChooseSymbolPopBindingImpl;
import com.selveria.componenttrade.databinding.TradeLayoutLimitTransactionBindingImpl;
import com.selveria.componenttrade.databinding.TradeLayoutMarketTransactionBindingImpl;
import com.selveria.componenttrade.databinding.TradeLayoutOverviewListBindingImpl;
import com.selveria.componenttrade.databinding.TradeLayoutPositionTimeWrapperBindingImpl;
import com.selveria.componenttrade.databinding.TradeLayoutScoreListPopBindingImpl;
import com.selveria.componenttrade.databinding.TradeLayoutTradeDetailBindingImpl;
import com.selveria.componenttrade.databinding.TradeLayoutTradeStatisticsBindingImpl;
import com.selveria.componenttrade.databinding.TradePopCloseMultiPositionBindingImpl;
import com.selveria.componenttrade.databinding.TradePopClosePositionBindingImpl;
import com.selveria.componenttrade.databinding.TradePopHistoryDetailBindingImpl;
import com.selveria.componenttrade.databinding.TradePopupDemoExpiredBindingImpl;
import com.selveria.componenttrade.databinding.TradePopupSimpleTipBindingImpl;
import com.selveria.componenttrade.databinding.TradeProfitBarChartBindingImpl;
import com.selveria.componenttrade.databinding.TradeSymbolDemoKlineWrapperBindingImpl;
import com.selveria.componenttrade.databinding.TradeSymbolDemoTopWrapperBindingImpl;
import com.selveria.componenttrade.databinding.TradeWidgetUserScoreShowMarkviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The trade part's binding mapper: maps each of its data-binding layouts (root tag "layout/<name>_0")
 * to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout this module does not own. They follow the alphabetical
   * order of the layout names, are private to this class, and only need to be unique and positive.
   */
  private static final int LAYOUT_TRADEACTIVITYACCOUNTDETAIL = 1;
  
  private static final int LAYOUT_TRADEACTIVITYACCOUNTPERFORMANCE = 2;
  
  private static final int LAYOUT_TRADEACTIVITYHISTORYORDER = 3;
  
  private static final int LAYOUT_TRADEACTIVITYLIMITORDERDETAIL = 4;
  
  private static final int LAYOUT_TRADEACTIVITYLOG = 5;
  
  private static final int LAYOUT_TRADEACTIVITYPOSITIONORDERDETAIL = 6;
  
  private static final int LAYOUT_TRADEACTIVITYSYMBOLORDER = 7;
  
  private static final int LAYOUT_TRADEACTIVITYSYMBOLTRADE = 8;
  
  private static final int LAYOUT_TRADECHARTBALANCENEW = 9;
  
  /**
   * These values are the switch's case labels, so two constants with the same value would fail to
   * compile as duplicate labels.
   */
  private static final int LAYOUT_TRADECHARTCLOSED = 10;
  
  private static final int LAYOUT_TRADECHARTFLOATING = 11;
  
  private static final int LAYOUT_TRADECHARTMARKER = 12;
  
  private static final int LAYOUT_TRADECHARTPROFITLINE = 13;
  
  private static final int LAYOUT_TRADECHARTTRADECOUNT = 14;
  
  /**
   * Both the put and the case reach this value through the constant's name, so changing 15 to
   * another unused positive number needs no other edit.
   */
  private static final int LAYOUT_TRADEFRAGMENTACCOUNTMORE = 15;
  
  private static final int LAYOUT_TRADEFRAGMENTLIMITORDER = 16;
  
  private static final int LAYOUT_TRADEFRAGMENTOPTIONALSYMBOL = 17;
  
  private static final int LAYOUT_TRADEFRAGMENTORDERMAIN = 18;
  
  private static final int LAYOUT_TRADEFRAGMENTOTHERSYMBOL = 19;
  
  private static final int LAYOUT_TRADEFRAGMENTPOSITIONORDER = 20;
  
  private static final int LAYOUT_TRADEFRAGMENTQUOTEMAIN = 21;
  
  private static final int LAYOUT_TRADEFRAGMENTSYMBOLTRADE = 22;
  
  /**
   * Each constant is used three times: as its value here, as a put value in the static block and
   * as a case label. The layout name inside the identifier is only a naming habit; the put is what
   * ties it to a layout.
   */
  private static final int LAYOUT_TRADEFRAGMENTUSERCHART = 23;
  
  private static final int LAYOUT_TRADEITEMCHANGEACCOUNTFAKENEW = 24;
  
  private static final int LAYOUT_TRADEITEMCHANGENORMALACCOUNTNEW = 25;
  
  private static final int LAYOUT_TRADEITEMLOG = 26;
  
  private static final int LAYOUT_TRADEITEMPROFITLOTSTITLE = 27;
  
  private static final int LAYOUT_TRADEITEMSYMBOLSESSION = 28;
  
  private static final int LAYOUT_TRADELAYOUTCHANGEACCOUNTPOPNEW = 29;
  
  private static final int LAYOUT_TRADELAYOUTCHOOSESYMBOLPOP = 30;
  
  private static final int LAYOUT_TRADELAYOUTLIMITTRANSACTION = 31;
  
  private static final int LAYOUT_TRADELAYOUTMARKETTRANSACTION = 32;
  
  private static final int LAYOUT_TRADELAYOUTOVERVIEWLIST = 33;
  
  private static final int LAYOUT_TRADELAYOUTPOSITIONTIMEWRAPPER = 34;
  
  private static final int LAYOUT_TRADELAYOUTSCORELISTPOP = 35;
  
  private static final int LAYOUT_TRADELAYOUTTRADEDETAIL = 36;
  
  private static final int LAYOUT_TRADELAYOUTTRADESTATISTICS = 37;
  
  /**
   * A value of 0 here would make this layout look unknown: the lookup would give 0 and
   * getDataBinder would return null instead of a binding.
   */
  private static final int LAYOUT_TRADEPOPCLOSEMULTIPOSITION = 38;
  
  private static final int LAYOUT_TRADEPOPCLOSEPOSITION = 39;
  
  private static final int LAYOUT_TRADEPOPHISTORYDETAIL = 40;
  
  private static final int LAYOUT_TRADEPOPUPDEMOEXPIRED = 41;
  
  private static final int LAYOUT_TRADEPOPUPSIMPLETIP = 42;
  
  private static final int LAYOUT_TRADEPROFITBARCHART = 43;
  
  private static final int LAYOUT_TRADESYMBOLDEMOKLINEWRAPPER = 44;
  
  private static final int LAYOUT_TRADESYMBOLDEMOTOPWRAPPER = 45;
  
  /**
   * 46 is the last value and also the number of layouts. Adding a layout means giving it 47,
   * adding a put in both static blocks and a case in getDataBinder, and raising the two
   * capacities, which are only sizing hints.
   */
  private static final int LAYOUT_TRADEWIDGETUSERSCORESHOWMARKVIEW = 46;
  
  /**
   * Keyed by R.layout id. A capacity of 46 fits the 46 puts below without the array growing, and
   * any id not put reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);
  
  static {
    // Filled once when the class is initialized, before any getDataBinder call can read it; no
    // later code adds, removes or changes an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_activity_account_detail, LAYOUT_TRADEACTIVITYACCOUNTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_activity_account_performance, LAYOUT_TRADEACTIVITYACCOUNTPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_activity_history_order, LAYOUT_TRADEACTIVITYHISTORYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_activity_limit_order_detail, LAYOUT_TRADEACTIVITYLIMITORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_activity_log, LAYOUT_TRADEACTIVITYLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_activity_position_order_detail, LAYOUT_TRADEACTIVITYPOSITIONORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_activity_symbol_order, LAYOUT_TRADEACTIVITYSYMBOLORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_activity_symbol_trade, LAYOUT_TRADEACTIVITYSYMBOLTRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_chart_balance_new, LAYOUT_TRADECHARTBALANCENEW);
    // A put whose key repeated an earlier one would silently replace it, leaving one constant's
    // case unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_chart_closed, LAYOUT_TRADECHARTCLOSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_chart_floating, LAYOUT_TRADECHARTFLOATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_chart_marker, LAYOUT_TRADECHARTMARKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_chart_profit_line, LAYOUT_TRADECHARTPROFITLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_chart_trade_count, LAYOUT_TRADECHARTTRADECOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_fragment_account_more, LAYOUT_TRADEFRAGMENTACCOUNTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_fragment_limit_order, LAYOUT_TRADEFRAGMENTLIMITORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_fragment_optional_symbol, LAYOUT_TRADEFRAGMENTOPTIONALSYMBOL);
    // The order of the puts does not matter: SparseIntArray keeps its keys sorted and finds them
    // by binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_fragment_order_main, LAYOUT_TRADEFRAGMENTORDERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_fragment_other_symbol, LAYOUT_TRADEFRAGMENTOTHERSYMBOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_fragment_position_order, LAYOUT_TRADEFRAGMENTPOSITIONORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_fragment_quote_main, LAYOUT_TRADEFRAGMENTQUOTEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_fragment_symbol_trade, LAYOUT_TRADEFRAGMENTSYMBOLTRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_fragment_user_chart, LAYOUT_TRADEFRAGMENTUSERCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_item_change_account_fake_new, LAYOUT_TRADEITEMCHANGEACCOUNTFAKENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_item_change_normal_account_new, LAYOUT_TRADEITEMCHANGENORMALACCOUNTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_item_log, LAYOUT_TRADEITEMLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_item_profit_lots_title, LAYOUT_TRADEITEMPROFITLOTSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_item_symbol_session, LAYOUT_TRADEITEMSYMBOLSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_layout_change_account_pop_new, LAYOUT_TRADELAYOUTCHANGEACCOUNTPOPNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_layout_choose_symbol_pop, LAYOUT_TRADELAYOUTCHOOSESYMBOLPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_layout_limit_transaction, LAYOUT_TRADELAYOUTLIMITTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_layout_market_transaction, LAYOUT_TRADELAYOUTMARKETTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_layout_overview_list, LAYOUT_TRADELAYOUTOVERVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_layout_position_time_wrapper, LAYOUT_TRADELAYOUTPOSITIONTIMEWRAPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_layout_score_list_pop, LAYOUT_TRADELAYOUTSCORELISTPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_layout_trade_detail, LAYOUT_TRADELAYOUTTRADEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_layout_trade_statistics, LAYOUT_TRADELAYOUTTRADESTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_pop_close_multi_position, LAYOUT_TRADEPOPCLOSEMULTIPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_pop_close_position, LAYOUT_TRADEPOPCLOSEPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_pop_history_detail, LAYOUT_TRADEPOPHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_popup_demo_expired, LAYOUT_TRADEPOPUPDEMOEXPIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_popup_simple_tip, LAYOUT_TRADEPOPUPSIMPLETIP);
    // A layout put here but left out of InnerLayoutIdLookup could still be bound by id, yet
    // getLayoutId would report 0 for its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_profit_bar_chart, LAYOUT_TRADEPROFITBARCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_symbol_demo_kline_wrapper, LAYOUT_TRADESYMBOLDEMOKLINEWRAPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_symbol_demo_top_wrapper, LAYOUT_TRADESYMBOLDEMOTOPWRAPPER);
    // Last put. Each of the 46 constants is the value of exactly one put, so every case in the
    // switch below can be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_widget_user_score_show_markview, LAYOUT_TRADEWIDGETUSERSCORESHOWMARKVIEW);
  }
  
  /**
   * Takes the root view of a layout and that layout's R.layout id. It returns a new binding when
   * the id belongs to this module and the tag matches, and null when the id is not in the lookup.
   * It throws when the id is known but the tag is missing or different.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module, or any unknown id, gives 0; the method then skips to return null
    // without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The id is checked before the tag is read, so a view of a foreign layout is never rejected
    // here for lacking a tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag means the view carries no layout marker at all. Unlike the per-case errors
      // below, this message does not name the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is one case per constant, and each case either returns or throws, so none falls
      // through to the next, and the final return null is reached only for unknown ids.
      switch(localizedLayoutId) {
        // The labels are the private constants, which are compile-time constants as case labels
        // require; R.layout fields need not be.
        case  LAYOUT_TRADEACTIVITYACCOUNTDETAIL: {
          // The comparison is exact and case-sensitive. For trade_activity_account_detail only
          // layout/trade_activity_account_detail_0 passes; the same name with a _1 suffix, or
          // another layout's tag, goes on to the throw.
          if ("layout/trade_activity_account_detail_0".equals(tag)) {
            // The component argument is handed to the binding unchanged.
            return new TradeActivityAccountDetailBindingImpl(component, view);
          }
          // The message includes the tag that was received, which shows what layout the view
          // really came from when a wrong layout id is passed.
          throw new IllegalArgumentException("The tag for trade_activity_account_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEACTIVITYACCOUNTPERFORMANCE: {
          // equals is called on the literal, so a tag that is not a String fails the match and
          // reaches the throw instead of causing a cast error.
          if ("layout/trade_activity_account_performance_0".equals(tag)) {
            return new TradeActivityAccountPerformanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_activity_account_performance is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEACTIVITYHISTORYORDER: {
          if ("layout/trade_activity_history_order_0".equals(tag)) {
            return new TradeActivityHistoryOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_activity_history_order is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEACTIVITYLIMITORDERDETAIL: {
          if ("layout/trade_activity_limit_order_detail_0".equals(tag)) {
            return new TradeActivityLimitOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_activity_limit_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEACTIVITYLOG: {
          if ("layout/trade_activity_log_0".equals(tag)) {
            return new TradeActivityLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_activity_log is invalid. Received: " + tag);
        }
        // Trace: R.layout.trade_activity_position_order_detail looks up to 6, this case runs, and
        // a view tagged layout/trade_activity_position_order_detail_0 yields a
        // TradeActivityPositionOrderDetailBindingImpl.
        case  LAYOUT_TRADEACTIVITYPOSITIONORDERDETAIL: {
          if ("layout/trade_activity_position_order_detail_0".equals(tag)) {
            return new TradeActivityPositionOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_activity_position_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEACTIVITYSYMBOLORDER: {
          if ("layout/trade_activity_symbol_order_0".equals(tag)) {
            return new TradeActivitySymbolOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_activity_symbol_order is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEACTIVITYSYMBOLTRADE: {
          if ("layout/trade_activity_symbol_trade_0".equals(tag)) {
            return new TradeActivitySymbolTradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_activity_symbol_trade is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADECHARTBALANCENEW: {
          if ("layout/trade_chart_balance_new_0".equals(tag)) {
            return new TradeChartBalanceNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_chart_balance_new is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADECHARTCLOSED: {
          if ("layout/trade_chart_closed_0".equals(tag)) {
            return new TradeChartClosedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_chart_closed is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADECHARTFLOATING: {
          if ("layout/trade_chart_floating_0".equals(tag)) {
            return new TradeChartFloatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_chart_floating is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADECHARTMARKER: {
          if ("layout/trade_chart_marker_0".equals(tag)) {
            return new TradeChartMarkerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_chart_marker is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADECHARTPROFITLINE: {
          if ("layout/trade_chart_profit_line_0".equals(tag)) {
            return new TradeChartProfitLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_chart_profit_line is invalid. Received: " + tag);
        }
        // Trace: R.layout.trade_chart_trade_count gives 14; a view tagged
        // layout/trade_chart_trade_count_0 yields a TradeChartTradeCountBindingImpl, and any other
        // tag throws with that tag in the message.
        case  LAYOUT_TRADECHARTTRADECOUNT: {
          if ("layout/trade_chart_trade_count_0".equals(tag)) {
            return new TradeChartTradeCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_chart_trade_count is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEFRAGMENTACCOUNTMORE: {
          if ("layout/trade_fragment_account_more_0".equals(tag)) {
            return new TradeFragmentAccountMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_fragment_account_more is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEFRAGMENTLIMITORDER: {
          if ("layout/trade_fragment_limit_order_0".equals(tag)) {
            return new TradeFragmentLimitOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_fragment_limit_order is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEFRAGMENTOPTIONALSYMBOL: {
          if ("layout/trade_fragment_optional_symbol_0".equals(tag)) {
            return new TradeFragmentOptionalSymbolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_fragment_optional_symbol is invalid. Received: " + tag);
        }
        // The cases follow the constants' numeric order, but a switch does not depend on order, so
        // a new case can go anywhere as long as its label is unique.
        case  LAYOUT_TRADEFRAGMENTORDERMAIN: {
          if ("layout/trade_fragment_order_main_0".equals(tag)) {
            return new TradeFragmentOrderMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_fragment_order_main is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEFRAGMENTOTHERSYMBOL: {
          if ("layout/trade_fragment_other_symbol_0".equals(tag)) {
            return new TradeFragmentOtherSymbolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_fragment_other_symbol is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEFRAGMENTPOSITIONORDER: {
          if ("layout/trade_fragment_position_order_0".equals(tag)) {
            return new TradeFragmentPositionOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_fragment_position_order is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEFRAGMENTQUOTEMAIN: {
          if ("layout/trade_fragment_quote_main_0".equals(tag)) {
            return new TradeFragmentQuoteMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_fragment_quote_main is invalid. Received: " + tag);
        }
        // The tag checked here and this layout's key in InnerLayoutIdLookup are the same string.
        // If one changed without the other, getLayoutId would return an id whose tag this method
        // then rejects.
        case  LAYOUT_TRADEFRAGMENTSYMBOLTRADE: {
          if ("layout/trade_fragment_symbol_trade_0".equals(tag)) {
            return new TradeFragmentSymbolTradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_fragment_symbol_trade is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEFRAGMENTUSERCHART: {
          if ("layout/trade_fragment_user_chart_0".equals(tag)) {
            return new TradeFragmentUserChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_fragment_user_chart is invalid. Received: " + tag);
        }
        // A view inflated from a different layout but passed with this layout's id reaches this
        // case and fails the tag check, so no binding is built over the wrong view tree.
        case  LAYOUT_TRADEITEMCHANGEACCOUNTFAKENEW: {
          if ("layout/trade_item_change_account_fake_new_0".equals(tag)) {
            return new TradeItemChangeAccountFakeNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_item_change_account_fake_new is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEITEMCHANGENORMALACCOUNTNEW: {
          if ("layout/trade_item_change_normal_account_new_0".equals(tag)) {
            return new TradeItemChangeNormalAccountNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_item_change_normal_account_new is invalid. Received: " + tag);
        }
        // No cache is kept: each call that reaches this point constructs a new
        // TradeItemLogBindingImpl, so two calls on one view give two objects.
        case  LAYOUT_TRADEITEMLOG: {
          if ("layout/trade_item_log_0".equals(tag)) {
            return new TradeItemLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_item_log is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEITEMPROFITLOTSTITLE: {
          if ("layout/trade_item_profit_lots_title_0".equals(tag)) {
            return new TradeItemProfitLotsTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_item_profit_lots_title is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEITEMSYMBOLSESSION: {
          if ("layout/trade_item_symbol_session_0".equals(tag)) {
            return new TradeItemSymbolSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_item_symbol_session is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADELAYOUTCHANGEACCOUNTPOPNEW: {
          if ("layout/trade_layout_change_account_pop_new_0".equals(tag)) {
            return new TradeLayoutChangeAccountPopNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_layout_change_account_pop_new is invalid. Received: " + tag);
        }
        // Trace: R.layout.trade_layout_choose_symbol_pop gives 30, and only the tag
        // layout/trade_layout_choose_symbol_pop_0 produces a
        // TradeLayoutChooseSymbolPopBindingImpl.
        case  LAYOUT_TRADELAYOUTCHOOSESYMBOLPOP: {
          if ("layout/trade_layout_choose_symbol_pop_0".equals(tag)) {
            return new TradeLayoutChooseSymbolPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_layout_choose_symbol_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADELAYOUTLIMITTRANSACTION: {
          if ("layout/trade_layout_limit_transaction_0".equals(tag)) {
            return new TradeLayoutLimitTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_layout_limit_transaction is invalid. Received: " + tag);
        }
        // Nothing but the tag is read from the view before construction, and any exception from
        // the BindingImpl constructor propagates out of this method.
        case  LAYOUT_TRADELAYOUTMARKETTRANSACTION: {
          if ("layout/trade_layout_market_transaction_0".equals(tag)) {
            return new TradeLayoutMarketTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_layout_market_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADELAYOUTOVERVIEWLIST: {
          if ("layout/trade_layout_overview_list_0".equals(tag)) {
            return new TradeLayoutOverviewListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_layout_overview_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADELAYOUTPOSITIONTIMEWRAPPER: {
          if ("layout/trade_layout_position_time_wrapper_0".equals(tag)) {
            return new TradeLayoutPositionTimeWrapperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_layout_position_time_wrapper is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADELAYOUTSCORELISTPOP: {
          if ("layout/trade_layout_score_list_pop_0".equals(tag)) {
            return new TradeLayoutScoreListPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_layout_score_list_pop is invalid. Received: " + tag);
        }
        // A tag mismatch throws IllegalArgumentException, while a missing tag throws a plain
        // RuntimeException above; a caller that catches only IllegalArgumentException will not
        // catch the null-tag case.
        case  LAYOUT_TRADELAYOUTTRADEDETAIL: {
          if ("layout/trade_layout_trade_detail_0".equals(tag)) {
            return new TradeLayoutTradeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_layout_trade_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADELAYOUTTRADESTATISTICS: {
          if ("layout/trade_layout_trade_statistics_0".equals(tag)) {
            return new TradeLayoutTradeStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_layout_trade_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEPOPCLOSEMULTIPOSITION: {
          if ("layout/trade_pop_close_multi_position_0".equals(tag)) {
            return new TradePopCloseMultiPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_pop_close_multi_position is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEPOPCLOSEPOSITION: {
          if ("layout/trade_pop_close_position_0".equals(tag)) {
            return new TradePopClosePositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_pop_close_position is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEPOPHISTORYDETAIL: {
          if ("layout/trade_pop_history_detail_0".equals(tag)) {
            return new TradePopHistoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_pop_history_detail is invalid. Received: " + tag);
        }
        // Trace: R.layout.trade_popup_demo_expired gives 41, and a view tagged
        // layout/trade_popup_demo_expired_0 becomes a TradePopupDemoExpiredBindingImpl.
        case  LAYOUT_TRADEPOPUPDEMOEXPIRED: {
          if ("layout/trade_popup_demo_expired_0".equals(tag)) {
            return new TradePopupDemoExpiredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_popup_demo_expired is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEPOPUPSIMPLETIP: {
          if ("layout/trade_popup_simple_tip_0".equals(tag)) {
            return new TradePopupSimpleTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_popup_simple_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEPROFITBARCHART: {
          if ("layout/trade_profit_bar_chart_0".equals(tag)) {
            return new TradeProfitBarChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_profit_bar_chart is invalid. Received: " + tag);
        }
        // Failure trace: R.layout.trade_symbol_demo_kline_wrapper gives 44, but a view tagged
        // layout/trade_symbol_demo_top_wrapper_0 fails equals here, and the
        // IllegalArgumentException reports that top-wrapper tag.
        case  LAYOUT_TRADESYMBOLDEMOKLINEWRAPPER: {
          if ("layout/trade_symbol_demo_kline_wrapper_0".equals(tag)) {
            return new TradeSymbolDemoKlineWrapperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_symbol_demo_kline_wrapper is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADESYMBOLDEMOTOPWRAPPER: {
          if ("layout/trade_symbol_demo_top_wrapper_0".equals(tag)) {
            return new TradeSymbolDemoTopWrapperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_symbol_demo_top_wrapper is invalid. Received: " + tag);
        }
        // Last case. A layout with a lookup entry but no case here would pass through the switch
        // and return null, so the entry and the case must be added together.
        case  LAYOUT_TRADEWIDGETUSERSCORESHOWMARKVIEW: {
          if ("layout/trade_widget_user_score_show_markview_0".equals(tag)) {
            return new TradeWidgetUserScoreShowMarkviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_widget_user_score_show_markview is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from the lookup; null tells the caller this mapper does not own
    // the layout, so it can try another mapper.
    return null;
  }

  /**
   * The array form is for a layout root made of several views. This module handles none of its
   * layouts that way, so the method never returns a binding; it either returns null or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array leaves nothing to inspect, so the result is null.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same rule applies as in the single-view method: 0 means the layout is not this module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for being present; its value is not
      // compared with any layout name.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // A known layout whose first view has a tag still ends here, so no multi-view root gets a
    // binding from this mapper.
    return null;
  }

  /**
   * Works the other way from the tag checks: it maps a root tag to its R.layout id, and gives 0
   * for a null tag or any tag not listed.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: layout/trade_item_log_0 gives R.layout.trade_item_log, while
    // layout/trade_item_log_1 is not a key, so get returns null and the method returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw, so the null case is turned into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name; only id 0, _all, is known here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, and that null is passed back as is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules this one depends on, so layouts they own are resolved by
   * their own mappers rather than ending as null here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 5 matches the five adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Every call builds a new list of new mapper objects; nothing is shared between calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.selveria.basic.DataBinderMapperImpl());
    result.add(new com.selveria.componenttrade_export.DataBinderMapperImpl());
    result.add(new com.selveria.libtrade.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class: its static block runs on first access, so this map is built only when
   * convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is _all, the name data binding uses for all variables at once.
      sKeys.put(0, "_all");
    }
  }

  /**
   * The same lazy holder: the 46-entry map is built only on the first getLayoutId call with a
   * non-null tag, since a null tag returns before it is touched.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(46) rounds up to 64 buckets, with a resize threshold of 48 at the default load
     * factor of 0.75, so all 46 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // Keys use this module's fully qualified R, and each key must match exactly the tag string
      // that its case in getDataBinder compares against.
      sKeys.put("layout/trade_activity_account_detail_0", com.selveria.componenttrade.R.layout.trade_activity_account_detail);
      sKeys.put("layout/trade_activity_account_performance_0", com.selveria.componenttrade.R.layout.trade_activity_account_performance);
      sKeys.put("layout/trade_activity_history_order_0", com.selveria.componenttrade.R.layout.trade_activity_history_order);
      sKeys.put("layout/trade_activity_limit_order_detail_0", com.selveria.componenttrade.R.layout.trade_activity_limit_order_detail);
      sKeys.put("layout/trade_activity_log_0", com.selveria.componenttrade.R.layout.trade_activity_log);
      sKeys.put("layout/trade_activity_position_order_detail_0", com.selveria.componenttrade.R.layout.trade_activity_position_order_detail);
      sKeys.put("layout/trade_activity_symbol_order_0", com.selveria.componenttrade.R.layout.trade_activity_symbol_order);
      sKeys.put("layout/trade_activity_symbol_trade_0", com.selveria.componenttrade.R.layout.trade_activity_symbol_trade);
      sKeys.put("layout/trade_chart_balance_new_0", com.selveria.componenttrade.R.layout.trade_chart_balance_new);
      sKeys.put("layout/trade_chart_closed_0", com.selveria.componenttrade.R.layout.trade_chart_closed);
      sKeys.put("layout/trade_chart_floating_0", com.selveria.componenttrade.R.layout.trade_chart_floating);
      sKeys.put("layout/trade_chart_marker_0", com.selveria.componenttrade.R.layout.trade_chart_marker);
      sKeys.put("layout/trade_chart_profit_line_0", com.selveria.componenttrade.R.layout.trade_chart_profit_line);
      sKeys.put("layout/trade_chart_trade_count_0", com.selveria.componenttrade.R.layout.trade_chart_trade_count);
      sKeys.put("layout/trade_fragment_account_more_0", com.selveria.componenttrade.R.layout.trade_fragment_account_more);
      sKeys.put("layout/trade_fragment_limit_order_0", com.selveria.componenttrade.R.layout.trade_fragment_limit_order);
      sKeys.put("layout/trade_fragment_optional_symbol_0", com.selveria.componenttrade.R.layout.trade_fragment_optional_symbol);
      sKeys.put("layout/trade_fragment_order_main_0", com.selveria.componenttrade.R.layout.trade_fragment_order_main);
      sKeys.put("layout/trade_fragment_other_symbol_0", com.selveria.componenttrade.R.layout.trade_fragment_other_symbol);
      sKeys.put("layout/trade_fragment_position_order_0", com.selveria.componenttrade.R.layout.trade_fragment_position_order);
      sKeys.put("layout/trade_fragment_quote_main_0", com.selveria.componenttrade.R.layout.trade_fragment_quote_main);
      sKeys.put("layout/trade_fragment_symbol_trade_0", com.selveria.componenttrade.R.layout.trade_fragment_symbol_trade);
      sKeys.put("layout/trade_fragment_user_chart_0", com.selveria.componenttrade.R.layout.trade_fragment_user_chart);
      sKeys.put("layout/trade_item_change_account_fake_new_0", com.selveria.componenttrade.R.layout.trade_item_change_account_fake_new);
      sKeys.put("layout/trade_item_change_normal_account_new_0", com.selveria.componenttrade.R.layout.trade_item_change_normal_account_new);
      sKeys.put("layout/trade_item_log_0", com.selveria.componenttrade.R.layout.trade_item_log);
      sKeys.put("layout/trade_item_profit_lots_title_0", com.selveria.componenttrade.R.layout.trade_item_profit_lots_title);
      sKeys.put("layout/trade_item_symbol_session_0", com.selveria.componenttrade.R.layout.trade_item_symbol_session);
      sKeys.put("layout/trade_layout_change_account_pop_new_0", com.selveria.componenttrade.R.layout.trade_layout_change_account_pop_new);
      sKeys.put("layout/trade_layout_choose_symbol_pop_0", com.selveria.componenttrade.R.layout.trade_layout_choose_symbol_pop);
      sKeys.put("layout/trade_layout_limit_transaction_0", com.selveria.componenttrade.R.layout.trade_layout_limit_transaction);
      sKeys.put("layout/trade_layout_market_transaction_0", com.selveria.componenttrade.R.layout.trade_layout_market_transaction);
      sKeys.put("layout/trade_layout_overview_list_0", com.selveria.componenttrade.R.layout.trade_layout_overview_list);
      sKeys.put("layout/trade_layout_position_time_wrapper_0", com.selveria.componenttrade.R.layout.trade_layout_position_time_wrapper);
      sKeys.put("layout/trade_layout_score_list_pop_0", com.selveria.componenttrade.R.layout.trade_layout_score_list_pop);
      sKeys.put("layout/trade_layout_trade_detail_0", com.selveria.componenttrade.R.layout.trade_layout_trade_detail);
      sKeys.put("layout/trade_layout_trade_statistics_0", com.selveria.componenttrade.R.layout.trade_layout_trade_statistics);
      sKeys.put("layout/trade_pop_close_multi_position_0", com.selveria.componenttrade.R.layout.trade_pop_close_multi_position);
      sKeys.put("layout/trade_pop_close_position_0", com.selveria.componenttrade.R.layout.trade_pop_close_position);
      sKeys.put("layout/trade_pop_history_detail_0", com.selveria.componenttrade.R.layout.trade_pop_history_detail);
      sKeys.put("layout/trade_popup_demo_expired_0", com.selveria.componenttrade.R.layout.trade_popup_demo_expired);
      sKeys.put("layout/trade_popup_simple_tip_0", com.selveria.componenttrade.R.layout.trade_popup_simple_tip);
      sKeys.put("layout/trade_profit_bar_chart_0", com.selveria.componenttrade.R.layout.trade_profit_bar_chart);
      sKeys.put("layout/trade_symbol_demo_kline_wrapper_0", com.selveria.componenttrade.R.layout.trade_symbol_demo_kline_wrapper);
      sKeys.put("layout/trade_symbol_demo_top_wrapper_0", com.selveria.componenttrade.R.layout.trade_symbol_demo_top_wrapper);
      // Last entry; like INTERNAL_LAYOUT_ID_LOOKUP, this map has exactly one entry per constant,
      // 46 in all.
      sKeys.put("layout/trade_widget_user_score_show_markview_0", com.selveria.componenttrade.R.layout.trade_widget_user_score_show_markview);
    }
  }
}
