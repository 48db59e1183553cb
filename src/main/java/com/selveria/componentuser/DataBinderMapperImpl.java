/*
 * Maps each layout of the componentuser module to its binding class, and maps a layout tag back to
 * its layout. getDataBinder turns a layout resource id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the single string expected for
 * that layout, and constructs the matching BindingImpl. getLayoutId goes the other way, from a tag
 * string to a resource id, through InnerLayoutIdLookup. Ids from other modules give null or 0, and
 * collectDependencies names the mappers of the modules and libraries this one relies on. All
 * tables are filled in static initializers and are not changed afterwards.
 */
package com.selveria.componentuser;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentuser.databinding.PopupDrawStatusHitBindingImpl;
import com.selveria.componentuser.databinding.UserActivityAddEmailBindingImpl;
import com.selveria.componentuser.databinding.UserActivityChangeEmailBindingImpl;
import com.selveria.componentuser.databinding.UserActivityChangePhoneBindingImpl;
import com.selveria.componentuser.databinding.UserActivityChooseLanguageBindingImpl;
import com.selveria.componentuser.databinding.UserActivityChooseUrlBindingImpl;
import com.selveria.componentuser.databinding.UserActivityEmptyWebviewBindingImpl;
import com.selveria.componentuser.databinding.UserActivityGuideBindingImpl;
import com.selveria.componentuser.databinding.UserActivityLastLoginBindingImpl;
import com.selveria.componentuser.databinding.UserActivityLoginBindingImpl;
import com.selveria.componentuser.databinding.UserActivityLoginInfoBindingImpl;
import com.selveria.componentuser.databinding.UserActivityMessageSettingBindingImpl;
import com.selveria.componentuser.databinding.UserActivityRegisterBindingImpl;
import com.selveria.componentuser.databinding.UserActivitySetPasswordBindingImpl;
import com.selveria.componentuser.databinding.UserActivitySettingBindingImpl;
import com.selveria.componentuser.databinding.UserActivityVerifyBindingImpl;
import com.selveria.componentuser.databinding.UserActivityVerifyEmailBindingImpl;
import com.selveria.componentuser.databinding.UserActivityVerifyPhoneBindingImpl;
import com.selveria.componentuser.databinding.UserActivityVerifyWebBindingImpl;
import com.selveria.componentuser.databinding.UserFragmentDrawerMineNewBindingImpl;
import com.selveria.componentuser.databinding.UserItemChooseRegionBindingImpl;
import com.selveria.componentuser.databinding.UserLayoutChoosePhoneEmailBindingImpl;
import com.selveria.componentuser.databinding.UserLayoutChooseRegionPopBindingImpl;
import com.selveria.componentuser.databinding.UserViewGuideBindingImpl;
import com.selveria.componentuser.databinding.ViewLayoutCodeInputBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Finds the binding class of each componentuser layout from the tag its root view carries.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout that is not this module's.
   */
  private static final int LAYOUT_POPUPDRAWSTATUSHIT = 1;

  private static final int LAYOUT_USERACTIVITYADDEMAIL = 2;

  private static final int LAYOUT_USERACTIVITYCHANGEEMAIL = 3;

  private static final int LAYOUT_USERACTIVITYCHANGEPHONE = 4;

  private static final int LAYOUT_USERACTIVITYCHOOSELANGUAGE = 5;

  private static final int LAYOUT_USERACTIVITYCHOOSEURL = 6;

  private static final int LAYOUT_USERACTIVITYEMPTYWEBVIEW = 7;

  private static final int LAYOUT_USERACTIVITYGUIDE = 8;

  private static final int LAYOUT_USERACTIVITYLASTLOGIN = 9;

  private static final int LAYOUT_USERACTIVITYLOGIN = 10;

  private static final int LAYOUT_USERACTIVITYLOGININFO = 11;

  private static final int LAYOUT_USERACTIVITYMESSAGESETTING = 12;

  private static final int LAYOUT_USERACTIVITYREGISTER = 13;

  private static final int LAYOUT_USERACTIVITYSETPASSWORD = 14;

  private static final int LAYOUT_USERACTIVITYSETTING = 15;

  private static final int LAYOUT_USERACTIVITYVERIFY = 16;

  private static final int LAYOUT_USERACTIVITYVERIFYEMAIL = 17;

  private static final int LAYOUT_USERACTIVITYVERIFYPHONE = 18;

  private static final int LAYOUT_USERACTIVITYVERIFYWEB = 19;

  private static final int LAYOUT_USERFRAGMENTDRAWERMINENEW = 20;

  private static final int LAYOUT_USERITEMCHOOSEREGION = 21;

  private static final int LAYOUT_USERLAYOUTCHOOSEPHONEEMAIL = 22;

  private static final int LAYOUT_USERLAYOUTCHOOSEREGIONPOP = 23;

  private static final int LAYOUT_USERVIEWGUIDE = 24;

  /**
   * The highest number, 25, equals the layout count and the capacity given to both lookup tables.
   */
  private static final int LAYOUT_VIEWLAYOUTCODEINPUT = 25;

  /**
   * Holds the resource id to local number entries for all 25 layouts; its initial capacity matches
   * the number of put calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Each put pairs a layout with its constant. A layout added to the module needs a put here, a
    // case in getDataBinder and an entry in InnerLayoutIdLookup; without the put, binding that
    // layout returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_draw_status_hit, LAYOUT_POPUPDRAWSTATUSHIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_add_email, LAYOUT_USERACTIVITYADDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_change_email, LAYOUT_USERACTIVITYCHANGEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_change_phone, LAYOUT_USERACTIVITYCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_choose_language, LAYOUT_USERACTIVITYCHOOSELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_choose_url, LAYOUT_USERACTIVITYCHOOSEURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_empty_webview, LAYOUT_USERACTIVITYEMPTYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_guide, LAYOUT_USERACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_last_login, LAYOUT_USERACTIVITYLASTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_login, LAYOUT_USERACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_login_info, LAYOUT_USERACTIVITYLOGININFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_message_setting, LAYOUT_USERACTIVITYMESSAGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_register, LAYOUT_USERACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_set_password, LAYOUT_USERACTIVITYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_setting, LAYOUT_USERACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_verify, LAYOUT_USERACTIVITYVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_verify_email, LAYOUT_USERACTIVITYVERIFYEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_verify_phone, LAYOUT_USERACTIVITYVERIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_verify_web, LAYOUT_USERACTIVITYVERIFYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_drawer_mine_new, LAYOUT_USERFRAGMENTDRAWERMINENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_choose_region, LAYOUT_USERITEMCHOOSEREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_layout_choose_phone_email, LAYOUT_USERLAYOUTCHOOSEPHONEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_layout_choose_region_pop, LAYOUT_USERLAYOUTCHOOSEREGIONPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_view_guide, LAYOUT_USERVIEWGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_layout_code_input, LAYOUT_VIEWLAYOUTCODEINPUT);
  }

  /**
   * Binds one root view. Example: layoutId R.layout.user_activity_verify looks up to 16, the
   * switch reaches LAYOUT_USERACTIVITYVERIFY, and a tag of "layout/user_activity_verify_0"
   * produces a new UserActivityVerifyBindingImpl wrapping that view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Ids not in the table skip every check and fall through to the final null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the one ending in _0. Any other tag, including
      // the tag of a different layout, raises IllegalArgumentException with the received tag in
      // its message.
      switch(localizedLayoutId) {
        case  LAYOUT_POPUPDRAWSTATUSHIT: {
          // The string literal is the receiver of equals, so a non-String tag object simply fails
          // the match.
          if ("layout/popup_draw_status_hit_0".equals(tag)) {
            return new PopupDrawStatusHitBindingImpl(component, view);
          }
          // Reached when the id and the tag disagree, for instance a root tagged
          // "layout/user_activity_login_0" passed with popup_draw_status_hit's id.
          throw new IllegalArgumentException("The tag for popup_draw_status_hit is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYADDEMAIL: {
          if ("layout/user_activity_add_email_0".equals(tag)) {
            // The component passed in goes straight to the binding, so a custom
            // DataBindingComponent reaches every constructed binding.
            return new UserActivityAddEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_add_email is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYCHANGEEMAIL: {
          if ("layout/user_activity_change_email_0".equals(tag)) {
            return new UserActivityChangeEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_change_email is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYCHANGEPHONE: {
          if ("layout/user_activity_change_phone_0".equals(tag)) {
            return new UserActivityChangePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_change_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYCHOOSELANGUAGE: {
          if ("layout/user_activity_choose_language_0".equals(tag)) {
            return new UserActivityChooseLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_choose_language is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYCHOOSEURL: {
          if ("layout/user_activity_choose_url_0".equals(tag)) {
            return new UserActivityChooseUrlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_choose_url is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYEMPTYWEBVIEW: {
          if ("layout/user_activity_empty_webview_0".equals(tag)) {
            return new UserActivityEmptyWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_empty_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYGUIDE: {
          if ("layout/user_activity_guide_0".equals(tag)) {
            return new UserActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYLASTLOGIN: {
          if ("layout/user_activity_last_login_0".equals(tag)) {
            return new UserActivityLastLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_last_login is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYLOGIN: {
          if ("layout/user_activity_login_0".equals(tag)) {
            return new UserActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYLOGININFO: {
          if ("layout/user_activity_login_info_0".equals(tag)) {
            return new UserActivityLoginInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_login_info is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYMESSAGESETTING: {
          if ("layout/user_activity_message_setting_0".equals(tag)) {
            return new UserActivityMessageSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_message_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYREGISTER: {
          if ("layout/user_activity_register_0".equals(tag)) {
            return new UserActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYSETPASSWORD: {
          if ("layout/user_activity_set_password_0".equals(tag)) {
            return new UserActivitySetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_set_password is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYSETTING: {
          if ("layout/user_activity_setting_0".equals(tag)) {
            return new UserActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYVERIFY: {
          if ("layout/user_activity_verify_0".equals(tag)) {
            return new UserActivityVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYVERIFYEMAIL: {
          if ("layout/user_activity_verify_email_0".equals(tag)) {
            return new UserActivityVerifyEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_verify_email is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYVERIFYPHONE: {
          if ("layout/user_activity_verify_phone_0".equals(tag)) {
            return new UserActivityVerifyPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_verify_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYVERIFYWEB: {
          if ("layout/user_activity_verify_web_0".equals(tag)) {
            return new UserActivityVerifyWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_verify_web is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTDRAWERMINENEW: {
          if ("layout/user_fragment_drawer_mine_new_0".equals(tag)) {
            return new UserFragmentDrawerMineNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_drawer_mine_new is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMCHOOSEREGION: {
          if ("layout/user_item_choose_region_0".equals(tag)) {
            return new UserItemChooseRegionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_choose_region is invalid. Received: " + tag);
        }
        case  LAYOUT_USERLAYOUTCHOOSEPHONEEMAIL: {
          if ("layout/user_layout_choose_phone_email_0".equals(tag)) {
            return new UserLayoutChoosePhoneEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_layout_choose_phone_email is invalid. Received: " + tag);
        }
        case  LAYOUT_USERLAYOUTCHOOSEREGIONPOP: {
          if ("layout/user_layout_choose_region_pop_0".equals(tag)) {
            return new UserLayoutChooseRegionPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_layout_choose_region_pop is invalid. Received: " + tag);
        }
        // user_view_guide and user_activity_guide are separate layouts with separate constants and
        // tags; "layout/user_view_guide_0" does not satisfy the activity case.
        case  LAYOUT_USERVIEWGUIDE: {
          if ("layout/user_view_guide_0".equals(tag)) {
            return new UserViewGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_view_guide is invalid. Received: " + tag);
        }
        // This is the last case: constants 1 to 25 each have one, so no number taken from the
        // table can fall out of the switch.
        case  LAYOUT_VIEWLAYOUTCODEINPUT: {
          if ("layout/view_layout_code_input_0".equals(tag)) {
            return new ViewLayoutCodeInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_layout_code_input is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids that are absent from INTERNAL_LAYOUT_ID_LOOKUP, because every known
    // case either returns or throws.
    return null;
  }

  /**
   * Multi-root overload: null or empty input gives null, and for one of this module's layouts it
   * only requires a tag on the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same rule as the single-view overload, where a result of 0 means the layout is
    // unknown.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // A known layout whose first view is tagged also ends here with null.
    return null;
  }

  /**
   * Works as the reverse of the tag check. For example, "layout/user_activity_login_0" gives
   * R.layout.user_activity_login, while a null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check; an absent key would otherwise throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is known, and it maps to "_all". SparseArray.get returns null for any other id, and
   * that null is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns four mappers, matching the list's initial capacity: the data-binding base adapters,
   * com.chad.library, the basic module and componentuser_export. Layouts from those are resolved
   * by them, not by this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call, so callers never share one list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.selveria.basic.DataBinderMapperImpl());
    result.add(new com.selveria.componentuser_export.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the single id-to-name entry; as a static nested class it is initialised on first use of
   * convertBrIdToString, not when this mapper loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Initialised on the first call to getLayoutId. Its keys must be the same strings that
   * getDataBinder compares against, and its values the same resource ids that
   * INTERNAL_LAYOUT_ID_LOOKUP uses; otherwise a tag would map to a layout that the binder then
   * rejects.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Keys follow the pattern layout/<layout name>_0, the only tag form the switch accepts.
      sKeys.put("layout/popup_draw_status_hit_0", R.layout.popup_draw_status_hit);
      sKeys.put("layout/user_activity_add_email_0", R.layout.user_activity_add_email);
      sKeys.put("layout/user_activity_change_email_0", R.layout.user_activity_change_email);
      sKeys.put("layout/user_activity_change_phone_0", R.layout.user_activity_change_phone);
      sKeys.put("layout/user_activity_choose_language_0", R.layout.user_activity_choose_language);
      sKeys.put("layout/user_activity_choose_url_0", R.layout.user_activity_choose_url);
      sKeys.put("layout/user_activity_empty_webview_0", R.layout.user_activity_empty_webview);
      sKeys.put("layout/user_activity_guide_0", R.layout.user_activity_guide);
      sKeys.put("layout/user_activity_last_login_0", R.layout.user_activity_last_login);
      sKeys.put("layout/user_activity_login_0", R.layout.user_activity_login);
      sKeys.put("layout/user_activity_login_info_0", R.layout.user_activity_login_info);
      sKeys.put("layout/user_activity_message_setting_0", R.layout.user_activity_message_setting);
      sKeys.put("layout/user_activity_register_0", R.layout.user_activity_register);
      sKeys.put("layout/user_activity_set_password_0", R.layout.user_activity_set_password);
      sKeys.put("layout/user_activity_setting_0", R.layout.user_activity_setting);
      sKeys.put("layout/user_activity_verify_0", R.layout.user_activity_verify);
      sKeys.put("layout/user_activity_verify_email_0", R.layout.user_activity_verify_email);
      sKeys.put("layout/user_activity_verify_phone_0", R.layout.user_activity_verify_phone);
      sKeys.put("layout/user_activity_verify_web_0", R.layout.user_activity_verify_web);
      sKeys.put("layout/user_fragment_drawer_mine_new_0", R.layout.user_fragment_drawer_mine_new);
      sKeys.put("layout/user_item_choose_region_0", R.layout.user_item_choose_region);
      sKeys.put("layout/user_layout_choose_phone_email_0", R.layout.user_layout_choose_phone_email);
      sKeys.put("layout/user_layout_choose_region_pop_0", R.layout.user_layout_choose_region_pop);
      sKeys.put("layout/user_view_guide_0", R.layout.user_view_guide);
      sKeys.put("layout/view_layout_code_input_0", R.layout.view_layout_code_input);
    }
  }
}
