/*
 * Resolves this module's layouts to their binding implementations and translates between layout
 * tags, layout resource ids and binding ids. A layout id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local number. The switch in getDataBinder uses that number
 * to pick a class, and the root view's tag must equal the expected tag string before the class is
 * built. getLayoutId runs the opposite way, from tag string to layout id, through
 * InnerLayoutIdLookup. Ids this module does not list yield null or 0, and collectDependencies
 * names the other mappers.
 */
package com.selveria.componentsocial;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentsocial.databinding.SocialActivitySearchBindingImpl;
import com.selveria.componentsocial.databinding.SocialBannerSymbolCalendarBindingImpl;
import com.selveria.componentsocial.databinding.SocialChartPerformanceBindingImpl;
import com.selveria.componentsocial.databinding.SocialFragmentCalendarBindingImpl;
import com.selveria.componentsocial.databinding.SocialFragmentFireNewsBindingImpl;
import com.selveria.componentsocial.databinding.SocialFragmentHeadlineBindingImpl;
import com.selveria.componentsocial.databinding.SocialFragmentLiveBindingImpl;
import com.selveria.componentsocial.databinding.SocialFragmentMainBindingImpl;
import com.selveria.componentsocial.databinding.SocialFragmentSearchRecommendBindingImpl;
import com.selveria.componentsocial.databinding.SocialFragmentSearchResultBindingImpl;
import com.selveria.componentsocial.databinding.SocialFragmentSignalBindingImpl;
import com.selveria.componentsocial.databinding.SocialFragmentSymbolOverviewBindingImpl;
import com.selveria.componentsocial.databinding.SocialFragmentSymbolOverviewHeaderBindingImpl;
import com.selveria.componentsocial.databinding.SocialFragmentVideoBindingImpl;
import com.selveria.componentsocial.databinding.SocialHeaderOfLiveFragmentBindingImpl;
import com.selveria.componentsocial.databinding.SocialItemFeedLiveBindingImpl;
import com.selveria.componentsocial.databinding.SocialItemFeedNoPictureBindingImpl;
import com.selveria.componentsocial.databinding.SocialItemFeedOnePictureBindingImpl;
import com.selveria.componentsocial.databinding.SocialItemFeedSearchHistoryBindingImpl;
import com.selveria.componentsocial.databinding.SocialItemFeedSignalBindingImpl;
import com.selveria.componentsocial.databinding.SocialItemFeedSignalChartBindingImpl;
import com.selveria.componentsocial.databinding.SocialItemFeedSignalHistoryDetailBindingImpl;
import com.selveria.componentsocial.databinding.SocialItemFeedThreePictureBindingImpl;
import com.selveria.componentsocial.databinding.SocialItemFeedTwoPictureBindingImpl;
import com.selveria.componentsocial.databinding.SocialItemFeedVideoBindingImpl;
import com.selveria.componentsocial.databinding.SocialItemHeaderOfHeadlineFragmentBindingImpl;
import com.selveria.componentsocial.databinding.SocialLayoutComBottomSocialPopBindingImpl;
import com.selveria.componentsocial.databinding.SocialLiveLottielBindingImpl;
import com.selveria.componentsocial.databinding.SocialPopCalendarFilterBindingImpl;
import com.selveria.componentsocial.databinding.SocialSignalChartBindingImpl;
import com.selveria.componentsocial.databinding.SocialSkeletonSearchBindingImpl;
import com.selveria.componentsocial.databinding.SocialSkeletonSignalBindingImpl;
import com.selveria.componentsocial.databinding.SocialSkeletonVideoBindingImpl;
import com.selveria.componentsocial.databinding.SocialViewFeedSignalChartHeaderBindingImpl;
import com.selveria.componentsocial.databinding.SocialViewFeedSignalCountHeaderBindingImpl;
import com.selveria.componentsocial.databinding.SocialViewSearchFooterClearBindingImpl;
import com.selveria.componentsocial.databinding.SocialViewVideoOrPictureBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's data-binding layouts to their binding classes. Other layouts are resolved
 * through the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as not handled here. Each number must stay unique and match exactly one
   * switch case.
   */
  private static final int LAYOUT_ACTIVITYSEARCH = 1;

  private static final int LAYOUT_BANNERSYMBOLCALENDAR = 2;

  private static final int LAYOUT_CHARTPERFORMANCE = 3;

  private static final int LAYOUT_FRAGMENTCALENDAR = 4;

  private static final int LAYOUT_FRAGMENTFIRENEWS = 5;

  private static final int LAYOUT_FRAGMENTHEADLINE = 6;

  private static final int LAYOUT_FRAGMENTLIVE = 7;

  private static final int LAYOUT_FRAGMENTMAIN = 8;

  private static final int LAYOUT_FRAGMENTSEARCHRECOMMEND = 9;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 10;

  private static final int LAYOUT_FRAGMENTSIGNAL = 11;

  private static final int LAYOUT_FRAGMENTSYMBOLOVERVIEW = 12;

  private static final int LAYOUT_FRAGMENTSYMBOLOVERVIEWHEADER = 13;

  private static final int LAYOUT_FRAGMENTVIDEO = 14;

  private static final int LAYOUT_HEADEROFLIVEFRAGMENT = 15;

  /**
   * The feed item layouts take 16 to 25. The numbers are positions in the alphabetical list of
   * layout names and bear no relation to the resource ids.
   */
  private static final int LAYOUT_ITEMFEEDLIVE = 16;

  private static final int LAYOUT_ITEMFEEDNOPICTURE = 17;

  private static final int LAYOUT_ITEMFEEDONEPICTURE = 18;

  private static final int LAYOUT_ITEMFEEDSEARCHHISTORY = 19;

  private static final int LAYOUT_ITEMFEEDSIGNAL = 20;

  private static final int LAYOUT_ITEMFEEDSIGNALCHART = 21;

  private static final int LAYOUT_ITEMFEEDSIGNALHISTORYDETAIL = 22;

  private static final int LAYOUT_ITEMFEEDTHREEPICTURE = 23;

  private static final int LAYOUT_ITEMFEEDTWOPICTURE = 24;

  private static final int LAYOUT_ITEMFEEDVIDEO = 25;

  private static final int LAYOUT_ITEMHEADEROFHEADLINEFRAGMENT = 26;

  private static final int LAYOUT_LAYOUTCOMBOTTOMSOCIALPOP = 27;

  private static final int LAYOUT_LIVELOTTIEL = 28;

  private static final int LAYOUT_POPCALENDARFILTER = 29;

  private static final int LAYOUT_SIGNALCHART = 30;

  private static final int LAYOUT_SKELETONSEARCH = 31;

  private static final int LAYOUT_SKELETONSIGNAL = 32;

  private static final int LAYOUT_SKELETONVIDEO = 33;

  private static final int LAYOUT_VIEWFEEDSIGNALCHARTHEADER = 34;

  private static final int LAYOUT_VIEWFEEDSIGNALCOUNTHEADER = 35;

  private static final int LAYOUT_VIEWSEARCHFOOTERCLEAR = 36;

  /**
   * 37 is the highest number and also the entry count, matching the capacity given to both lookup
   * tables. Capacity is only a sizing hint, so the tables still grow if more entries are put.
   */
  private static final int LAYOUT_VIEWVIDEOORPICTURE = 37;

  /**
   * This is keyed by R.layout resource id and valued by the local numbers above. Adding a layout
   * takes four matching edits: a constant, a put here, a switch case and a tag entry in
   * InnerLayoutIdLookup. Without the put here, getDataBinder returns null for that layout even
   * when its case exists.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Each put pairs one R.layout id with its constant. The order carries no meaning, but if two
    // puts used the same resource id, the later one would overwrite the earlier.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_banner_symbol_calendar, LAYOUT_BANNERSYMBOLCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_chart_performance, LAYOUT_CHARTPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_fragment_calendar, LAYOUT_FRAGMENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_fragment_fire_news, LAYOUT_FRAGMENTFIRENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_fragment_headline, LAYOUT_FRAGMENTHEADLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_fragment_live, LAYOUT_FRAGMENTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_fragment_search_recommend, LAYOUT_FRAGMENTSEARCHRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_fragment_signal, LAYOUT_FRAGMENTSIGNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_fragment_symbol_overview, LAYOUT_FRAGMENTSYMBOLOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_fragment_symbol_overview_header, LAYOUT_FRAGMENTSYMBOLOVERVIEWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_header_of_live_fragment, LAYOUT_HEADEROFLIVEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_item_feed_live, LAYOUT_ITEMFEEDLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_item_feed_no_picture, LAYOUT_ITEMFEEDNOPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_item_feed_one_picture, LAYOUT_ITEMFEEDONEPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_item_feed_search_history, LAYOUT_ITEMFEEDSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_item_feed_signal, LAYOUT_ITEMFEEDSIGNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_item_feed_signal_chart, LAYOUT_ITEMFEEDSIGNALCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_item_feed_signal_history_detail, LAYOUT_ITEMFEEDSIGNALHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_item_feed_three_picture, LAYOUT_ITEMFEEDTHREEPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_item_feed_two_picture, LAYOUT_ITEMFEEDTWOPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_item_feed_video, LAYOUT_ITEMFEEDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_item_header_of_headline_fragment, LAYOUT_ITEMHEADEROFHEADLINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_layout_com_bottom_social_pop, LAYOUT_LAYOUTCOMBOTTOMSOCIALPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_live_lottiel, LAYOUT_LIVELOTTIEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_pop_calendar_filter, LAYOUT_POPCALENDARFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_signal_chart, LAYOUT_SIGNALCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_skeleton_search, LAYOUT_SKELETONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_skeleton_signal, LAYOUT_SKELETONSIGNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_skeleton_video, LAYOUT_SKELETONVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_view_feed_signal_chart_header, LAYOUT_VIEWFEEDSIGNALCHARTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_view_feed_signal_count_header, LAYOUT_VIEWFEEDSIGNALCOUNTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_view_search_footer_clear, LAYOUT_VIEWSEARCHFOOTERCLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_view_video_or_picture, LAYOUT_VIEWVIDEOORPICTURE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Worked case: for R.layout.social_item_feed_video the lookup gives 25 and the
    // LAYOUT_ITEMFEEDVIDEO case runs. A root tagged layout/social_item_feed_video_0 then yields a
    // new SocialItemFeedVideoBindingImpl. For a layout id missing from the table the lookup gives
    // 0 and the method goes straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // All stored values lie between 1 and 37, so this test separates listed layouts from
    // everything else.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be listed here, so views of unlisted
      // layouts are never inspected.
      final Object tag = view.getTag();
      // A root without any tag cannot be compared with the expected string, so this throws instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows the same pattern: an exact, case-sensitive equals against one expected
      // tag, the implementation's constructor on a match, and an IllegalArgumentException carrying
      // the received tag otherwise. Every case returns or throws, so none falls through to the
      // next.
      switch(localizedLayoutId) {
        // Cases appear in the same order as the constants, which is alphabetical by layout name,
        // so a layout that lacks a case is easy to spot.
        case  LAYOUT_ACTIVITYSEARCH: {
          // equals is called on the literal, so a tag that is not a String, such as an Integer,
          // simply fails the match instead of throwing ClassCastException.
          if("layout/social_activity_search_0".equals(tag)) {
            return new SocialActivitySearchBindingImpl(bindingComponent, view);
          }
          // The message names the layout and echoes the tag it received, so a log line shows which
          // root view was passed in.
          throw new IllegalArgumentException("The tag for social_activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERSYMBOLCALENDAR: {
          if("layout/social_banner_symbol_calendar_0".equals(tag)) {
            return new SocialBannerSymbolCalendarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for social_banner_symbol_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_CHARTPERFORMANCE: {
          if("layout/social_chart_performance_0".equals(tag)) {
            return new SocialChartPerformanceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for social_chart_performance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALENDAR: {
          if("layout/social_fragment_calendar_0".equals(tag)) {
            return new SocialFragmentCalendarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for social_fragment_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIRENEWS: {
          if("layout/social_fragment_fire_news_0".equals(tag)) {
            return new SocialFragmentFireNewsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for social_fragment_fire_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEADLINE: {
          if("layout/social_fragment_headline_0".equals(tag)) {
            return new SocialFragmentHeadlineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for social_fragment_headline is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVE: {
          if("layout/social_fragment_live_0".equals(tag)) {
            return new SocialFragmentLiveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for social_fragment_live is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if("layout/social_fragment_main_0".equals(tag)) {
            return new SocialFragmentMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for social_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHRECOMMEND: {
          if("layout/social_fragment_search_recommend_0".equals(tag)) {
            return new SocialFragmentSearchRecommendBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for social_fragment_search_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHRESULT: {
          if("layout/social_fragment_search_result_0".equals(tag)) {
            return new SocialFragmentSearchResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for social_fragment_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNAL: {
          if("layout/social_fragment_signal_0".equals(tag)) {
            return new SocialFragmentSignalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for social_fragment_signal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSYMBOLOVERVIEW: {
          if("layout/social_fragment_symbol_overview_0".equals(tag)) {
            return new SocialFragmentSymbolOverviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for social_fragment_symbol_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSYMBOLOVERVIEWHEADER: {
          if("layout/social_fragment_symbol_overview_header_0".equals(tag)) {
            return new SocialFragmentSymbolOverviewHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for social_fragment_symbol_overview_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEO: {
          if("layout/social_fragment_video_0".equals(tag)) {
            return new SocialFragmentVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for social_fragment_video is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADEROFLIVEFRAGMENT: {
          if("layout/social_header_of_live_fragment_0".equals(tag)) {
            return new SocialHeaderOfLiveFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for social_header_of_live_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDLIVE: {
          if("layout/social_item_feed_live_0".equals(tag)) {
            return new SocialItemFeedLiveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for social_item_feed_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDNOPICTURE: {
          if("layout/social_item_feed_no_picture_0".equals(tag)) {
            return new SocialItemFeedNoPictureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for social_item_feed_no_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDONEPICTURE: {
          if("layout/social_item_feed_one_picture_0".equals(tag)) {
            return new SocialItemFeedOnePictureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for social_item_feed_one_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDSEARCHHISTORY: {
          if("layout/social_item_feed_search_history_0".equals(tag)) {
            return new SocialItemFeedSearchHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for social_item_feed_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDSIGNAL: {
          if("layout/social_item_feed_signal_0".equals(tag)) {
            return new SocialItemFeedSignalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for social_item_feed_signal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDSIGNALCHART: {
          if("layout/social_item_feed_signal_chart_0".equals(tag)) {
            return new SocialItemFeedSignalChartBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for social_item_feed_signal_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDSIGNALHISTORYDETAIL: {
          if("layout/social_item_feed_signal_history_detail_0".equals(tag)) {
            return new SocialItemFeedSignalHistoryDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for social_item_feed_signal_history_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDTHREEPICTURE: {
          if("layout/social_item_feed_three_picture_0".equals(tag)) {
            return new SocialItemFeedThreePictureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for social_item_feed_three_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDTWOPICTURE: {
          if("layout/social_item_feed_two_picture_0".equals(tag)) {
            return new SocialItemFeedTwoPictureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for social_item_feed_two_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDVIDEO: {
          if("layout/social_item_feed_video_0".equals(tag)) {
            return new SocialItemFeedVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for social_item_feed_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADEROFHEADLINEFRAGMENT: {
          if("layout/social_item_header_of_headline_fragment_0".equals(tag)) {
            return new SocialItemHeaderOfHeadlineFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for social_item_header_of_headline_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMBOTTOMSOCIALPOP: {
          if("layout/social_layout_com_bottom_social_pop_0".equals(tag)) {
            return new SocialLayoutComBottomSocialPopBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for social_layout_com_bottom_social_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVELOTTIEL: {
          if("layout/social_live_lottiel_0".equals(tag)) {
            return new SocialLiveLottielBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for social_live_lottiel is invalid. Received: " + tag);
        }
        case  LAYOUT_POPCALENDARFILTER: {
          if("layout/social_pop_calendar_filter_0".equals(tag)) {
            return new SocialPopCalendarFilterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for social_pop_calendar_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNALCHART: {
          if("layout/social_signal_chart_0".equals(tag)) {
            return new SocialSignalChartBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for social_signal_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_SKELETONSEARCH: {
          if("layout/social_skeleton_search_0".equals(tag)) {
            return new SocialSkeletonSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for social_skeleton_search is invalid. Received: " + tag);
        }
        case  LAYOUT_SKELETONSIGNAL: {
          if("layout/social_skeleton_signal_0".equals(tag)) {
            return new SocialSkeletonSignalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for social_skeleton_signal is invalid. Received: " + tag);
        }
        case  LAYOUT_SKELETONVIDEO: {
          if("layout/social_skeleton_video_0".equals(tag)) {
            return new SocialSkeletonVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for social_skeleton_video is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFEEDSIGNALCHARTHEADER: {
          if("layout/social_view_feed_signal_chart_header_0".equals(tag)) {
            return new SocialViewFeedSignalChartHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for social_view_feed_signal_chart_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFEEDSIGNALCOUNTHEADER: {
          if("layout/social_view_feed_signal_count_header_0".equals(tag)) {
            return new SocialViewFeedSignalCountHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for social_view_feed_signal_count_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEARCHFOOTERCLEAR: {
          if("layout/social_view_search_footer_clear_0".equals(tag)) {
            return new SocialViewSearchFooterClearBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for social_view_search_footer_clear is invalid. Received: " + tag);
        }
        // LAYOUT_VIEWVIDEOORPICTURE is the highest number, 37, so a new layout would take 38, with
        // its case after this one.
        case  LAYOUT_VIEWVIDEOORPICTURE: {
          if("layout/social_view_video_or_picture_0".equals(tag)) {
            return new SocialViewVideoOrPictureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for social_view_video_or_picture is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the lookup returned 0, because every listed number has a case that
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array has no root to check, so it yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Even for listed layouts this overload only checks that the first view carries a tag and then
    // returns null; it builds no binding from a multi-view root.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other roots in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both paths end here, so this overload returns null for every input that does not throw.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers test for 0 rather than
    // catch an exception.
    if (tag == null) {
      return 0;
    }
    // Example: layout/social_skeleton_video_0 returns R.layout.social_skeleton_video, while
    // layout/social_skeleton_video_1, or a tag missing from the table, makes HashMap.get return
    // null and the method return 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test has to come before unboxing; returning tmpVal directly for a missing key would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is in the table, named _all. SparseArray.get returns null for any other id, so
    // unknown binding ids come back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 4 matches the four mappers added below. Each call builds a fresh list of new
    // mapper instances, so a caller can keep or change the list without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Each entry is a separate mapper with its own tables; this class only lists them, and none of
    // its own lookups consult them.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.selveria.basic.DataBinderMapperImpl());
    result.add(new com.selveria.componentsocial_export.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class it is initialized by Java on first use, so this table is built only
   * when convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Binding id 0 is named _all; it is the single entry, which the capacity of 1 above matches.
      sKeys.put(0, "_all");
    }
  }

  /**
   * This is also a holder class initialized on first use, so the 37 tag strings are loaded only
   * when getLayoutId first runs.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The keys must be exactly the tag strings that getDataBinder compares against; a layout with
     * a case but no key here makes getLayoutId return 0 for its tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Every key has the form layout/ followed by the layout name and _0, and every value is the
      // matching R.layout id, the inverse of the checks in getDataBinder.
      sKeys.put("layout/social_activity_search_0", R.layout.social_activity_search);
      sKeys.put("layout/social_banner_symbol_calendar_0", R.layout.social_banner_symbol_calendar);
      sKeys.put("layout/social_chart_performance_0", R.layout.social_chart_performance);
      sKeys.put("layout/social_fragment_calendar_0", R.layout.social_fragment_calendar);
      sKeys.put("layout/social_fragment_fire_news_0", R.layout.social_fragment_fire_news);
      sKeys.put("layout/social_fragment_headline_0", R.layout.social_fragment_headline);
      sKeys.put("layout/social_fragment_live_0", R.layout.social_fragment_live);
      sKeys.put("layout/social_fragment_main_0", R.layout.social_fragment_main);
      sKeys.put("layout/social_fragment_search_recommend_0", R.layout.social_fragment_search_recommend);
      sKeys.put("layout/social_fragment_search_result_0", R.layout.social_fragment_search_result);
      sKeys.put("layout/social_fragment_signal_0", R.layout.social_fragment_signal);
      sKeys.put("layout/social_fragment_symbol_overview_0", R.layout.social_fragment_symbol_overview);
      sKeys.put("layout/social_fragment_symbol_overview_header_0", R.layout.social_fragment_symbol_overview_header);
      sKeys.put("layout/social_fragment_video_0", R.layout.social_fragment_video);
      sKeys.put("layout/social_header_of_live_fragment_0", R.layout.social_header_of_live_fragment);
      sKeys.put("layout/social_item_feed_live_0", R.layout.social_item_feed_live);
      sKeys.put("layout/social_item_feed_no_picture_0", R.layout.social_item_feed_no_picture);
      sKeys.put("layout/social_item_feed_one_picture_0", R.layout.social_item_feed_one_picture);
      sKeys.put("layout/social_item_feed_search_history_0", R.layout.social_item_feed_search_history);
      sKeys.put("layout/social_item_feed_signal_0", R.layout.social_item_feed_signal);
      sKeys.put("layout/social_item_feed_signal_chart_0", R.layout.social_item_feed_signal_chart);
      sKeys.put("layout/social_item_feed_signal_history_detail_0", R.layout.social_item_feed_signal_history_detail);
      sKeys.put("layout/social_item_feed_three_picture_0", R.layout.social_item_feed_three_picture);
      sKeys.put("layout/social_item_feed_two_picture_0", R.layout.social_item_feed_two_picture);
      sKeys.put("layout/social_item_feed_video_0", R.layout.social_item_feed_video);
      sKeys.put("layout/social_item_header_of_headline_fragment_0", R.layout.social_item_header_of_headline_fragment);
      sKeys.put("layout/social_layout_com_bottom_social_pop_0", R.layout.social_layout_com_bottom_social_pop);
      sKeys.put("layout/social_live_lottiel_0", R.layout.social_live_lottiel);
      sKeys.put("layout/social_pop_calendar_filter_0", R.layout.social_pop_calendar_filter);
      sKeys.put("layout/social_signal_chart_0", R.layout.social_signal_chart);
      sKeys.put("layout/social_skeleton_search_0", R.layout.social_skeleton_search);
      sKeys.put("layout/social_skeleton_signal_0", R.layout.social_skeleton_signal);
      sKeys.put("layout/social_skeleton_video_0", R.layout.social_skeleton_video);
      sKeys.put("layout/social_view_feed_signal_chart_header_0", R.layout.social_view_feed_signal_chart_header);
      sKeys.put("layout/social_view_feed_signal_count_header_0", R.layout.social_view_feed_signal_count_header);
      sKeys.put("layout/social_view_search_footer_clear_0", R.layout.social_view_search_footer_clear);
      sKeys.put("layout/social_view_video_or_picture_0", R.layout.social_view_video_or_picture);
    }
  }
}
