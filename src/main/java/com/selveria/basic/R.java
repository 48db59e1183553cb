package com.selveria.basic;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int pop_in_top_to_bottom = 2130772023;

    public static final int pop_out_top_to_bottom = 2130772024;

    public static final int push_in_right = 2130772028;

    public static final int push_out_right = 2130772031;

    public static final int not = 2130772022;

    public static final int translate_alpha_push_in = 2130772046;

    public static final int translate_alpha_push_out = 2130772047;
  }

  public static final class attr {
    private attr() {}

    public static final int civ_border_color2 = 2130968835;

    public static final int civ_border_overlay2 = 2130968837;

    public static final int civ_border_width2 = 2130968839;

    public static final int civ_circle_background_color = 2130968840;

    public static final int clickable = 2130968845;

    public static final int dsinv_image = 2130969020;

    public static final int dsinv_show_right_arrow = 2130969021;

    public static final int dsinv_sub_title = 2130969022;

    public static final int dsinv_title = 2130969023;

    public static final int h_is_touch_scroll = 2130969155;

    public static final int hl_angle = 2130969174;

    public static final int hl_bindTextView = 2130969175;

    public static final int hl_centerColor = 2130969176;

    public static final int hl_cornerRadius = 2130969177;

    public static final int hl_cornerRadius_leftBottom = 2130969178;

    public static final int hl_cornerRadius_leftTop = 2130969179;

    public static final int hl_cornerRadius_rightBottom = 2130969180;

    public static final int hl_cornerRadius_rightTop = 2130969181;

    public static final int hl_endColor = 2130969182;

    public static final int hl_layoutBackground = 2130969183;

    public static final int hl_layoutBackground_clickFalse = 2130969184;

    public static final int hl_layoutBackground_true = 2130969185;

    public static final int hl_shadowColor = 2130969186;

    public static final int hl_shadowHidden = 2130969187;

    public static final int hl_shadowHiddenBottom = 2130969188;

    public static final int hl_shadowHiddenLeft = 2130969189;

    public static final int hl_shadowHiddenRight = 2130969190;

    public static final int hl_shadowHiddenTop = 2130969191;

    public static final int hl_shadowLimit = 2130969192;

    public static final int hl_shadowOffsetX = 2130969193;

    public static final int hl_shadowOffsetY = 2130969194;

    public static final int hl_shadowSymmetry = 2130969195;

    public static final int hl_shapeMode = 2130969196;

    public static final int hl_startColor = 2130969197;

    public static final int hl_strokeColor = 2130969198;

    public static final int hl_strokeColor_true = 2130969199;

    public static final int hl_strokeWith = 2130969200;

    public static final int hl_text = 2130969201;

    public static final int hl_textColor = 2130969202;

    public static final int hl_textColor_true = 2130969203;

    public static final int hl_text_true = 2130969204;

    public static final int image = 2130969224;

    public static final int image_select = 2130969230;

    public static final int kswAnimationDuration = 2130969288;

    public static final int kswBackColor = 2130969289;

    public static final int kswBackDrawable = 2130969290;

    public static final int kswBackRadius = 2130969291;

    public static final int kswFadeBack = 2130969292;

    public static final int kswTextAdjust = 2130969293;

    public static final int kswTextExtra = 2130969294;

    public static final int kswTextOff = 2130969295;

    public static final int kswTextOn = 2130969296;

    public static final int kswTextThumbInset = 2130969297;

    public static final int kswThumbColor = 2130969298;

    public static final int kswThumbDrawable = 2130969299;

    public static final int kswThumbHeight = 2130969300;

    public static final int kswThumbMargin = 2130969301;

    public static final int kswThumbMarginBottom = 2130969302;

    public static final int kswThumbMarginLeft = 2130969303;

    public static final int kswThumbMarginRight = 2130969304;

    public static final int kswThumbMarginTop = 2130969305;

    public static final int kswThumbRadius = 2130969306;

    public static final int kswThumbRangeRatio = 2130969307;

    public static final int kswThumbWidth = 2130969308;

    public static final int kswTintColor = 2130969309;

    public static final int left_with_icon = 2130969401;

    public static final int left_with_title = 2130969402;

    public static final int line_color = 2130969409;

    public static final int main_image = 2130969448;

    public static final int main_size = 2130969449;

    public static final int main_title = 2130969450;

    public static final int max_length = 2130969511;

    public static final int showDownIcon = 2130969995;

    public static final int showRightIcon = 2130969998;

    public static final int show_animator = 2130970001;

    public static final int show_line = 2130970002;

    public static final int sl_duration = 2130970014;

    public static final int sl_enable = 2130970015;

    public static final int sl_slideSlop = 2130970016;

    public static final int sub_back_icon = 2130970063;

    public static final int sub_backgroud = 2130970064;

    public static final int sub_show = 2130970065;

    public static final int sub_size = 2130970066;

    public static final int sub_title = 2130970067;

    public static final int sub_title_color = 2130970068;

    public static final int sub_title_disable_color = 2130970069;

    public static final int title = 2130970212;

    public static final int top_offset = 2130970238;

    public static final int user_maxHeight = 2130970285;

    public static final int visible = 2130970295;
  }

  public static final class color {
    public static final int auxiliary_text_color;

    public static final int background_block_color;

    public static final int background_dark_color;

    public static final int background_light_color;

    public static final int basic_ic_launcher_background = 2131099688;

    public static final int border_dark_color;

    public static final int border_divider_color;

    public static final int border_input_color;

    public static final int border_light_color;

    public static final int border_selected_color = 2131099697;

    public static final int bubble_self_background_color = 2131099713;

    public static final int bubble_self_text_color = 2131099714;

    public static final int button_reverse_text_color;

    public static final int buy_color;

    public static final int buy_disable_color;

    public static final int disabled_text_color;

    public static final int error_background_color;

    public static final int error_color;

    public static final int float_background_color = 2131099820;

    public static final int global_bg_color;

    public static final int icon_bg_color = 2131099838;

    public static final int icon_bg_reverse_color = 2131099839;

    public static final int link_color = 2131099842;

    public static final int main_text_color;

    public static final int navigation_background_color;

    public static final int normal_grey_background_color = 2131100376;

    public static final int normal_grey_color;

    public static final int number_init_color;

    public static final int number_loss_bg_color = 2131100382;

    public static final int number_loss_color;

    public static final int number_profit_bg_color = 2131100384;

    public static final int number_profit_color;

    public static final int order_background_color;

    public static final int placeholder_text_color;

    public static final int price_null_background_color;

    public static final int price_null_text_color;

    public static final int primary_bg_color;

    public static final int primary_color;

    public static final int secondary_text_color;

    public static final int select_background_color;

    public static final int selector_btn_primary = 2131100467;

    public static final int sell_color;

    public static final int sell_disable_color;

    public static final int success_background_color = 2131100474;

    public static final int success_color;

    public static final int tab_select_background_color;

    public static final int tabbar_background_color;

    public static final int transparent;

    public static final int warn_background_color;

    public static final int warn_color;

    private color() {}

    static {
      global_bg_color = 2131099829;
      background_block_color = 2131099680;
      background_light_color = 2131099685;
      auxiliary_text_color = 2131099677;
      secondary_text_color = 2131100461;
      main_text_color = 2131100187;
      placeholder_text_color = 2131100395;
      border_dark_color = 2131099693;
      border_light_color = 2131099696;
      border_input_color = 2131099695;
      border_divider_color = 2131099694;
      background_dark_color = 2131099682;
      buy_color = 2131099718;
      sell_color = 2131100468;
      buy_disable_color = 2131099719;
      sell_disable_color = 2131100469;
      error_color = 2131099817;
      success_color = 2131100475;
      warn_color = 2131100536;
      normal_grey_color = 2131100377;
      disabled_text_color = 2131099791;
      error_background_color = 2131099816;
      warn_background_color = 2131100535;
      price_null_background_color = 2131100398;
      price_null_text_color = 2131100399;
      transparent = 2131100509;
      tab_select_background_color = 2131100482;
      tabbar_background_color = 2131100483;
      order_background_color = 2131100387;
      button_reverse_text_color = 2131099717;
      primary_bg_color = 2131100400;
      select_background_color = 2131100466;
      number_profit_color = 2131100385;
      number_loss_color = 2131100383;
      navigation_background_color = 2131100375;
      number_init_color = 2131100381;
      primary_color = 2131100401;
    }
  }

  public static final class dimen {
    private dimen() {}

    public static final int text_size_12sp = 2131165926;

    public static final int circle_indicator_radius = 2131165271;

    public static final int common_divider = 2131165273;

    public static final int common_divider_small = 2131165274;

    public static final int header_height = 2131165341;

    public static final int prompt_text_size = 2131165895;

    public static final int regist_input_title_size = 2131165915;

    public static final int root_padding_10 = 2131165916;

    public static final int root_padding_15 = 2131165917;

    public static final int safe_margin = 2131165918;

    public static final int text_size_10sp = 2131165924;

    public static final int text_size_4sp = 2131165956;

    public static final int text_size_5sp = 2131165957;

    public static final int text_size_6sp = 2131165958;

    public static final int text_size_7sp = 2131165959;

    public static final int text_size_8sp = 2131165960;

    public static final int text_size_9sp = 2131165961;

    public static final int text_size_11sp = 2131165925;

    public static final int text_size_13sp = 2131165927;

    public static final int text_size_14sp = 2131165928;

    public static final int text_size_15sp = 2131165929;

    public static final int text_size_16sp = 2131165930;

    public static final int text_size_17sp = 2131165931;

    public static final int text_size_18sp = 2131165932;

    public static final int text_size_19sp = 2131165933;

    public static final int text_size_20sp = 2131165934;

    public static final int text_size_21sp = 2131165935;

    public static final int text_size_22sp = 2131165936;

    public static final int text_size_23sp = 2131165937;

    public static final int text_size_24sp = 2131165938;

    public static final int text_size_25sp = 2131165939;

    public static final int text_size_26sp = 2131165940;

    public static final int text_size_27sp = 2131165941;

    public static final int text_size_28sp = 2131165942;

    public static final int text_size_29sp = 2131165943;

    public static final int text_size_30sp = 2131165944;

    public static final int text_size_31sp = 2131165945;

    public static final int text_size_32sp = 2131165946;

    public static final int text_size_33sp = 2131165947;

    public static final int text_size_34sp = 2131165948;

    public static final int text_size_35sp = 2131165949;

    public static final int text_size_36sp = 2131165950;

    public static final int text_size_37sp = 2131165951;

    public static final int text_size_38sp = 2131165952;

    public static final int text_size_39sp = 2131165953;

    public static final int text_size_40sp = 2131165954;

    public static final int text_size_44sp = 2131165955;

    public static final int trader_order_buy_icon_radius = 2131165970;
  }

  public static final class drawable {
    private drawable() {}

    public static final int basic_bg_blog_image = 2131230858;

    public static final int basic_bg_rectangle_light_20 = 2131230859;

    public static final int basic_ic_launcher_foreground = 2131230860;

    public static final int basic_icon_arrow_down = 2131230861;

    public static final int basic_icon_arrow_down_black = 2131230862;

    public static final int basic_icon_arrow_right = 2131230863;

    public static final int basic_icon_arrow_up = 2131230864;

    public static final int basic_icon_avatar = 2131230865;

    public static final int basic_icon_back = 2131230866;

    public static final int basic_icon_chat = 2131230867;

    public static final int basic_icon_close = 2131230868;

    public static final int basic_icon_delete_new = 2131230869;

    public static final int basic_icon_nav_account = 2131230870;

    public static final int basic_icon_nav_copytrade = 2131230871;

    public static final int basic_icon_nav_home = 2131230872;

    public static final int basic_icon_nav_markets = 2131230873;

    public static final int basic_icon_nav_member = 2131230874;

    public static final int basic_icon_nav_news = 2131230875;

    public static final int basic_icon_nav_profile = 2131230876;

    public static final int basic_icon_notification = 2131230877;

    public static final int basic_icon_progress_bar = 2131230878;

    public static final int basic_icon_push_notification = 2131230879;

    public static final int basic_icon_search = 2131230880;

    public static final int basic_icon_selected_circle = 2131230881;

    public static final int basic_icon_share = 2131230882;

    public static final int basic_icon_splash = 2131230883;

    public static final int basic_icon_top_pop_error = 2131230884;

    public static final int basic_icon_top_pop_success = 2131230885;

    public static final int basic_icon_unselected_circle = 2131230886;

    public static final int basic_progress_bar = 2131230887;

    public static final int basic_shape_bg_block_50 = 2131230888;

    public static final int basic_shape_bg_radius_12 = 2131230889;

    public static final int basic_shape_bg_radius_8 = 2131230890;

    public static final int basic_shape_cancel = 2131230891;

    public static final int basic_shape_oval_red_point = 2131230892;

    public static final int basic_shape_search = 2131230893;

    public static final int bg_custom_toast = 2131230894;

    public static final int chat_red_point_tips = 2131230915;

    public static final int chat_selector_item_bg = 2131230916;

    public static final int corner_white_bg = 2131230931;

    public static final int dc_widget_cursor_color = 2131230932;

    public static final int drawable_header_back = 2131230938;

    public static final int drawable_progressbar = 2131230939;

    public static final int layerlist_bg_selectable = 2131231018;

    public static final int layerlist_white_selectable = 2131231019;

    public static final int selector_white_bg = 2131231197;

    public static final int selector_white_gray_bg = 2131231198;

    public static final int shape_background_color_border_radius_12 = 2131231199;

    public static final int shape_background_color_radius_6 = 2131231200;

    public static final int shape_cancel_button = 2131231201;

    public static final int shape_chat_search_bg = 2131231202;

    public static final int shape_head_bottom = 2131231204;

    public static final int shape_top_corner_12 = 2131231206;

    public static final int shape_top_corner_dark_12 = 2131231207;

    public static final int shape_white_top_12 = 2131231209;

    public static final int switchbutton_thumb_drawable = 2131231250;

    public static final int swithbutton_back_drawable = 2131231251;

    public static final int swithbutton_white_drawable = 2131231252;

    public static final int _xpopup_shadow = 2131230766;
  }

  public static final class font {
    private font() {}

    public static final int dinot_medium_ttf = 2131296256;

    public static final int font = 2131296257;

    public static final int noto_sans_bold = 2131296258;

    public static final int noto_sans_regular = 2131296259;

    public static final int roboto_bold = 2131296260;

    public static final int roboto_regular = 2131296261;
  }

  public static final class id {
    private id() {}

    public static final int check_view = 2131362023;

    public static final int guide = 2131362357;

    public static final int layout_status_error_parent = 2131362592;

    public static final int load_failed_image = 2131362656;

    public static final int load_failed_text = 2131362658;

    public static final int loading_progress = 2131362664;

    public static final int loading_text = 2131362665;

    public static final int pressed = 2131362830;

    public static final int ripple = 2131362881;

    public static final int root_view = 2131362886;

    public static final int selected = 2131362954;

    public static final int tab_container = 2131363042;

    public static final int tv_prompt = 2131363384;

    public static final int attachPopupContainer;

    public static final int back_container;

    public static final int back_ground_layout;

    public static final int bottomPopupContainer;

    public static final int bottom_icon;

    public static final int bottom_line;

    public static final int bottom_red_dot;

    public static final int bottom_unread;

    public static final int btn_refresh;

    public static final int centerPopupContainer;

    public static final int cl_middle;

    public static final int cl_parent;

    public static final int cl_root;

    public static final int cl_top;

    public static final int cl_value;

    public static final int full_webview_container;

    public static final int indicator_container;

    public static final int item_account_normal_button;

    public static final int ivIcon;

    public static final int ivRightArrow;

    public static final int iv_dismiss;

    public static final int iv_down;

    public static final int iv_flag;

    public static final int iv_image;

    public static final int iv_share;

    public static final int iv_tip_icon;

    public static final int layout_container;

    public static final int load_failed_back_button;

    public static final int load_failed_retry_button;

    public static final int load_more_load_complete_view;

    public static final int load_more_load_end_view;

    public static final int load_more_load_fail_view;

    public static final int load_more_loading_view;

    public static final int maxheight_recyclerview;

    public static final int normal_web_header;

    public static final int normal_web_view;

    public static final int ns_top;

    public static final int pv_value;

    public static final int recyclerView;

    public static final int redDot;

    public static final int red_dot;

    public static final int scroll_view;

    public static final int table_image;

    public static final int table_view1;

    public static final int table_view2;

    public static final int table_view3;

    public static final int table_view4;

    public static final int tag_slideLayout;

    public static final int title_container;

    public static final int tvSubTitle;

    public static final int tvTitle;

    public static final int tv_cancel;

    public static final int tv_confirm;

    public static final int tv_text;

    public static final int tv_tip_subtitle;

    public static final int tv_tip_title;

    public static final int tv_tip_total_number;

    public static final int tv_tips;

    public static final int tv_title;

    public static final int view_head_title_image;

    public static final int view_header_image_back;

    public static final int view_header_text_maintitle;

    public static final int view_header_text_smalltitle;

    public static final int view_header_text_subtitle;

    public static final int view_header_text_subtitle_container;

    public static final int view_value_dot;

    public static final int webview_load_progressbar;

    static {
      attachPopupContainer = 2131361907;
      back_container = 2131361917;
      back_ground_layout = 2131361918;
      bottomPopupContainer = 2131361932;
      bottom_icon = 2131361939;
      bottom_line = 2131361940;
      bottom_red_dot = 2131361941;
      bottom_unread = 2131361947;
      btn_refresh = 2131361963;
      centerPopupContainer = 2131361998;
      cl_middle = 2131362073;
      cl_parent = 2131362078;
      cl_root = 2131362090;
      cl_top = 2131362106;
      cl_value = 2131362110;
      full_webview_container = 2131362317;
      indicator_container = 2131362411;
      item_account_normal_button = 2131362420;
      ivIcon = 2131362445;
      ivRightArrow = 2131362453;
      iv_dismiss = 2131362484;
      iv_down = 2131362487;
      iv_flag = 2131362495;
      iv_image = 2131362506;
      iv_share = 2131362552;
      iv_tip_icon = 2131362564;
      layout_container = 2131362587;
      load_failed_back_button = 2131362655;
      load_failed_retry_button = 2131362657;
      load_more_load_complete_view = 2131362659;
      load_more_load_end_view = 2131362660;
      load_more_load_fail_view = 2131362661;
      load_more_loading_view = 2131362662;
      maxheight_recyclerview = 2131362704;
      normal_web_header = 2131362771;
      normal_web_view = 2131362772;
      ns_top = 2131362779;
      pv_value = 2131362836;
      recyclerView = 2131362855;
      redDot = 2131362859;
      red_dot = 2131362860;
      scroll_view = 2131362924;
      table_image = 2131363044;
      table_view1 = 2131363045;
      table_view2 = 2131363046;
      table_view3 = 2131363047;
      table_view4 = 2131363048;
      tag_slideLayout = 2131363057;
      title_container = 2131363089;
      tvSubTitle = 2131363158;
      tvTitle = 2131363163;
      tv_cancel = 2131363197;
      tv_confirm = 2131363217;
      tv_text = 2131363473;
      tv_tip_subtitle = 2131363490;
      tv_tip_title = 2131363491;
      tv_tip_total_number = 2131363492;
      tv_tips = 2131363493;
      tv_title = 2131363494;
      view_head_title_image = 2131363619;
      view_header_image_back = 2131363621;
      view_header_text_maintitle = 2131363623;
      view_header_text_smalltitle = 2131363624;
      view_header_text_subtitle = 2131363625;
      view_header_text_subtitle_container = 2131363626;
      view_value_dot = 2131363654;
      webview_load_progressbar = 2131363674;
    }
  }

  public static final class layout {
    private layout() {}

    public static final int item_select_pop = 2131558571;

    public static final int layout_shifty_navigator_layout = 2131558577;

    public static final int _xpopup_adapter_text = 2131558400;

    public static final int _xpopup_attach_impl_list = 2131558401;

    public static final int _xpopup_attach_popup_view = 2131558402;

    public static final int _xpopup_bottom_popup_view = 2131558403;

    public static final int _xpopup_center_popup_view = 2131558404;

    public static final int activity_normal_web = 2131558435;

    public static final int basic_item_bottom_tablayout = 2131558440;

    public static final int basic_layout_item_time_selector_pop = 2131558441;

    public static final int basic_layout_load_more = 2131558442;

    public static final int basic_layout_shifty_navigator_layout = 2131558443;

    public static final int basic_layout_status_error = 2131558444;

    public static final int basic_layout_time_selector = 2131558445;

    public static final int basic_normal_web = 2131558446;

    public static final int basic_view_bottom_tablayout = 2131558447;

    public static final int basic_view_empty_layout = 2131558448;

    public static final int char_time_select_pop = 2131558451;

    public static final int drawer_setting_item_new_view = 2131558499;

    public static final int layout_pop_from_top = 2131558575;

    public static final int layout_toast_feed = 2131558579;

    public static final int load_failed_view = 2131558580;

    public static final int social_export_view_feed_failed = 2131558708;

    public static final int view_header = 2131558895;

    public static final int view_table_view_item = 2131558897;

    public static final int view_table_view_item_left_with_icon = 2131558898;

    public static final int view_table_view_item_left_with_title = 2131558899;

    public static final int view_take_photo = 2131558900;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int basic_ic_dot_more = 2131755011;

    public static final int basic_ic_launcher = 2131755012;

    public static final int basic_ic_launcher_round = 2131755013;

    public static final int basic_icon_no_data = 2131755014;

    public static final int ic_merge = 2131755043;

    public static final int transport;

    static {
      transport = 2131755100;
    }
  }

  public static final class raw {
    private raw() {}

    public static final int countries;

    public static final int model_config;

    static {
      countries = 2131886081;
      model_config = 2131886570;
    }
  }

  public static final class string {
    private string() {}

    public static final int Iknow = 2131951616;

    public static final int appname = 2131951663;

    public static final int basic_choose_photo = 2131951668;

    public static final int basic_description_list_failed = 2131951672;

    public static final int basic_description_list_failed_title = 2131951673;

    public static final int basic_list_load_failed = 2131951675;

    public static final int basic_view_photo = 2131951688;

    public static final int chart_not_available = 2131951714;

    public static final int click_to_retry = 2131951778;

    public static final int load_failed_text = 2131952086;

    public static final int others = 2131952268;

    public static final int server_connect_err = 2131952301;

    public static final int socket_connecting = 2131952375;

    public static final int time_feed_second = 2131952380;

    public static final int unit_idr = 2131952636;

    public static final int yesterday = 2131952794;

    public static final int account_change;

    public static final int back_last_page;

    public static final int basci_network_error_content;

    public static final int basic_all;

    public static final int basic_buy_upper_case;

    public static final int basic_copy;

    public static final int basic_delete;

    public static final int basic_deposit;

    public static final int basic_equity;

    public static final int basic_load_more_end;

    public static final int basic_login_out_time;

    public static final int basic_lot;

    public static final int basic_lots;

    public static final int basic_network_error;

    public static final int basic_open_an_account;

    public static final int basic_profit;

    public static final int basic_sell_upper_case;

    public static final int basic_sort_by;

    public static final int basic_time_chooser;

    public static final int basic_total;

    public static final int basic_upload_avatar;

    public static final int basic_withdrawal;

    public static final int basic_yesterday;

    public static final int cancel;

    public static final int chart_refresh;

    public static final int choose_browser;

    public static final int confirm;

    public static final int data_load_fail;

    public static final int google_server_connect_tips;

    public static final int history_type0;

    public static final int history_type1;

    public static final int history_type2;

    public static final int history_type3;

    public static final int history_type4;

    public static final int history_type5;

    public static final int history_type6;

    public static final int notification_error_ssl_cert_invalid;

    public static final int permission_deny_message;

    public static final int permission_deny_message_calendar;

    public static final int permission_deny_message_photo;

    public static final int share_failed;

    public static final int share_image;

    public static final int time_feed_day;

    public static final int time_feed_hour;

    public static final int time_feed_min;

    public static final int time_feed_year;

    public static final int time_feed_years;

    public static final int time_filter_last_180_days;

    public static final int time_filter_last_30_days;

    public static final int time_filter_last_3_months;

    public static final int time_filter_last_7_days;

    public static final int time_filter_this_year;

    public static final int unit_usd;

    static {
      account_change = 2131951644;
      back_last_page = 2131951664;
      basci_network_error_content = 2131951665;
      basic_all = 2131951666;
      basic_buy_upper_case = 2131951667;
      basic_copy = 2131951669;
      basic_delete = 2131951670;
      basic_deposit = 2131951671;
      basic_equity = 2131951674;
      basic_load_more_end = 2131951676;
      basic_login_out_time = 2131951677;
      basic_lot = 2131951678;
      basic_lots = 2131951679;
      basic_network_error = 2131951680;
      basic_open_an_account = 2131951681;
      basic_profit = 2131951682;
      basic_sell_upper_case = 2131951683;
      basic_sort_by = 2131951684;
      basic_time_chooser = 2131951685;
      basic_total = 2131951686;
      basic_upload_avatar = 2131951687;
      basic_withdrawal = 2131951689;
      basic_yesterday = 2131951690;
      cancel = 2131951710;
      chart_refresh = 2131951715;
      choose_browser = 2131951776;
      confirm = 2131951781;
      data_load_fail = 2131951783;
      google_server_connect_tips = 2131951974;
      history_type0 = 2131951978;
      history_type1 = 2131951979;
      history_type2 = 2131951980;
      history_type3 = 2131951981;
      history_type4 = 2131951982;
      history_type5 = 2131951983;
      history_type6 = 2131951984;
      notification_error_ssl_cert_invalid = 2131952267;
      permission_deny_message = 2131952274;
      permission_deny_message_calendar = 2131952275;
      permission_deny_message_photo = 2131952276;
      share_failed = 2131952302;
      share_image = 2131952303;
      time_feed_day = 2131952377;
      time_feed_hour = 2131952378;
      time_feed_min = 2131952379;
      time_feed_year = 2131952381;
      time_feed_years = 2131952382;
      time_filter_last_180_days = 2131952383;
      time_filter_last_30_days = 2131952384;
      time_filter_last_3_months = 2131952385;
      time_filter_last_7_days = 2131952386;
      time_filter_this_year = 2131952387;
      unit_usd = 2131952637;
    }
  }

  public static final class style {
    private style() {}

    public static final int ActivityLeftRight = 2132017155;

    public static final int AnimationActivity = 2132017166;

    public static final int AppTheme = 2132017173;

    public static final int NoAnimation = 2132017509;

    public static final int NoAnimationTheme = 2132017510;

    public static final int activity_main_fragment_navigation = 2132018371;

    public static final int TopDialogAnimation;

    static {
      TopDialogAnimation = 2132017994;
    }
  }

  public static final class styleable {
    private styleable() {}

    public static final int CircleWithBorderImageView_civ_border_color2;

    public static final int[] CircleWithBorderImageView = new int[] {
        2130968835, 2130968837, 2130968839, 2130968840
    };

    public static final int CircleWithBorderImageView_civ_border_overlay2;

    public static final int CircleWithBorderImageView_civ_border_width2;

    public static final int CircleWithBorderImageView_civ_circle_background_color;

    public static final int DividerLine_line_color;

    public static final int[] DividerLine = new int[] {
        2130969409
    };

    public static final int DrawerSettingItemNewView_dsinv_image;

    public static final int[] DrawerSettingItemNewView = new int[] {
        2130969020, 2130969021, 2130969022, 2130969023
    };

    public static final int DrawerSettingItemNewView_dsinv_show_right_arrow;

    public static final int DrawerSettingItemNewView_dsinv_sub_title;

    public static final int DrawerSettingItemNewView_dsinv_title;

    public static final int NestedScrollLayout_top_offset;

    public static final int[] NestedScrollLayout = new int[] {
        2130970238
    };

    public static final int NoTouchScrollViewpager_h_is_touch_scroll;

    public static final int[] NoTouchScrollViewpager = new int[] {
        2130969155
    };

    public static final int ShadowLayout_clickable;

    public static final int ShadowLayout_hl_angle;

    public static final int ShadowLayout_hl_bindTextView;

    public static final int ShadowLayout_hl_centerColor;

    public static final int ShadowLayout_hl_cornerRadius;

    public static final int ShadowLayout_hl_cornerRadius_leftBottom;

    public static final int ShadowLayout_hl_cornerRadius_leftTop;

    public static final int ShadowLayout_hl_cornerRadius_rightBottom;

    public static final int ShadowLayout_hl_cornerRadius_rightTop;

    public static final int ShadowLayout_hl_endColor;

    public static final int ShadowLayout_hl_layoutBackground;

    public static final int ShadowLayout_hl_layoutBackground_clickFalse;

    public static final int ShadowLayout_hl_layoutBackground_true;

    public static final int ShadowLayout_hl_shadowColor;

    public static final int ShadowLayout_hl_shadowHidden;

    public static final int ShadowLayout_hl_shadowHiddenBottom;

    public static final int ShadowLayout_hl_shadowHiddenLeft;

    public static final int ShadowLayout_hl_shadowHiddenRight;

    public static final int ShadowLayout_hl_shadowHiddenTop;

    public static final int ShadowLayout_hl_shadowLimit;

    public static final int ShadowLayout_hl_shadowOffsetX;

    public static final int ShadowLayout_hl_shadowOffsetY;

    public static final int ShadowLayout_hl_shadowSymmetry;

    public static final int ShadowLayout_hl_shapeMode;

    public static final int ShadowLayout_hl_startColor;

    public static final int ShadowLayout_hl_strokeColor;

    public static final int ShadowLayout_hl_strokeColor_true;

    public static final int ShadowLayout_hl_strokeWith;

    public static final int ShadowLayout_hl_text;

    public static final int ShadowLayout_hl_textColor;

    public static final int ShadowLayout_hl_textColor_true;

    public static final int ShadowLayout_hl_text_true;

    public static final int[] ShadowLayout = new int[] {
        2130968845, 2130969174, 2130969175, 2130969176,
        2130969177, 2130969178, 2130969179, 2130969180,
        2130969181, 2130969182, 2130969183, 2130969184,
        2130969185, 2130969186, 2130969187, 2130969188,
        2130969189, 2130969190, 2130969191, 2130969192,
        2130969193, 2130969194, 2130969195, 2130969196,
        2130969197, 2130969198, 2130969199, 2130969200,
        2130969201, 2130969202, 2130969203, 2130969204
    };

    public static final int SlideLayout_sl_duration;

    public static final int[] SlideLayout = new int[] {
        2130970014, 2130970015, 2130970016
    };

    public static final int SlideLayout_sl_enable;

    public static final int SlideLayout_sl_slideSlop;

    public static final int SwitchButton_kswAnimationDuration;

    public static final int SwitchButton_kswBackColor;

    public static final int SwitchButton_kswBackDrawable;

    public static final int SwitchButton_kswBackRadius;

    public static final int SwitchButton_kswFadeBack;

    public static final int SwitchButton_kswTextAdjust;

    public static final int SwitchButton_kswTextExtra;

    public static final int SwitchButton_kswTextOff;

    public static final int SwitchButton_kswTextOn;

    public static final int SwitchButton_kswTextThumbInset;

    public static final int SwitchButton_kswThumbColor;

    public static final int SwitchButton_kswThumbDrawable;

    public static final int SwitchButton_kswThumbHeight;

    public static final int SwitchButton_kswThumbMargin = 13;

    public static final int SwitchButton_kswThumbMarginBottom;

    public static final int SwitchButton_kswThumbMarginLeft;

    public static final int SwitchButton_kswThumbMarginRight;

    public static final int SwitchButton_kswThumbMarginTop;

    public static final int SwitchButton_kswThumbRadius;

    public static final int SwitchButton_kswThumbRangeRatio;

    public static final int SwitchButton_kswThumbWidth;

    public static final int SwitchButton_kswTintColor;

    public static final int[] SwitchButton = new int[] {
        2130969288, 2130969289, 2130969290, 2130969291,
        2130969292, 2130969293, 2130969294, 2130969295,
        2130969296, 2130969297, 2130969298, 2130969299,
        2130969300, 2130969301, 2130969302, 2130969303,
        2130969304, 2130969305, 2130969306, 2130969307,
        2130969308, 2130969309
    };

    public static final int UserMaxHeightRecyclerView_user_maxHeight;

    public static final int[] UserMaxHeightRecyclerView = new int[] {
        2130970285
    };

    public static final int headerView_main_image;

    public static final int headerView_main_size;

    public static final int headerView_main_title;

    public static final int headerView_sub_back_icon;

    public static final int headerView_sub_backgroud;

    public static final int headerView_sub_show;

    public static final int headerView_sub_size;

    public static final int headerView_sub_title;

    public static final int headerView_sub_title_color;

    public static final int headerView_sub_title_disable_color = 9;

    public static final int[] headerView = new int[] {
        2130969448, 2130969449, 2130969450, 2130970063,
        2130970064, 2130970065, 2130970066, 2130970067,
        2130970068, 2130970069
    };

    public static final int tab_icon_view_image;

    public static final int tab_icon_view_image_select;

    public static final int tab_icon_view_show_animator = 2;

    public static final int[] tab_icon_view = new int[] {
        2130969224, 2130969230, 2130970001
    };

    public static final int tableView_image;

    public static final int tableView_left_with_icon;

    public static final int tableView_left_with_title;

    public static final int tableView_max_length;

    public static final int tableView_showDownIcon;

    public static final int tableView_showRightIcon;

    public static final int tableView_show_line;

    public static final int tableView_title;

    public static final int tableView_visible;

    public static final int[] tableView = new int[] {
        2130969224, 2130969401, 2130969402, 2130969511,
        2130969995, 2130969998, 2130970002, 2130970212,
        2130970295
    };

    static {
      CircleWithBorderImageView_civ_border_color2 = 0;
      CircleWithBorderImageView_civ_border_overlay2 = 1;
      CircleWithBorderImageView_civ_border_width2 = 2;
      CircleWithBorderImageView_civ_circle_background_color = 3;
      DividerLine_line_color = 0;
      DrawerSettingItemNewView_dsinv_image = 0;
      DrawerSettingItemNewView_dsinv_show_right_arrow = 1;
      DrawerSettingItemNewView_dsinv_sub_title = 2;
      DrawerSettingItemNewView_dsinv_title = 3;
      NestedScrollLayout_top_offset = 0;
      NoTouchScrollViewpager_h_is_touch_scroll = 0;
      ShadowLayout_clickable = 0;
      ShadowLayout_hl_angle = 1;
      ShadowLayout_hl_bindTextView = 2;
      ShadowLayout_hl_centerColor = 3;
      ShadowLayout_hl_cornerRadius = 4;
      ShadowLayout_hl_cornerRadius_leftBottom = 5;
      ShadowLayout_hl_cornerRadius_leftTop = 6;
      ShadowLayout_hl_cornerRadius_rightBottom = 7;
      ShadowLayout_hl_cornerRadius_rightTop = 8;
      ShadowLayout_hl_endColor = 9;
      ShadowLayout_hl_layoutBackground = 10;
      ShadowLayout_hl_layoutBackground_clickFalse = 11;
      ShadowLayout_hl_layoutBackground_true = 12;
      ShadowLayout_hl_shadowColor = 13;
      ShadowLayout_hl_shadowHidden = 14;
      ShadowLayout_hl_shadowHiddenBottom = 15;
      ShadowLayout_hl_shadowHiddenLeft = 16;
      ShadowLayout_hl_shadowHiddenRight = 17;
      ShadowLayout_hl_shadowHiddenTop = 18;
      ShadowLayout_hl_shadowLimit = 19;
      ShadowLayout_hl_shadowOffsetX = 20;
      ShadowLayout_hl_shadowOffsetY = 21;
      ShadowLayout_hl_shadowSymmetry = 22;
      ShadowLayout_hl_shapeMode = 23;
      ShadowLayout_hl_startColor = 24;
      ShadowLayout_hl_strokeColor = 25;
      ShadowLayout_hl_strokeColor_true = 26;
      ShadowLayout_hl_strokeWith = 27;
      ShadowLayout_hl_text = 28;
      ShadowLayout_hl_textColor = 29;
      ShadowLayout_hl_textColor_true = 30;
      ShadowLayout_hl_text_true = 31;
      SlideLayout_sl_duration = 0;
      SlideLayout_sl_enable = 1;
      SlideLayout_sl_slideSlop = 2;
      SwitchButton_kswAnimationDuration = 0;
      SwitchButton_kswBackColor = 1;
      SwitchButton_kswBackDrawable = 2;
      SwitchButton_kswBackRadius = 3;
      SwitchButton_kswFadeBack = 4;
      SwitchButton_kswTextAdjust = 5;
      SwitchButton_kswTextExtra = 6;
      SwitchButton_kswTextOff = 7;
      SwitchButton_kswTextOn = 8;
      SwitchButton_kswTextThumbInset = 9;
      SwitchButton_kswThumbColor = 10;
      SwitchButton_kswThumbDrawable = 11;
      SwitchButton_kswThumbHeight = 12;
      SwitchButton_kswThumbMarginBottom = 14;
      SwitchButton_kswThumbMarginLeft = 15;
      SwitchButton_kswThumbMarginRight = 16;
      SwitchButton_kswThumbMarginTop = 17;
      SwitchButton_kswThumbRadius = 18;
      SwitchButton_kswThumbRangeRatio = 19;
      SwitchButton_kswThumbWidth = 20;
      SwitchButton_kswTintColor = 21;
      UserMaxHeightRecyclerView_user_maxHeight = 0;
      headerView_main_image = 0;
      headerView_main_size = 1;
      headerView_main_title = 2;
      headerView_sub_back_icon = 3;
      headerView_sub_backgroud = 4;
      headerView_sub_show = 5;
      headerView_sub_size = 6;
      headerView_sub_title = 7;
      headerView_sub_title_color = 8;
      tab_icon_view_image = 0;
      tab_icon_view_image_select = 1;
      tableView_image = 0;
      tableView_left_with_icon = 1;
      tableView_left_with_title = 2;
      tableView_max_length = 3;
      tableView_showDownIcon = 4;
      tableView_showRightIcon = 5;
      tableView_show_line = 6;
      tableView_title = 7;
      tableView_visible = 8;
    }
  }

  public static final class xml {
    private xml() {}

    public static final int file_paths = 2132148225;
  }
}
