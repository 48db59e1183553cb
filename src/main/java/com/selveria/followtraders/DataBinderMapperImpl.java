/*
 * Resolves data binding for this module's 46 layouts. The static block turns each R.layout id into
 * a local id from 1 to 46. getDataBinder switches on that id and builds the matching binding class
 * once the root view's tag equals "layout/<name>_0", while getLayoutId goes the other way, from
 * such a tag back to the R.layout id, through InnerLayoutIdLookup. Each layout therefore appears
 * in four places that must agree: a LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a
 * switch case and a tag key. Unknown ids or tags yield null or 0, and collectDependencies names
 * the mappers for the rest.
 */
package com.selveria.followtraders;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.followtraders.databinding.FollowTraderActivityHistoryFollowBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderActivitySearchSignalBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderActivitySignalFavoritesBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderActivityUserShowPageBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderBalanceHeaderBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderChartFollowAmountLineBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderChartFollowCountLineBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderChartFollowProfitBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderChartFollowingProfitLineBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderFollowingItemBalanceBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderFollowingMainBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderFollowingTotalChartProfitLineBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderFragmentBalanceBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderFragmentFollowTradersHomeBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderFragmentFollowersFollowingBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderFragmentFollowersMainBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderFragmentOrderMainBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderFragmentProfitSharingBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderFragmentSignalSearchResultBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderFragmentTradeManagementBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderFragmentTradeSignalBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderHistoryFollowHeaderBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderItemFollowingBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderItemFollowingHeaderBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderItemHistoryBalanceBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderItemHistoryFollowsBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderItemHistoryOrderBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderItemManagementBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderItemOrderPositionDetailBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderItemPositionOrderBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderItemProfitSharingBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderItemSignalBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderItemUserPositionDetailItemBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderItemUserProfitSharingDetailBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderLayoutPopFollowCreateRealAccountBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderManagementHeaderBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderOrderHeaderProfitPlBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderOrderItemUserPositionDetailBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderOrderItemUserPositionDetailItemBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderProfitSharingHeaderBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderUserFragmentPositionOrderBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderViewIconLoadEndBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderViewOpenRealAccountBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderViewSearchFooterClearBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderViewUserShowInfoBindingImpl;
import com.selveria.followtraders.databinding.FollowTrderHeaderOfHistoryOrderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's data-binding layouts to their binding classes. Other layouts are resolved through
 * the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 46 with no gaps or repeats. 0 is left out because SparseIntArray.get
   * returns 0 for a key it does not hold, and getDataBinder reads 0 as "not a layout of this
   * module". A new layout needs the next free number, 47, never 0 or a negative value.
   */
  private static final int LAYOUT_ACTIVITYHISTORYFOLLOW = 1;

  private static final int LAYOUT_ACTIVITYSEARCHSIGNAL = 2;

  private static final int LAYOUT_ACTIVITYSIGNALFAVORITES = 3;

  private static final int LAYOUT_ACTIVITYUSERSHOWPAGE = 4;

  private static final int LAYOUT_BALANCEHEADER = 5;

  private static final int LAYOUT_CHARTFOLLOWAMOUNTLINE = 6;

  private static final int LAYOUT_CHARTFOLLOWCOUNTLINE = 7;

  private static final int LAYOUT_CHARTFOLLOWPROFIT = 8;

  private static final int LAYOUT_CHARTFOLLOWINGPROFITLINE = 9;

  private static final int LAYOUT_FOLLOWINGITEMBALANCE = 10;

  private static final int LAYOUT_FOLLOWINGMAIN = 11;

  private static final int LAYOUT_FOLLOWINGTOTALCHARTPROFITLINE = 12;

  /**
   * These constants are private and serve only as lookup values and switch labels inside this
   * class. Renumbering is therefore local, as long as the put and the case for a layout use the
   * same constant.
   */
  private static final int LAYOUT_FRAGMENTBALANCE = 13;

  private static final int LAYOUT_FRAGMENTFOLLOWTRADERSHOME = 14;

  private static final int LAYOUT_FRAGMENTFOLLOWERSFOLLOWING = 15;

  private static final int LAYOUT_FRAGMENTFOLLOWERSMAIN = 16;

  private static final int LAYOUT_FRAGMENTORDERMAIN = 17;

  private static final int LAYOUT_FRAGMENTPROFITSHARING = 18;

  private static final int LAYOUT_FRAGMENTSIGNALSEARCHRESULT = 19;

  private static final int LAYOUT_FRAGMENTTRADEMANAGEMENT = 20;

  private static final int LAYOUT_FRAGMENTTRADESIGNAL = 21;

  private static final int LAYOUT_HISTORYFOLLOWHEADER = 22;

  private static final int LAYOUT_ITEMFOLLOWING = 23;

  private static final int LAYOUT_ITEMFOLLOWINGHEADER = 24;

  private static final int LAYOUT_ITEMHISTORYBALANCE = 25;

  private static final int LAYOUT_ITEMHISTORYFOLLOWS = 26;

  private static final int LAYOUT_ITEMHISTORYORDER = 27;

  private static final int LAYOUT_ITEMMANAGEMENT = 28;

  private static final int LAYOUT_ITEMORDERPOSITIONDETAIL = 29;

  private static final int LAYOUT_ITEMPOSITIONORDER = 30;

  private static final int LAYOUT_ITEMPROFITSHARING = 31;

  private static final int LAYOUT_ITEMSIGNAL = 32;

  private static final int LAYOUT_ITEMUSERPOSITIONDETAILITEM = 33;

  private static final int LAYOUT_ITEMUSERPROFITSHARINGDETAIL = 34;

  private static final int LAYOUT_LAYOUTPOPFOLLOWCREATEREALACCOUNT = 35;

  private static final int LAYOUT_MANAGEMENTHEADER = 36;

  private static final int LAYOUT_ORDERHEADERPROFITPL = 37;

  private static final int LAYOUT_ORDERITEMUSERPOSITIONDETAIL = 38;

  private static final int LAYOUT_ORDERITEMUSERPOSITIONDETAILITEM = 39;

  private static final int LAYOUT_PROFITSHARINGHEADER = 40;

  private static final int LAYOUT_USERFRAGMENTPOSITIONORDER = 41;

  private static final int LAYOUT_VIEWICONLOADEND = 42;

  private static final int LAYOUT_VIEWOPENREALACCOUNT = 43;

  private static final int LAYOUT_VIEWSEARCHFOOTERCLEAR = 44;

  private static final int LAYOUT_VIEWUSERSHOWINFO = 45;

  /**
   * The last constant is 46, equal to the number of layouts. That is also the initial capacity
   * given to INTERNAL_LAYOUT_ID_LOOKUP and to the HashMap in InnerLayoutIdLookup; a capacity below
   * the count would only cost a resize, not a wrong lookup.
   */
  private static final int LAYOUT_HEADEROFHISTORYORDER = 46;

  /**
   * Keyed by the R.layout resource id and valued by the local id above. Filled once, in the static
   * block, when the class is initialized, and only read afterwards by both getDataBinder
   * overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

  static {
    // Each put pairs one layout resource with its local id. Here
    // R.layout.follow_trader_activity_history_follow maps to 1, so a later lookup of that resource
    // id answers 1 and selects the first switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_trader_activity_history_follow, LAYOUT_ACTIVITYHISTORYFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_trader_activity_search_signal, LAYOUT_ACTIVITYSEARCHSIGNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_trader_activity_signal_favorites, LAYOUT_ACTIVITYSIGNALFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_trader_activity_user_show_page, LAYOUT_ACTIVITYUSERSHOWPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_trader_balance_header, LAYOUT_BALANCEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_trader_chart_follow_amount_line, LAYOUT_CHARTFOLLOWAMOUNTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_trader_chart_follow_count_line, LAYOUT_CHARTFOLLOWCOUNTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_trader_chart_follow_profit, LAYOUT_CHARTFOLLOWPROFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_trader_chart_following_profit_line, LAYOUT_CHARTFOLLOWINGPROFITLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_trader_following_item_balance, LAYOUT_FOLLOWINGITEMBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_trader_following_main, LAYOUT_FOLLOWINGMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_trader_following_total_chart_profit_line, LAYOUT_FOLLOWINGTOTALCHARTPROFITLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_trader_fragment_balance, LAYOUT_FRAGMENTBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_trader_fragment_follow_traders_home, LAYOUT_FRAGMENTFOLLOWTRADERSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_trader_fragment_followers_following, LAYOUT_FRAGMENTFOLLOWERSFOLLOWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_trader_fragment_followers_main, LAYOUT_FRAGMENTFOLLOWERSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_trader_fragment_order_main, LAYOUT_FRAGMENTORDERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_trader_fragment_profit_sharing, LAYOUT_FRAGMENTPROFITSHARING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_trader_fragment_signal_search_result, LAYOUT_FRAGMENTSIGNALSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_trader_fragment_trade_management, LAYOUT_FRAGMENTTRADEMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_trader_fragment_trade_signal, LAYOUT_FRAGMENTTRADESIGNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_trader_history_follow_header, LAYOUT_HISTORYFOLLOWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_trader_item_following, LAYOUT_ITEMFOLLOWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_trader_item_following_header, LAYOUT_ITEMFOLLOWINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_trader_item_history_balance, LAYOUT_ITEMHISTORYBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_trader_item_history_follows, LAYOUT_ITEMHISTORYFOLLOWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_trader_item_history_order, LAYOUT_ITEMHISTORYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_trader_item_management, LAYOUT_ITEMMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_trader_item_order_position_detail, LAYOUT_ITEMORDERPOSITIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_trader_item_position_order, LAYOUT_ITEMPOSITIONORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_trader_item_profit_sharing, LAYOUT_ITEMPROFITSHARING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_trader_item_signal, LAYOUT_ITEMSIGNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_trader_item_user_position_detail_item, LAYOUT_ITEMUSERPOSITIONDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_trader_item_user_profit_sharing_detail, LAYOUT_ITEMUSERPROFITSHARINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_trader_layout_pop_follow_create_real_account, LAYOUT_LAYOUTPOPFOLLOWCREATEREALACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_trader_management_header, LAYOUT_MANAGEMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_trader_order_header_profit_pl, LAYOUT_ORDERHEADERPROFITPL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_trader_order_item_user_position_detail, LAYOUT_ORDERITEMUSERPOSITIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_trader_order_item_user_position_detail_item, LAYOUT_ORDERITEMUSERPOSITIONDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_trader_profit_sharing_header, LAYOUT_PROFITSHARINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_trader_user_fragment_position_order, LAYOUT_USERFRAGMENTPOSITIONORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_trader_view_icon_load_end, LAYOUT_VIEWICONLOADEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_trader_view_open_real_account, LAYOUT_VIEWOPENREALACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_trader_view_search_footer_clear, LAYOUT_VIEWSEARCHFOOTERCLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_trader_view_user_show_info, LAYOUT_VIEWUSERSHOWINFO);
    // Last of the 46 puts. A layout missing from this block is never bound by this mapper even if
    // it has a switch case, because its lookup returns 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_trder_header_of_history_order, LAYOUT_HEADEROFHISTORYORDER);
  }

  /**
   * Builds the binding for a single root view. A layout id unknown to this module returns null. A
   * known id with an untagged root throws RuntimeException, and a known id whose root tag is not
   * exactly its "layout/<name>_0" string throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: R.layout.follow_trader_item_signal gives 32, while a resource id from another
    // module gives the default 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values belong to this module; 0 sends control straight to the final return
    // null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of other modules'
      // layouts are never asked for a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // This message names no layout; an untagged root never reaches the switch below.
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a new binding or throws, so no case falls through, and the final
      // return null is reached only when the local id is 0.
      switch(localizedLayoutId) {
        // The literal is the receiver of equals, so a tag that is not a String simply fails the
        // comparison and ends in the IllegalArgumentException below, whose message appends the
        // tag's toString.
        case  LAYOUT_ACTIVITYHISTORYFOLLOW: {
          if("layout/follow_trader_activity_history_follow_0".equals(tag)) {
            return new FollowTraderActivityHistoryFollowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_activity_history_follow is invalid. Received: " + tag);
        }
        // A new binding object is created on every call; this mapper keeps no instance between
        // calls.
        case  LAYOUT_ACTIVITYSEARCHSIGNAL: {
          if("layout/follow_trader_activity_search_signal_0".equals(tag)) {
            return new FollowTraderActivitySearchSignalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_activity_search_signal is invalid. Received: " + tag);
        }
        // The tag object from view.getTag() is compared exactly as it was set on the inflated
        // root, with no trimming or other change.
        case  LAYOUT_ACTIVITYSIGNALFAVORITES: {
          if("layout/follow_trader_activity_signal_favorites_0".equals(tag)) {
            return new FollowTraderActivitySignalFavoritesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_activity_signal_favorites is invalid. Received: " + tag);
        }
        // Only the plain "layout/" prefix is accepted. A root tagged
        // "layout-land/follow_trader_activity_user_show_page_0" falls through to the throw, with
        // that tag in the message.
        case  LAYOUT_ACTIVITYUSERSHOWPAGE: {
          if("layout/follow_trader_activity_user_show_page_0".equals(tag)) {
            return new FollowTraderActivityUserShowPageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_activity_user_show_page is invalid. Received: " + tag);
        }
        // The DataBindingComponent given to this method is passed unchanged to the binding
        // constructor, as in every other case.
        case  LAYOUT_BALANCEHEADER: {
          if("layout/follow_trader_balance_header_0".equals(tag)) {
            return new FollowTraderBalanceHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_balance_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CHARTFOLLOWAMOUNTLINE: {
          if("layout/follow_trader_chart_follow_amount_line_0".equals(tag)) {
            return new FollowTraderChartFollowAmountLineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_chart_follow_amount_line is invalid. Received: " + tag);
        }
        case  LAYOUT_CHARTFOLLOWCOUNTLINE: {
          if("layout/follow_trader_chart_follow_count_line_0".equals(tag)) {
            return new FollowTraderChartFollowCountLineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_chart_follow_count_line is invalid. Received: " + tag);
        }
        // The comparison is exact and case-sensitive, so a tag that differs only in letter case,
        // or lacks the "_0" suffix, is rejected.
        case  LAYOUT_CHARTFOLLOWPROFIT: {
          if("layout/follow_trader_chart_follow_profit_0".equals(tag)) {
            return new FollowTraderChartFollowProfitBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_chart_follow_profit is invalid. Received: " + tag);
        }
        case  LAYOUT_CHARTFOLLOWINGPROFITLINE: {
          if("layout/follow_trader_chart_following_profit_line_0".equals(tag)) {
            return new FollowTraderChartFollowingProfitLineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_chart_following_profit_line is invalid. Received: " + tag);
        }
        // The switch finds a case by its label, not by its position, so the order of the cases has
        // no effect on the result.
        case  LAYOUT_FOLLOWINGITEMBALANCE: {
          if("layout/follow_trader_following_item_balance_0".equals(tag)) {
            return new FollowTraderFollowingItemBalanceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_following_item_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_FOLLOWINGMAIN: {
          if("layout/follow_trader_following_main_0".equals(tag)) {
            return new FollowTraderFollowingMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_following_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FOLLOWINGTOTALCHARTPROFITLINE: {
          if("layout/follow_trader_following_total_chart_profit_line_0".equals(tag)) {
            return new FollowTraderFollowingTotalChartProfitLineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_following_total_chart_profit_line is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBALANCE: {
          if("layout/follow_trader_fragment_balance_0".equals(tag)) {
            return new FollowTraderFragmentBalanceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_fragment_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLLOWTRADERSHOME: {
          if("layout/follow_trader_fragment_follow_traders_home_0".equals(tag)) {
            return new FollowTraderFragmentFollowTradersHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_fragment_follow_traders_home is invalid. Received: " + tag);
        }
        // The tag must name the same layout as layoutId. Passing the followers_following id with a
        // root tagged "layout/follow_trader_fragment_followers_main_0" throws here instead of
        // building the other binding.
        case  LAYOUT_FRAGMENTFOLLOWERSFOLLOWING: {
          if("layout/follow_trader_fragment_followers_following_0".equals(tag)) {
            return new FollowTraderFragmentFollowersFollowingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_fragment_followers_following is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLLOWERSMAIN: {
          if("layout/follow_trader_fragment_followers_main_0".equals(tag)) {
            return new FollowTraderFragmentFollowersMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_fragment_followers_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERMAIN: {
          if("layout/follow_trader_fragment_order_main_0".equals(tag)) {
            return new FollowTraderFragmentOrderMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_fragment_order_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFITSHARING: {
          if("layout/follow_trader_fragment_profit_sharing_0".equals(tag)) {
            return new FollowTraderFragmentProfitSharingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_fragment_profit_sharing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNALSEARCHRESULT: {
          if("layout/follow_trader_fragment_signal_search_result_0".equals(tag)) {
            return new FollowTraderFragmentSignalSearchResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_fragment_signal_search_result is invalid. Received: " + tag);
        }
        // Each tag embeds the full layout name, so every case accepts exactly one string, and no
        // two layouts share an accepted tag.
        case  LAYOUT_FRAGMENTTRADEMANAGEMENT: {
          if("layout/follow_trader_fragment_trade_management_0".equals(tag)) {
            return new FollowTraderFragmentTradeManagementBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_fragment_trade_management is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRADESIGNAL: {
          if("layout/follow_trader_fragment_trade_signal_0".equals(tag)) {
            return new FollowTraderFragmentTradeSignalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_fragment_trade_signal is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYFOLLOWHEADER: {
          if("layout/follow_trader_history_follow_header_0".equals(tag)) {
            return new FollowTraderHistoryFollowHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_history_follow_header is invalid. Received: " + tag);
        }
        // This tag string is the same key that InnerLayoutIdLookup maps back to
        // R.layout.follow_trader_item_following, so getLayoutId and this case accept the same tag.
        case  LAYOUT_ITEMFOLLOWING: {
          if("layout/follow_trader_item_following_0".equals(tag)) {
            return new FollowTraderItemFollowingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_item_following is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOLLOWINGHEADER: {
          if("layout/follow_trader_item_following_header_0".equals(tag)) {
            return new FollowTraderItemFollowingHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_item_following_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYBALANCE: {
          if("layout/follow_trader_item_history_balance_0".equals(tag)) {
            return new FollowTraderItemHistoryBalanceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_item_history_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYFOLLOWS: {
          if("layout/follow_trader_item_history_follows_0".equals(tag)) {
            return new FollowTraderItemHistoryFollowsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_item_history_follows is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYORDER: {
          if("layout/follow_trader_item_history_order_0".equals(tag)) {
            return new FollowTraderItemHistoryOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_item_history_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMANAGEMENT: {
          if("layout/follow_trader_item_management_0".equals(tag)) {
            return new FollowTraderItemManagementBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_item_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERPOSITIONDETAIL: {
          if("layout/follow_trader_item_order_position_detail_0".equals(tag)) {
            return new FollowTraderItemOrderPositionDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_item_order_position_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSITIONORDER: {
          if("layout/follow_trader_item_position_order_0".equals(tag)) {
            return new FollowTraderItemPositionOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_item_position_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFITSHARING: {
          if("layout/follow_trader_item_profit_sharing_0".equals(tag)) {
            return new FollowTraderItemProfitSharingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_item_profit_sharing is invalid. Received: " + tag);
        }
        // Worked path: layoutId R.layout.follow_trader_item_signal looks up 32 and reaches this
        // case; with the tag "layout/follow_trader_item_signal_0", the call returns a new
        // FollowTraderItemSignalBindingImpl.
        case  LAYOUT_ITEMSIGNAL: {
          if("layout/follow_trader_item_signal_0".equals(tag)) {
            return new FollowTraderItemSignalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_item_signal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERPOSITIONDETAILITEM: {
          if("layout/follow_trader_item_user_position_detail_item_0".equals(tag)) {
            return new FollowTraderItemUserPositionDetailItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_item_user_position_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERPROFITSHARINGDETAIL: {
          if("layout/follow_trader_item_user_profit_sharing_detail_0".equals(tag)) {
            return new FollowTraderItemUserProfitSharingDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_item_user_profit_sharing_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOPFOLLOWCREATEREALACCOUNT: {
          if("layout/follow_trader_layout_pop_follow_create_real_account_0".equals(tag)) {
            return new FollowTraderLayoutPopFollowCreateRealAccountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_layout_pop_follow_create_real_account is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGEMENTHEADER: {
          if("layout/follow_trader_management_header_0".equals(tag)) {
            return new FollowTraderManagementHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_management_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERHEADERPROFITPL: {
          if("layout/follow_trader_order_header_profit_pl_0".equals(tag)) {
            return new FollowTraderOrderHeaderProfitPlBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_order_header_profit_pl is invalid. Received: " + tag);
        }
        // The tags of this case and the next differ only by "_item". Because equals compares whole
        // strings, a "..._detail_item_0" tag never matches here and throws instead.
        case  LAYOUT_ORDERITEMUSERPOSITIONDETAIL: {
          if("layout/follow_trader_order_item_user_position_detail_0".equals(tag)) {
            return new FollowTraderOrderItemUserPositionDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_order_item_user_position_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMUSERPOSITIONDETAILITEM: {
          if("layout/follow_trader_order_item_user_position_detail_item_0".equals(tag)) {
            return new FollowTraderOrderItemUserPositionDetailItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_order_item_user_position_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFITSHARINGHEADER: {
          if("layout/follow_trader_profit_sharing_header_0".equals(tag)) {
            return new FollowTraderProfitSharingHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_profit_sharing_header is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTPOSITIONORDER: {
          if("layout/follow_trader_user_fragment_position_order_0".equals(tag)) {
            return new FollowTraderUserFragmentPositionOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_user_fragment_position_order is invalid. Received: " + tag);
        }
        // Only the "_0" suffix is accepted for the root, so a tag ending in "_1" or carrying
        // trailing spaces also fails here.
        case  LAYOUT_VIEWICONLOADEND: {
          if("layout/follow_trader_view_icon_load_end_0".equals(tag)) {
            return new FollowTraderViewIconLoadEndBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_view_icon_load_end is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWOPENREALACCOUNT: {
          if("layout/follow_trader_view_open_real_account_0".equals(tag)) {
            return new FollowTraderViewOpenRealAccountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_view_open_real_account is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEARCHFOOTERCLEAR: {
          if("layout/follow_trader_view_search_footer_clear_0".equals(tag)) {
            return new FollowTraderViewSearchFooterClearBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_view_search_footer_clear is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWUSERSHOWINFO: {
          if("layout/follow_trader_view_user_show_info_0".equals(tag)) {
            return new FollowTraderViewUserShowInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_view_user_show_info is invalid. Received: " + tag);
        }
        // Local id 46, the last case; its tag and binding class are built from the layout name
        // follow_trder_header_of_history_order, like every other case.
        case  LAYOUT_HEADEROFHISTORYORDER: {
          if("layout/follow_trder_header_of_history_order_0".equals(tag)) {
            return new FollowTrderHeaderOfHistoryOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for follow_trder_header_of_history_order is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP; null tells the caller
    // this mapper has no binding for them.
    return null;
  }

  /**
   * Binding for a layout whose root is several views. It returns null for a null or empty array,
   * for unknown ids, and for known ids whose first view is tagged. It throws RuntimeException only
   * for a known id whose first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Checked first, so views[0] below cannot fail on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same local-id lookup as the single-view overload; 0 skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Thrown only for a missing tag; no tag string is compared in this overload.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, including known ids whose first view is tagged.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: maps a root tag such as
   * "layout/follow_trader_item_signal_0" to R.layout.follow_trader_item_signal. A null tag, or any
   * tag not among the 46 keys, returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The lookup is by exact string, so "layout-land/..." or any other folder variant is not
    // found.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map stores boxed Integers; the null check before unboxing turns a missing tag into 0
    // instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0 has a name, "_all"; SparseArray.get returns null for any other id, and that
    // null is returned unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries and modules this one depends on, so bindings and BR names
   * this module lacks can be found there. A new list with new mapper instances is built on each
   * call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.selveria.basic.DataBinderMapperImpl());
    // The one entry beyond the three that the componentuser_export mapper also lists.
    result.add(new com.selveria.followtraders_export.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static nested holder class; Java initializes it, and so fills sKeys, only when
   * convertBrIdToString first uses it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry, named "_all".
      sKeys.put(0, "_all");
    }
  }

  /**
   * Also initialized lazily: the tag table is built on the first getLayoutId call with a non-null
   * tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same "layout/<name>_0" strings that getDataBinder compares against, and values
     * are the R.layout ids; there are 46 entries, one per LAYOUT_ constant.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // Example entry: getLayoutId("layout/follow_trader_activity_history_follow_0") returns
      // R.layout.follow_trader_activity_history_follow, and passing that id to getDataBinder
      // selects local id 1.
      sKeys.put("layout/follow_trader_activity_history_follow_0", R.layout.follow_trader_activity_history_follow);
      sKeys.put("layout/follow_trader_activity_search_signal_0", R.layout.follow_trader_activity_search_signal);
      sKeys.put("layout/follow_trader_activity_signal_favorites_0", R.layout.follow_trader_activity_signal_favorites);
      sKeys.put("layout/follow_trader_activity_user_show_page_0", R.layout.follow_trader_activity_user_show_page);
      sKeys.put("layout/follow_trader_balance_header_0", R.layout.follow_trader_balance_header);
      sKeys.put("layout/follow_trader_chart_follow_amount_line_0", R.layout.follow_trader_chart_follow_amount_line);
      sKeys.put("layout/follow_trader_chart_follow_count_line_0", R.layout.follow_trader_chart_follow_count_line);
      sKeys.put("layout/follow_trader_chart_follow_profit_0", R.layout.follow_trader_chart_follow_profit);
      sKeys.put("layout/follow_trader_chart_following_profit_line_0", R.layout.follow_trader_chart_following_profit_line);
      sKeys.put("layout/follow_trader_following_item_balance_0", R.layout.follow_trader_following_item_balance);
      sKeys.put("layout/follow_trader_following_main_0", R.layout.follow_trader_following_main);
      sKeys.put("layout/follow_trader_following_total_chart_profit_line_0", R.layout.follow_trader_following_total_chart_profit_line);
      sKeys.put("layout/follow_trader_fragment_balance_0", R.layout.follow_trader_fragment_balance);
      sKeys.put("layout/follow_trader_fragment_follow_traders_home_0", R.layout.follow_trader_fragment_follow_traders_home);
      sKeys.put("layout/follow_trader_fragment_followers_following_0", R.layout.follow_trader_fragment_followers_following);
      sKeys.put("layout/follow_trader_fragment_followers_main_0", R.layout.follow_trader_fragment_followers_main);
      sKeys.put("layout/follow_trader_fragment_order_main_0", R.layout.follow_trader_fragment_order_main);
      sKeys.put("layout/follow_trader_fragment_profit_sharing_0", R.layout.follow_trader_fragment_profit_sharing);
      sKeys.put("layout/follow_trader_fragment_signal_search_result_0", R.layout.follow_trader_fragment_signal_search_result);
      sKeys.put("layout/follow_trader_fragment_trade_management_0", R.layout.follow_trader_fragment_trade_management);
      sKeys.put("layout/follow_trader_fragment_trade_signal_0", R.layout.follow_trader_fragment_trade_signal);
      sKeys.put("layout/follow_trader_history_follow_header_0", R.layout.follow_trader_history_follow_header);
      sKeys.put("layout/follow_trader_item_following_0", R.layout.follow_trader_item_following);
      sKeys.put("layout/follow_trader_item_following_header_0", R.layout.follow_trader_item_following_header);
      sKeys.put("layout/follow_trader_item_history_balance_0", R.layout.follow_trader_item_history_balance);
      sKeys.put("layout/follow_trader_item_history_follows_0", R.layout.follow_trader_item_history_follows);
      sKeys.put("layout/follow_trader_item_history_order_0", R.layout.follow_trader_item_history_order);
      sKeys.put("layout/follow_trader_item_management_0", R.layout.follow_trader_item_management);
      sKeys.put("layout/follow_trader_item_order_position_detail_0", R.layout.follow_trader_item_order_position_detail);
      sKeys.put("layout/follow_trader_item_position_order_0", R.layout.follow_trader_item_position_order);
      sKeys.put("layout/follow_trader_item_profit_sharing_0", R.layout.follow_trader_item_profit_sharing);
      sKeys.put("layout/follow_trader_item_signal_0", R.layout.follow_trader_item_signal);
      sKeys.put("layout/follow_trader_item_user_position_detail_item_0", R.layout.follow_trader_item_user_position_detail_item);
      sKeys.put("layout/follow_trader_item_user_profit_sharing_detail_0", R.layout.follow_trader_item_user_profit_sharing_detail);
      sKeys.put("layout/follow_trader_layout_pop_follow_create_real_account_0", R.layout.follow_trader_layout_pop_follow_create_real_account);
      sKeys.put("layout/follow_trader_management_header_0", R.layout.follow_trader_management_header);
      sKeys.put("layout/follow_trader_order_header_profit_pl_0", R.layout.follow_trader_order_header_profit_pl);
      sKeys.put("layout/follow_trader_order_item_user_position_detail_0", R.layout.follow_trader_order_item_user_position_detail);
      sKeys.put("layout/follow_trader_order_item_user_position_detail_item_0", R.layout.follow_trader_order_item_user_position_detail_item);
      sKeys.put("layout/follow_trader_profit_sharing_header_0", R.layout.follow_trader_profit_sharing_header);
      sKeys.put("layout/follow_trader_user_fragment_position_order_0", R.layout.follow_trader_user_fragment_position_order);
      sKeys.put("layout/follow_trader_view_icon_load_end_0", R.layout.follow_trader_view_icon_load_end);
      sKeys.put("layout/follow_trader_view_open_real_account_0", R.layout.follow_trader_view_open_real_account);
      sKeys.put("layout/follow_trader_view_search_footer_clear_0", R.layout.follow_trader_view_search_footer_clear);
      sKeys.put("layout/follow_trader_view_user_show_info_0", R.layout.follow_trader_view_user_show_info);
      // Last of the 46 entries. A layout added to the switch also needs its key here, or
      // getLayoutId returns 0 for its tag.
      sKeys.put("layout/follow_trder_header_of_history_order_0", R.layout.follow_trder_header_of_history_order);
    }
  }
}
