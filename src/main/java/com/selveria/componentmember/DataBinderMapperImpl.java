/*
 * Resolves this module's data-binding layouts to their binding classes, and root-view tags back to
 * layout ids, under the androidx.databinding DataBinderMapper contract. A layout resource id is
 * first turned into a local number from 1 to 21 through INTERNAL_LAYOUT_ID_LOOKUP, and a switch on
 * that number checks the root view's tag before it builds the matching binding. getLayoutId runs
 * the reverse path, from tag string to resource id, through InnerLayoutIdLookup. The two tables,
 * the switch and the tag strings must name the same 21 layouts, or one method would find a layout
 * that another does not. collectDependencies lists the further mappers this one relies on, and
 * convertBrIdToString resolves BR ids to names.
 */
package com.selveria.componentmember;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentmember.databinding.MemberActivityReferFriendBindingImpl;
import com.selveria.componentmember.databinding.MemberActivityReferralDetailBindingImpl;
import com.selveria.componentmember.databinding.MemberActivityReferralsSearchBindingImpl;
import com.selveria.componentmember.databinding.MemberActivityTradingAccountBindingImpl;
import com.selveria.componentmember.databinding.MemberChartDepositWithdrawalBindingImpl;
import com.selveria.componentmember.databinding.MemberChartVolumeBindingImpl;
import com.selveria.componentmember.databinding.MemberChartVolumePreviewBindingImpl;
import com.selveria.componentmember.databinding.MemberFragmentMain30BindingImpl;
import com.selveria.componentmember.databinding.MemberFragmentRefBindingImpl;
import com.selveria.componentmember.databinding.MemberFragmentRefHeaderBindingImpl;
import com.selveria.componentmember.databinding.MemberFragmentReferralsSearchResultBindingImpl;
import com.selveria.componentmember.databinding.MemberFragmentStatisticBindingImpl;
import com.selveria.componentmember.databinding.MemberItemRebateBindingImpl;
import com.selveria.componentmember.databinding.MemberItemReferralsAccountBindingImpl;
import com.selveria.componentmember.databinding.MemberItemReferralsBindingImpl;
import com.selveria.componentmember.databinding.MemberItemReferralsSearchBindingImpl;
import com.selveria.componentmember.databinding.MemberItemReferralsSimpleBindingImpl;
import com.selveria.componentmember.databinding.MemberViewSearchFooterClearBindingImpl;
import com.selveria.componentmember.databinding.MemberViewTopBarBindingImpl;
import com.selveria.componentmember.databinding.MemberViewUserInfoBindingImpl;
import com.selveria.componentmember.databinding.MemberViewWallet30BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; the static tables are filled once when their classes are initialized
 * and are only read by this class's methods, so every instance shares them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of this module's layouts"; the numbers serve only as switch labels in
   * getDataBinder.
   */
  private static final int LAYOUT_MEMBERACTIVITYREFERFRIEND = 1;

  private static final int LAYOUT_MEMBERACTIVITYREFERRALDETAIL = 2;

  private static final int LAYOUT_MEMBERACTIVITYREFERRALSSEARCH = 3;

  private static final int LAYOUT_MEMBERACTIVITYTRADINGACCOUNT = 4;

  private static final int LAYOUT_MEMBERCHARTDEPOSITWITHDRAWAL = 5;

  private static final int LAYOUT_MEMBERCHARTVOLUME = 6;

  private static final int LAYOUT_MEMBERCHARTVOLUMEPREVIEW = 7;

  private static final int LAYOUT_MEMBERFRAGMENTMAIN30 = 8;

  private static final int LAYOUT_MEMBERFRAGMENTREF = 9;

  private static final int LAYOUT_MEMBERFRAGMENTREFHEADER = 10;

  private static final int LAYOUT_MEMBERFRAGMENTREFERRALSSEARCHRESULT = 11;

  private static final int LAYOUT_MEMBERFRAGMENTSTATISTIC = 12;

  private static final int LAYOUT_MEMBERITEMREBATE = 13;

  private static final int LAYOUT_MEMBERITEMREFERRALS = 14;

  private static final int LAYOUT_MEMBERITEMREFERRALSACCOUNT = 15;

  private static final int LAYOUT_MEMBERITEMREFERRALSSEARCH = 16;

  private static final int LAYOUT_MEMBERITEMREFERRALSSIMPLE = 17;

  private static final int LAYOUT_MEMBERVIEWSEARCHFOOTERCLEAR = 18;

  private static final int LAYOUT_MEMBERVIEWTOPBAR = 19;

  private static final int LAYOUT_MEMBERVIEWUSERINFO = 20;

  private static final int LAYOUT_MEMBERVIEWWALLET30 = 21;

  /**
   * Capacity 21 matches the number of entries put below, so the array never has to grow while it
   * is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Keys are R.layout resource ids and values are the local numbers above; a layout added to the
    // module needs an entry here, a case in getDataBinder and a tag in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_activity_refer_friend, LAYOUT_MEMBERACTIVITYREFERFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_activity_referral_detail, LAYOUT_MEMBERACTIVITYREFERRALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_activity_referrals_search, LAYOUT_MEMBERACTIVITYREFERRALSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_activity_trading_account, LAYOUT_MEMBERACTIVITYTRADINGACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_chart_deposit_withdrawal, LAYOUT_MEMBERCHARTDEPOSITWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_chart_volume, LAYOUT_MEMBERCHARTVOLUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_chart_volume_preview, LAYOUT_MEMBERCHARTVOLUMEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_fragment_main_30, LAYOUT_MEMBERFRAGMENTMAIN30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_fragment_ref, LAYOUT_MEMBERFRAGMENTREF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_fragment_ref_header, LAYOUT_MEMBERFRAGMENTREFHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_fragment_referrals_search_result, LAYOUT_MEMBERFRAGMENTREFERRALSSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_fragment_statistic, LAYOUT_MEMBERFRAGMENTSTATISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_item_rebate, LAYOUT_MEMBERITEMREBATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_item_referrals, LAYOUT_MEMBERITEMREFERRALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_item_referrals_account, LAYOUT_MEMBERITEMREFERRALSACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_item_referrals_search, LAYOUT_MEMBERITEMREFERRALSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_item_referrals_simple, LAYOUT_MEMBERITEMREFERRALSSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_view_search_footer_clear, LAYOUT_MEMBERVIEWSEARCHFOOTERCLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_view_top_bar, LAYOUT_MEMBERVIEWTOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_view_user_info, LAYOUT_MEMBERVIEWUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_view_wallet_30, LAYOUT_MEMBERVIEWWALLET30);
  }

  /**
   * Builds the binding for a single inflated root view. For example, layoutId
   * R.layout.member_item_rebate gives local number 13, the tag must then equal
   * "layout/member_item_rebate_0", and a new MemberItemRebateBindingImpl is returned; a layout id
   * that is not in the table gives 0, and the method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, not an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked once, before the switch, so a view without a tag fails with the same
      // message for every layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MEMBERACTIVITYREFERFRIEND: {
          // The comparison is exact: the tag is the layout name followed by "_0", and any other
          // string, such as "layout/member_activity_refer_friend_1", falls through to the throw
          // below.
          if ("layout/member_activity_refer_friend_0".equals(tag)) {
            return new MemberActivityReferFriendBindingImpl(component, view);
          }
          // Throwing here, instead of returning null, separates a view whose layout id and tag
          // disagree from a layout this mapper does not know.
          throw new IllegalArgumentException("The tag for member_activity_refer_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERACTIVITYREFERRALDETAIL: {
          if ("layout/member_activity_referral_detail_0".equals(tag)) {
            return new MemberActivityReferralDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_activity_referral_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERACTIVITYREFERRALSSEARCH: {
          if ("layout/member_activity_referrals_search_0".equals(tag)) {
            return new MemberActivityReferralsSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_activity_referrals_search is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERACTIVITYTRADINGACCOUNT: {
          if ("layout/member_activity_trading_account_0".equals(tag)) {
            return new MemberActivityTradingAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_activity_trading_account is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERCHARTDEPOSITWITHDRAWAL: {
          if ("layout/member_chart_deposit_withdrawal_0".equals(tag)) {
            return new MemberChartDepositWithdrawalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_chart_deposit_withdrawal is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERCHARTVOLUME: {
          if ("layout/member_chart_volume_0".equals(tag)) {
            return new MemberChartVolumeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_chart_volume is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERCHARTVOLUMEPREVIEW: {
          if ("layout/member_chart_volume_preview_0".equals(tag)) {
            return new MemberChartVolumePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_chart_volume_preview is invalid. Received: " + tag);
        }
        // The "_0" suffix follows the full layout name, so the digits in main_30 stay part of the
        // name: "layout/member_fragment_main_30_0".
        case  LAYOUT_MEMBERFRAGMENTMAIN30: {
          if ("layout/member_fragment_main_30_0".equals(tag)) {
            return new MemberFragmentMain30BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_fragment_main_30 is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERFRAGMENTREF: {
          if ("layout/member_fragment_ref_0".equals(tag)) {
            return new MemberFragmentRefBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_fragment_ref is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERFRAGMENTREFHEADER: {
          if ("layout/member_fragment_ref_header_0".equals(tag)) {
            return new MemberFragmentRefHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_fragment_ref_header is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERFRAGMENTREFERRALSSEARCHRESULT: {
          if ("layout/member_fragment_referrals_search_result_0".equals(tag)) {
            return new MemberFragmentReferralsSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_fragment_referrals_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERFRAGMENTSTATISTIC: {
          if ("layout/member_fragment_statistic_0".equals(tag)) {
            return new MemberFragmentStatisticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_fragment_statistic is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERITEMREBATE: {
          if ("layout/member_item_rebate_0".equals(tag)) {
            return new MemberItemRebateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_item_rebate is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERITEMREFERRALS: {
          if ("layout/member_item_referrals_0".equals(tag)) {
            return new MemberItemReferralsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_item_referrals is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERITEMREFERRALSACCOUNT: {
          if ("layout/member_item_referrals_account_0".equals(tag)) {
            return new MemberItemReferralsAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_item_referrals_account is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERITEMREFERRALSSEARCH: {
          if ("layout/member_item_referrals_search_0".equals(tag)) {
            return new MemberItemReferralsSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_item_referrals_search is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERITEMREFERRALSSIMPLE: {
          if ("layout/member_item_referrals_simple_0".equals(tag)) {
            return new MemberItemReferralsSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_item_referrals_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERVIEWSEARCHFOOTERCLEAR: {
          if ("layout/member_view_search_footer_clear_0".equals(tag)) {
            return new MemberViewSearchFooterClearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_view_search_footer_clear is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERVIEWTOPBAR: {
          if ("layout/member_view_top_bar_0".equals(tag)) {
            return new MemberViewTopBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_view_top_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERVIEWUSERINFO: {
          if ("layout/member_view_user_info_0".equals(tag)) {
            return new MemberViewUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_view_user_info is invalid. Received: " + tag);
        }
        // Last of the 21 cases; the switch has no default because every value stored in
        // INTERNAL_LAYOUT_ID_LOOKUP has a case above.
        case  LAYOUT_MEMBERVIEWWALLET30: {
          if ("layout/member_view_wallet_30_0".equals(tag)) {
            return new MemberViewWallet30BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_view_wallet_30 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is missing from INTERNAL_LAYOUT_ID_LOOKUP, because every known
    // local number either returns or throws inside its case.
    return null;
  }

  /**
   * Reverses the lookup above: a tag such as "layout/member_view_top_bar_0" maps to
   * R.layout.member_view_top_bar. A null or unknown tag answers 0, the same "not found" value used
   * by INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a missing entry would throw NullPointerException, so a null result is turned into 0
    // before it is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Version for a root that yields several views. It only validates its input and then returns
   * null on every path, so no binding is built from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, since reading it would throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // For one of this module's layouts, an untagged first view is reported the same way as in the
    // single-view method; views for other layout ids are not checked.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Lists the mappers of the libraries and modules this module's bindings can rely on; each call
   * builds a new list with new instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // An initial capacity of 10 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // The list keeps the order in which entries are added. Each entry is a different
    // DataBinderMapperImpl class, written with its full package because all of them share the same
    // simple name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.selveria.basic.DataBinderMapperImpl());
    result.add(new com.selveria.componentchat_export.DataBinderMapperImpl());
    result.add(new com.selveria.componenthome_export.DataBinderMapperImpl());
    result.add(new com.selveria.componentmember_export.DataBinderMapperImpl());
    result.add(new com.selveria.componentsocial_export.DataBinderMapperImpl());
    result.add(new com.selveria.componenttrade_export.DataBinderMapperImpl());
    result.add(new com.selveria.componentuser_export.DataBinderMapperImpl());
    result.add(new com.selveria.followtraders_export.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a BR variable id back into its name. SparseArray.get returns null for any id other than
   * 0, so an unknown id gives null rather than an exception.
   */
  @Override
  public String convertBrIdToString(int id) {
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  /**
   * Holder class: the JVM initializes it only when sKeys is first read, so this table is built on
   * the first call to convertBrIdToString, and InnerLayoutIdLookup likewise on the first non-null
   * call to getLayoutId.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 matches BR.all and is stored under the name "_all".
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keys are root-view tag strings exactly as getDataBinder compares them; values are the R.layout
   * ids that key INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 21 is rounded up to a 32-slot table with a threshold of 24 entries at
     * the default 0.75 load factor, so the 21 puts below do not trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Each key is "layout/" plus the layout name plus "_0", and is identical to the string
      // tested in the matching case of getDataBinder; changing one without the other breaks either
      // binding or tag lookup for that layout.
      sKeys.put("layout/member_activity_refer_friend_0", R.layout.member_activity_refer_friend);
      sKeys.put("layout/member_activity_referral_detail_0", R.layout.member_activity_referral_detail);
      sKeys.put("layout/member_activity_referrals_search_0", R.layout.member_activity_referrals_search);
      sKeys.put("layout/member_activity_trading_account_0", R.layout.member_activity_trading_account);
      sKeys.put("layout/member_chart_deposit_withdrawal_0", R.layout.member_chart_deposit_withdrawal);
      sKeys.put("layout/member_chart_volume_0", R.layout.member_chart_volume);
      sKeys.put("layout/member_chart_volume_preview_0", R.layout.member_chart_volume_preview);
      sKeys.put("layout/member_fragment_main_30_0", R.layout.member_fragment_main_30);
      sKeys.put("layout/member_fragment_ref_0", R.layout.member_fragment_ref);
      sKeys.put("layout/member_fragment_ref_header_0", R.layout.member_fragment_ref_header);
      sKeys.put("layout/member_fragment_referrals_search_result_0", R.layout.member_fragment_referrals_search_result);
      sKeys.put("layout/member_fragment_statistic_0", R.layout.member_fragment_statistic);
      sKeys.put("layout/member_item_rebate_0", R.layout.member_item_rebate);
      sKeys.put("layout/member_item_referrals_0", R.layout.member_item_referrals);
      sKeys.put("layout/member_item_referrals_account_0", R.layout.member_item_referrals_account);
      sKeys.put("layout/member_item_referrals_search_0", R.layout.member_item_referrals_search);
      sKeys.put("layout/member_item_referrals_simple_0", R.layout.member_item_referrals_simple);
      sKeys.put("layout/member_view_search_footer_clear_0", R.layout.member_view_search_footer_clear);
      sKeys.put("layout/member_view_top_bar_0", R.layout.member_view_top_bar);
      sKeys.put("layout/member_view_user_info_0", R.layout.member_view_user_info);
      sKeys.put("layout/member_view_wallet_30_0", R.layout.member_view_wallet_30);
    }
  }
}
