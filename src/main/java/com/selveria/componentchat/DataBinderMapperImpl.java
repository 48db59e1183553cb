/*
 * Maps this module's data-binding layouts to their generated binding classes and lists seven
 * dependency mappers. layoutIdMap turns an Android layout resource id into a local constant from 1
 * to 11. getDataBinder switches on that constant, checks that the root view's tag names the same
 * layout, and constructs the matching binding. InnerLayoutIdLookup runs the reverse path, from
 * such a tag string back to the resource id. Ids not in the table yield null or 0, and a missing
 * or mismatched tag throws.
 */
package com.selveria.componentchat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0
   * marks a layout that this module does not own.
   */
  private static final int LAYOUT_CHATACTIVITYMESSAGE = 1;

  private static final int LAYOUT_CHATCONVERSATIONACTIVITY = 2;

  private static final int LAYOUT_CHATCONVERSATIONFRAGMENT = 3;

  private static final int LAYOUT_CHATFOLLOWMEACTIVITYCONVERSATIONINFO = 4;

  private static final int LAYOUT_CHATFOLLOWMEVIEWCONVERSATIONINPUT = 5;

  private static final int LAYOUT_CHATFRAGMENTMESSAGELIST = 6;

  private static final int LAYOUT_CHATFRAGMENTMESSAGEMAIN = 7;

  private static final int LAYOUT_CHATITEMFIRENEWSAD = 8;

  private static final int LAYOUT_CHATLAYOUTNOTIFICATION = 9;

  private static final int LAYOUT_CHATLAYOUTPUSHMESSAGEPOP = 10;

  private static final int LAYOUT_CHATPOPSYSTEMNOTIFICATIONFILTER = 11;

  /**
   * Keyed by generated resource id and valued by the local constants; sized for the eleven entries
   * added below.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(11);

  static {
    // Each resource id may appear only once, since a repeated put would overwrite the earlier
    // local number.
    layoutIdMap.put(R.layout.chat_activity_message, LAYOUT_CHATACTIVITYMESSAGE);
    layoutIdMap.put(R.layout.chat_conversation_activity, LAYOUT_CHATCONVERSATIONACTIVITY);
    layoutIdMap.put(R.layout.chat_conversation_fragment, LAYOUT_CHATCONVERSATIONFRAGMENT);
    layoutIdMap.put(R.layout.chat_followme_activity_conversation_info, LAYOUT_CHATFOLLOWMEACTIVITYCONVERSATIONINFO);
    layoutIdMap.put(R.layout.chat_followme_view_conversation_input, LAYOUT_CHATFOLLOWMEVIEWCONVERSATIONINPUT);
    layoutIdMap.put(R.layout.chat_fragment_message_list, LAYOUT_CHATFRAGMENTMESSAGELIST);
    layoutIdMap.put(R.layout.chat_fragment_message_main, LAYOUT_CHATFRAGMENTMESSAGEMAIN);
    layoutIdMap.put(R.layout.chat_item_fire_news_ad, LAYOUT_CHATITEMFIRENEWSAD);
    layoutIdMap.put(R.layout.chat_layout_notification, LAYOUT_CHATLAYOUTNOTIFICATION);
    layoutIdMap.put(R.layout.chat_layout_push_message_pop, LAYOUT_CHATLAYOUTPUSHMESSAGEPOP);
    layoutIdMap.put(R.layout.chat_pop_system_notification_filter, LAYOUT_CHATPOPSYSTEMNOTIFICATIONFILTER);
  }

  /**
   * Returns a binding only for layouts in layoutIdMap; for example,
   * R.layout.chat_item_fire_news_ad maps to 8, the tag must equal
   * "layout/chat_item_fire_news_ad_0", and a ChatItemFireNewsAdBindingImpl is built around the
   * view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // A result of 0 means the layout is not in this module, so the method falls through to return
    // null without reading the tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout inflated without its binding tag cannot be bound, so the method throws here
      // rather than returning null.
      if(tag == null) throw new RuntimeException("view must have a tag");
      // Each case accepts only the "_0" variant name; the literal is the receiver, so a tag that
      // is not a String also fails equals and reaches the throw.
      switch(localizedLayoutId) {
        case  LAYOUT_CHATACTIVITYMESSAGE: {
          if ("layout/chat_activity_message_0".equals(tag)) {
            return new com.selveria.componentchat.databinding.ChatActivityMessageBindingImpl(component, view);
          }
          // A tag naming a different layout or variant ends here, and the message includes the
          // received tag for diagnosis.
          throw new IllegalArgumentException("The tag for chat_activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATCONVERSATIONACTIVITY: {
          if ("layout/chat_conversation_activity_0".equals(tag)) {
            return new com.selveria.componentchat.databinding.ChatConversationActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_conversation_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATCONVERSATIONFRAGMENT: {
          if ("layout/chat_conversation_fragment_0".equals(tag)) {
            return new com.selveria.componentchat.databinding.ChatConversationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_conversation_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATFOLLOWMEACTIVITYCONVERSATIONINFO: {
          if ("layout/chat_followme_activity_conversation_info_0".equals(tag)) {
            return new com.selveria.componentchat.databinding.ChatFollowmeActivityConversationInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_followme_activity_conversation_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATFOLLOWMEVIEWCONVERSATIONINPUT: {
          if ("layout/chat_followme_view_conversation_input_0".equals(tag)) {
            return new com.selveria.componentchat.databinding.ChatFollowmeViewConversationInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_followme_view_conversation_input is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATFRAGMENTMESSAGELIST: {
          if ("layout/chat_fragment_message_list_0".equals(tag)) {
            return new com.selveria.componentchat.databinding.ChatFragmentMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_fragment_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATFRAGMENTMESSAGEMAIN: {
          if ("layout/chat_fragment_message_main_0".equals(tag)) {
            return new com.selveria.componentchat.databinding.ChatFragmentMessageMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_fragment_message_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMFIRENEWSAD: {
          if ("layout/chat_item_fire_news_ad_0".equals(tag)) {
            return new com.selveria.componentchat.databinding.ChatItemFireNewsAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_fire_news_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATLAYOUTNOTIFICATION: {
          if ("layout/chat_layout_notification_0".equals(tag)) {
            return new com.selveria.componentchat.databinding.ChatLayoutNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_layout_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATLAYOUTPUSHMESSAGEPOP: {
          if ("layout/chat_layout_push_message_pop_0".equals(tag)) {
            return new com.selveria.componentchat.databinding.ChatLayoutPushMessagePopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_layout_push_message_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATPOPSYSTEMNOTIFICATIONFILTER: {
          if ("layout/chat_pop_system_notification_filter_0".equals(tag)) {
            return new com.selveria.componentchat.databinding.ChatPopSystemNotificationFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_pop_system_notification_filter is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids outside layoutIdMap, since every case in the switch either returns or
    // throws.
    return null;
  }

  /**
   * For the multi-view overload, a null or empty array and unknown ids yield null, and a known id
   * with an untagged first view throws. Every other known id still returns null, because no case
   * here builds a binding from several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0)   return null;
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId <= 0) return null;
    if(views[0].getTag() == null) throw new RuntimeException("view must have a tag");
    return null;
  }

  /**
   * Reverse lookup from a tag such as "layout/chat_layout_notification_0" to its resource id; null
   * or unknown tags give 0, the same value that marks an absent id in layoutIdMap.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutIdByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 resolves, to "_all"; any other id returns null from the SparseArray.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.brNames.get(localId);
  }

  /**
   * Creates a fresh list of seven mappers on every call, with the capacity matching that count.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.selveria.basic.DataBinderMapperImpl());
    result.add(new com.selveria.componentchat_export.DataBinderMapperImpl());
    result.add(new com.selveria.componenttrade_export.DataBinderMapperImpl());
    result.add(new com.selveria.componentuser_export.DataBinderMapperImpl());
    result.add(new com.selveria.libtrade.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class, so its static block fills the table the first time convertBrIdToString touches
   * it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> brNames = new SparseArray<String>(1);

    static {
      brNames.put(0, "_all");
    }
  }

  /**
   * A holder class, so the eleven tag strings are loaded only when getLayoutId first runs; each
   * key must equal the tag string tested in the matching getDataBinder case, or the two lookups
   * would disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> layoutIdByName = new HashMap<String, Integer>(11);

    static {
      layoutIdByName.put("layout/chat_activity_message_0", R.layout.chat_activity_message);
      layoutIdByName.put("layout/chat_conversation_activity_0", R.layout.chat_conversation_activity);
      layoutIdByName.put("layout/chat_conversation_fragment_0", R.layout.chat_conversation_fragment);
      layoutIdByName.put("layout/chat_followme_activity_conversation_info_0", R.layout.chat_followme_activity_conversation_info);
      layoutIdByName.put("layout/chat_followme_view_conversation_input_0", R.layout.chat_followme_view_conversation_input);
      layoutIdByName.put("layout/chat_fragment_message_list_0", R.layout.chat_fragment_message_list);
      layoutIdByName.put("layout/chat_fragment_message_main_0", R.layout.chat_fragment_message_main);
      layoutIdByName.put("layout/chat_item_fire_news_ad_0", R.layout.chat_item_fire_news_ad);
      layoutIdByName.put("layout/chat_layout_notification_0", R.layout.chat_layout_notification);
      layoutIdByName.put("layout/chat_layout_push_message_pop_0", R.layout.chat_layout_push_message_pop);
      layoutIdByName.put("layout/chat_pop_system_notification_filter_0", R.layout.chat_pop_system_notification_filter);
    }
  }
}
