package com.selveria.componentuser;

public final class R {
  private R() {}

  public static final class attr {
    public static final int actContent = 2130968591;

    public static final int actError = 2130968592;

    public static final int actHint = 2130968593;

    public static final int actInputType = 2130968594;

    public static final int actTitle = 2130968595;

    public static final int headerBgColor = 2130969158;

    public static final int icon_select = 2130969219;

    public static final int icon_unselect = 2130969220;

    public static final int isCodeError = 2130969241;

    public static final int isShowError = 2130969248;

    public static final int leftIcon = 2130969400;

    public static final int showCenterIcon = 2130969989;

    public static final int vrCode = 2130970304;

    public static final int vrError = 2130970305;

    public static final int vrHint = 2130970306;

    public static final int vrTitle = 2130970307;

    private attr() {}
  }

  public static final class drawable {
    public static final int user_bg_input_correct = 2131231375;

    public static final int user_bg_input_error = 2131231376;

    public static final int user_bg_input_normal = 2131231377;

    public static final int user_bg_psw_correct = 2131231378;

    public static final int user_bg_psw_error = 2131231379;

    public static final int user_bg_psw_normal = 2131231380;

    public static final int user_corner_solid_primary_color = 2131231381;

    public static final int user_icon_arrow_down = 2131231387;

    public static final int user_icon_arrow_right_primary = 2131231388;

    public static final int user_icon_draw_account = 2131231389;

    public static final int user_icon_draw_bank = 2131231390;

    public static final int user_icon_draw_company = 2131231391;

    public static final int user_icon_draw_personal = 2131231392;

    public static final int user_icon_draw_setting = 2131231393;

    public static final int user_icon_draw_trading = 2131231394;

    public static final int user_icon_draw_usdt = 2131231395;

    public static final int user_icon_input_eyes_off = 2131231396;

    public static final int user_icon_input_eyes_on = 2131231397;

    public static final int user_shape_border_dark_40 = 2131231398;

    public static final int user_shape_oval_bg_block = 2131231399;

    public static final int user_shape_oval_primary = 2131231400;

    public static final int user_shape_rect_bg_dark_24 = 2131231401;

    public static final int user_shape_rect_bg_dark_6 = 2131231402;

    private drawable() {}
  }

  public static final class id {
    public static final int actAreaCode = 2131361852;

    public static final int actDivider = 2131361853;

    public static final int actEmail = 2131361854;

    public static final int actError = 2131361855;

    public static final int actIvEmailDelete = 2131361856;

    public static final int actIvMobileDelete = 2131361857;

    public static final int actIvPswHide = 2131361858;

    public static final int actMobile = 2131361859;

    public static final int actPassword = 2131361860;

    public static final int actTitle = 2131361861;

    public static final int av_pic = 2131361915;

    public static final int avatar = 2131361916;

    public static final int back_container = 2131361917;

    public static final int btn = 2131361953;

    public static final int btn_login = 2131361961;

    public static final int btn_register = 2131361964;

    public static final int choose_headerView = 2131362028;

    public static final int choose_language_rv = 2131362029;

    public static final int choose_url_debug = 2131362030;

    public static final int choose_url_personal = 2131362031;

    public static final int choose_url_release = 2131362032;

    public static final int choose_url_rg = 2131362033;

    public static final int cl_close = 2131362044;

    public static final int cl_country_code = 2131362045;

    public static final int cl_head_info = 2131362055;

    public static final int cl_left = 2131362067;

    public static final int cl_mobile = 2131362074;

    public static final int cl_pic = 2131362081;

    public static final int clLayout = 2131362038;

    public static final int cl_root = 2131362090;

    public static final int comInputCode = 2131362125;

    public static final int comInputEmail = 2131362126;

    public static final int comInputMobile = 2131362127;

    public static final int comInputPassword = 2131362128;

    public static final int comInputPasswordConfirm = 2131362129;

    public static final int constDrawTop = 2131362134;

    public static final int const_layout = 2131362138;

    public static final int const_password = 2131362139;

    public static final int const_search = 2131362140;

    public static final int demoAccountLayout = 2131362184;

    public static final int divider1 = 2131362203;

    public static final int email = 2131362248;

    public static final int et_Last_password = 2131362265;

    public static final int et_flutter_proxy = 2131362267;

    public static final int et_password = 2131362270;

    public static final int et_password_title = 2131362271;

    public static final int et_search = 2131362272;

    public static final int group = 2131362334;

    public static final int guide_line_button = 2131362360;

    public static final int guide_line_indicator = 2131362361;

    public static final int head_view = 2131362367;

    public static final int header = 2131362368;

    public static final int header_text_subtitle_container = 2131362369;

    public static final int header_view = 2131362371;

    public static final int indicator = 2131362410;

    public static final int itemBackAccount = 2131362418;

    public static final int itemPersonalDetails = 2131362419;

    public static final int item_account_type = 2131362421;

    public static final int item_company = 2131362424;

    public static final int item_language_check = 2131362425;

    public static final int item_language_text = 2131362426;

    public static final int item_setting = 2131362434;

    public static final int item_switch_button_close = 2131362435;

    public static final int item_switch_button_sound = 2131362436;

    public static final int item_trading_rules = 2131362438;

    public static final int item_usdt = 2131362439;

    public static final int ivDemoLogo = 2131362443;

    public static final int iv_account_balance = 2131362459;

    public static final int iv_checked_email = 2131362473;

    public static final int iv_checked_phone = 2131362474;

    public static final int iv_clear = 2131362475;

    public static final int iv_close = 2131362476;

    public static final int iv_dismiss = 2131362484;

    public static final int iv_indicator_1 = 2131362508;

    public static final int iv_indicator_2 = 2131362509;

    public static final int iv_indicator_3 = 2131362510;

    public static final int iv_indicator_4 = 2131362511;

    public static final int iv_left = 2131362514;

    public static final int iv_level_icon = 2131362516;

    public static final int iv_logo = 2131362518;

    public static final int iv_message = 2131362525;

    public static final int iv_message_red_tip = 2131362526;

    public static final int iv_notification = 2131362530;

    public static final int iv_pic = 2131362533;

    public static final int iv_psw_hide = 2131362536;

    public static final int iv_pwd_length = 2131362539;

    public static final int iv_pwd_upper_lowercase = 2131362540;

    public static final int iv_red_tip = 2131362541;

    public static final int iv_search = 2131362549;

    public static final int iv_state_logo = 2131362555;

    public static final int iv_user_photo = 2131362571;

    public static final int line = 2131362599;

    public static final int line1 = 2131362600;

    public static final int line2 = 2131362601;

    public static final int line_top = 2131362609;

    public static final int ll_hot_update = 2131362632;

    public static final int ll_password = 2131362635;

    public static final int ll_pwd_hint = 2131362639;

    public static final int ll_setting_notification = 2131362644;

    public static final int maxheight_recyclerview = 2131362704;

    public static final int mobile = 2131362715;

    public static final int open_web_view = 2131362787;

    public static final int open_web_view_no_import = 2131362788;

    public static final int other = 2131362792;

    public static final int password = 2131362805;

    public static final int pop_layout = 2131362824;

    public static final int realAccountLayout = 2131362853;

    public static final int recycler_view = 2131362856;

    public static final int registerHint = 2131362871;

    public static final int root = 2131362883;

    public static final int sb_hot_update = 2131362909;

    public static final int set_pwd = 2131362957;

    public static final int setting_clear_cache = 2131362958;

    public static final int setting_follow_us = 2131362959;

    public static final int setting_header = 2131362960;

    public static final int setting_language = 2131362961;

    public static final int setting_login_info = 2131362962;

    public static final int setting_logout = 2131362963;

    public static final int setting_message_setting = 2131362964;

    public static final int setting_package_name = 2131362965;

    public static final int setting_trade = 2131362966;

    public static final int setting_version = 2131362967;

    public static final int side_bar = 2131362976;

    public static final int switch_im = 2131363036;

    public static final int switch_push = 2131363037;

    public static final int tvAccountBalance = 2131363114;

    public static final int tvAccountBalanceValue = 2131363115;

    public static final int tvDeposit = 2131363119;

    public static final int tvGetStarted = 2131363121;

    public static final int tvLetter = 2131363133;

    public static final int tvLevelLayout = 2131363134;

    public static final int tvLoginTitle = 2131363135;

    public static final int tvMore = 2131363141;

    public static final int tvNext = 2131363142;

    public static final int tvOpenRealAcHint = 2131363144;

    public static final int tvOpenRealAccount = 2131363145;

    public static final int tvRegisterHint = 2131363146;

    public static final int tvRegisterTitle = 2131363147;

    public static final int tvWithdrawal = 2131363169;

    public static final int tv_agreement = 2131363176;

    public static final int tv_change_host = 2131363199;

    public static final int tv_change_login_method = 2131363200;

    public static final int tv_choice = 2131363202;

    public static final int tv_content = 2131363221;

    public static final int tv_country = 2131363227;

    public static final int tv_country_code = 2131363228;

    public static final int tv_country_code_title = 2131363229;

    public static final int tv_desc = 2131363242;

    public static final int tv_done = 2131363247;

    public static final int tv_drawer_title = 2131363248;

    public static final int tv_email = 2131363252;

    public static final int tv_forget_pwd = 2131363282;

    public static final int tv_hint = 2131363294;

    public static final int tv_index = 2131363303;

    public static final int tv_inner_im_notification = 2131363305;

    public static final int tv_login = 2131363315;

    public static final int tv_mobile = 2131363334;

    public static final int tv_name = 2131363336;

    public static final int tv_new_register = 2131363338;

    public static final int tv_next = 2131363342;

    public static final int tv_nickname = 2131363343;

    public static final int tv_password = 2131363363;

    public static final int tv_phone = 2131363364;

    public static final int tv_pwd_length = 2131363393;

    public static final int tv_pwd_upper_lowercase = 2131363394;

    public static final int tv_region = 2131363412;

    public static final int tv_register = 2131363413;

    public static final int tv_reset_title = 2131363417;

    public static final int tv_search = 2131363434;

    public static final int tv_setting_notification = 2131363445;

    public static final int tv_switch_login = 2131363467;

    public static final int tv_title = 2131363494;

    public static final int tv_user_id = 2131363539;

    public static final int tv_verification_method = 2131363547;

    public static final int url_title = 2131363573;

    public static final int viewPager = 2131363590;

    public static final int view_agreement_click = 2131363592;

    public static final int view_balance_click = 2131363594;

    public static final int view_bg = 2131363596;

    public static final int view_divider_choice = 2131363603;

    public static final int view_divider_password = 2131363607;

    public static final int view_header = 2131363620;

    public static final int view_header_image_back = 2131363621;

    public static final int view_header_text_maintitle = 2131363623;

    public static final int view_header_text_subtitle = 2131363625;

    public static final int view_policy_click = 2131363640;

    public static final int vrDivider = 2131363666;

    public static final int vrError = 2131363667;

    public static final int vrTitle = 2131363668;

    public static final int vrVerifyCode = 2131363669;

    public static final int vrVerifyGet = 2131363670;

    public static final int web_view = 2131363673;

    private id() {}
  }

  public static final class layout {
    public static final int popup_draw_status_hit = 2131558682;

    public static final int user_activity_add_email = 2131558864;

    public static final int user_activity_change_email = 2131558865;

    public static final int user_activity_change_phone = 2131558866;

    public static final int user_activity_choose_language = 2131558867;

    public static final int user_activity_choose_url = 2131558868;

    public static final int user_activity_empty_webview = 2131558869;

    public static final int user_activity_guide = 2131558870;

    public static final int user_activity_last_login = 2131558871;

    public static final int user_activity_login = 2131558872;

    public static final int user_activity_login_info = 2131558873;

    public static final int user_activity_message_setting = 2131558874;

    public static final int user_activity_register = 2131558875;

    public static final int user_activity_set_password = 2131558876;

    public static final int user_activity_setting = 2131558877;

    public static final int user_activity_verify = 2131558878;

    public static final int user_activity_verify_email = 2131558879;

    public static final int user_activity_verify_phone = 2131558880;

    public static final int user_activity_verify_web = 2131558881;

    public static final int user_country_item_side_bar = 2131558882;

    public static final int user_country_view_side_bar = 2131558883;

    public static final int user_fragment_drawer_mine_new = 2131558885;

    public static final int user_item_choose_region = 2131558886;

    public static final int user_item_rv_language = 2131558887;

    public static final int user_layout_choose_phone_email = 2131558888;

    public static final int user_layout_choose_region_pop = 2131558889;

    public static final int user_view_guide = 2131558890;

    public static final int user_view_login_header = 2131558891;

    public static final int user_widget_icon_indicator = 2131558892;

    public static final int view_email_or_mobile_input = 2131558894;

    public static final int view_layout_code_input = 2131558896;

    private layout() {}
  }

  public static final class mipmap {
    public static final int user_guide_pic_1 = 2131755101;

    public static final int user_guide_pic_2 = 2131755102;

    public static final int user_guide_pic_3 = 2131755103;

    public static final int user_guide_pic_4 = 2131755104;

    public static final int user_icon_arrow_green = 2131755105;

    private mipmap() {}
  }

  public static final class string {
    public static final int user_account_balance = 2131952638;

    public static final int user_account_type_sub = 2131952639;

    public static final int user_additional_verification = 2131952640;

    public static final int user_additional_verification_sub = 2131952641;

    public static final int user_bank_account_sub = 2131952642;

    public static final int user_choose_agree_hint = 2131952643;

    public static final int user_choose_photo = 2131952644;

    public static final int user_clear_cache_success = 2131952645;

    public static final int user_company_sub = 2131952646;

    public static final int user_confirm_code_send_fail = 2131952647;

    public static final int user_done_of_language_setting = 2131952648;

    public static final int user_double_auth_verify_hint = 2131952649;

    public static final int user_double_verification = 2131952650;

    public static final int user_draw_demo_account_about = 2131952651;

    public static final int user_draw_demo_account_setting = 2131952652;

    public static final int user_draw_fragment_chairman_desc = 2131952653;

    public static final int user_draw_fragment_demo = 2131952654;

    public static final int user_draw_fragment_diamond_desc = 2131952655;

    public static final int user_draw_fragment_member_account_management = 2131952656;

    public static final int user_draw_fragment_member_item_account_type = 2131952657;

    public static final int user_draw_fragment_member_item_membership_introduction = 2131952658;

    public static final int user_draw_fragment_member_item_trading_rules = 2131952659;

    public static final int user_draw_fragment_member_ship_now = 2131952660;

    public static final int user_draw_fragment_member_upgrade_bottom_desc = 2131952661;

    public static final int user_draw_fragment_menu = 2131952662;

    public static final int user_draw_fragment_premium_desc = 2131952663;

    public static final int user_draw_fragment_real = 2131952664;

    public static final int user_draw_live_account_bank = 2131952665;

    public static final int user_draw_live_account_deposit = 2131952666;

    public static final int user_draw_live_account_profile = 2131952667;

    public static final int user_draw_live_account_withdrawal = 2131952668;

    public static final int user_drawer_menu = 2131952669;

    public static final int user_email_hint = 2131952670;

    public static final int user_enter_dc = 2131952671;

    public static final int user_guide_content_big_1 = 2131952674;

    public static final int user_guide_content_big_2 = 2131952675;

    public static final int user_guide_content_big_3 = 2131952676;

    public static final int user_guide_title_1 = 2131952677;

    public static final int user_guide_title_2 = 2131952678;

    public static final int user_guide_title_3 = 2131952679;

    public static final int user_identity_verification = 2131952680;

    public static final int user_identity_verification_sub = 2131952681;

    public static final int user_im_setting_notification = 2131952682;

    public static final int user_im_setting_notification_desc = 2131952683;

    public static final int user_item_trading_rules_sub = 2131952684;

    public static final int user_last_login_new_register = 2131952685;

    public static final int user_last_login_new_register_apply = 2131952686;

    public static final int user_login = 2131952687;

    public static final int user_login_account_error = 2131952688;

    public static final int user_login_another_account = 2131952689;

    public static final int user_login_country_code = 2131952690;

    public static final int user_login_email = 2131952691;

    public static final int user_login_forget_pwd = 2131952692;

    public static final int user_login_phone_do_not_exist = 2131952693;

    public static final int user_login_policy_and_agreement = 2131952694;

    public static final int user_login_pwd = 2131952695;

    public static final int user_login_upper_case = 2131952696;

    public static final int user_login_via_email = 2131952697;

    public static final int user_login_via_mobile_number = 2131952698;

    public static final int user_mobile_hint = 2131952699;

    public static final int user_mobile_verify_code_desc = 2131952700;

    public static final int user_more = 2131952701;

    public static final int user_next = 2131952702;

    public static final int user_open_real_account_hint = 2131952703;

    public static final int user_passwords_enters_new_characters = 2131952704;

    public static final int user_passwords_etters_numbers_symbols = 2131952705;

    public static final int user_personal_details = 2131952706;

    public static final int user_personal_details_sub = 2131952707;

    public static final int user_please_enter_a_valid_email = 2131952708;

    public static final int user_please_enter_valid_phone_hint = 2131952709;

    public static final int user_please_enter_valid_verification_code = 2131952710;

    public static final int user_please_fill_information_below = 2131952711;

    public static final int user_pwd_forget = 2131952712;

    public static final int user_pwd_update_tip = 2131952713;

    public static final int user_register = 2131952714;

    public static final int user_register_add_email_desc = 2131952715;

    public static final int user_register_agreement_start = 2131952716;

    public static final int user_register_get_verify_code = 2131952717;

    public static final int user_register_last_hint = 2131952718;

    public static final int user_register_mobile = 2131952719;

    public static final int user_register_privacy_policy = 2131952720;

    public static final int user_register_pwd_hint_chars_new = 2131952721;

    public static final int user_register_pwd_hint_length_new = 2131952722;

    public static final int user_register_search_region = 2131952723;

    public static final int user_register_upper_case = 2131952724;

    public static final int user_register_user_agreement = 2131952725;

    public static final int user_register_verify_code_desc = 2131952726;

    public static final int user_register_verify_code_no_code = 2131952727;

    public static final int user_register_verify_code_title = 2131952728;

    public static final int user_repeat_password = 2131952729;

    public static final int user_repeated_password_incorrect = 2131952730;

    public static final int user_request_failed_hint = 2131952731;

    public static final int user_reset_pwd = 2131952732;

    public static final int user_set_password = 2131952733;

    public static final int user_set_password_title = 2131952734;

    public static final int user_setting = 2131952735;

    public static final int user_setting_cache = 2131952736;

    public static final int user_setting_language = 2131952737;

    public static final int user_setting_log_out = 2131952738;

    public static final int user_setting_login_info = 2131952739;

    public static final int user_setting_login_info_change_email = 2131952740;

    public static final int user_setting_login_info_change_email_exist = 2131952741;

    public static final int user_setting_login_info_change_email_hint = 2131952742;

    public static final int user_setting_login_info_change_email_success = 2131952743;

    public static final int user_setting_login_info_change_email_verify_hint = 2131952744;

    public static final int user_setting_login_info_change_phone = 2131952745;

    public static final int user_setting_login_info_change_phone_exist = 2131952746;

    public static final int user_setting_login_info_change_phone_hint = 2131952747;

    public static final int user_setting_login_info_change_phone_success = 2131952748;

    public static final int user_setting_login_info_change_region = 2131952749;

    public static final int user_setting_login_info_change_region_failed = 2131952750;

    public static final int user_setting_login_info_change_region_hint = 2131952751;

    public static final int user_setting_login_info_change_region_success = 2131952752;

    public static final int user_setting_login_info_follow_us = 2131952753;

    public static final int user_setting_login_info_phone = 2131952754;

    public static final int user_setting_login_info_pic = 2131952755;

    public static final int user_setting_login_info_verification = 2131952756;

    public static final int user_setting_login_info_verification_phone_hint = 2131952757;

    public static final int user_setting_login_info_verify_email_hint = 2131952758;

    public static final int user_setting_login_info_verify_phone_hint = 2131952759;

    public static final int user_setting_login_password = 2131952760;

    public static final int user_setting_logout_desc = 2131952761;

    public static final int user_setting_notification = 2131952762;

    public static final int user_setting_notification_desc = 2131952763;

    public static final int user_setting_notification_title = 2131952764;

    public static final int user_setting_sub = 2131952765;

    public static final int user_setting_trade_open_switch = 2131952766;

    public static final int user_setting_trade_sound_switch = 2131952767;

    public static final int user_setting_usdt_sub_title = 2131952768;

    public static final int user_setting_usdt_title = 2131952769;

    public static final int user_setting_version = 2131952770;

    public static final int user_transaction_information = 2131952771;

    public static final int user_transaction_information_sub = 2131952772;

    public static final int user_update_password_success = 2131952773;

    public static final int user_upload_avatar = 2131952774;

    public static final int user_upload_avatar_success = 2131952775;

    public static final int user_verify_code_again = 2131952776;

    public static final int user_verify_code_example = 2131952777;

    public static final int user_verify_code_send_to_email_success_txt = 2131952778;

    public static final int user_verify_code_send_to_mobile_success_txt = 2131952779;

    public static final int user_verify_email_address = 2131952780;

    public static final int user_verify_method = 2131952781;

    public static final int user_verify_tips_content_one = 2131952782;

    public static final int user_verify_tips_content_one_phone = 2131952783;

    public static final int user_verify_tips_content_three = 2131952784;

    public static final int user_verify_tips_content_two = 2131952785;

    public static final int user_verify_tips_title = 2131952786;

    public static final int user_view_photo = 2131952787;

    private string() {}
  }

  public static final class style {
    public static final int GuideTheme = 2132017477;

    private style() {}
  }

  public static final class styleable {
    public static final int LoginHeaderView_headerBgColor = 0;

    public static final int LoginHeaderView_leftIcon = 1;

    public static final int LoginHeaderView_showCenterIcon = 2;

    public static final int iconIndicator_icon_select = 0;

    public static final int iconIndicator_icon_unselect = 1;

    public static final int viewEmailOrMobile_actContent = 0;

    public static final int viewEmailOrMobile_actError = 1;

    public static final int viewEmailOrMobile_actHint = 2;

    public static final int viewEmailOrMobile_actInputType = 3;

    public static final int viewEmailOrMobile_actTitle = 4;

    public static final int viewEmailOrMobile_isShowError = 5;

    public static final int viewVerificationCode_isCodeError = 0;

    public static final int viewVerificationCode_vrCode = 1;

    public static final int viewVerificationCode_vrError = 2;

    public static final int viewVerificationCode_vrHint = 3;

    public static final int viewVerificationCode_vrTitle = 4;

    public static final int[] LoginHeaderView = new int[] {
      2130969158, 2130969400, 2130969989
    };

    public static final int[] iconIndicator = new int[] {
      2130969219, 2130969220
    };

    public static final int[] viewEmailOrMobile = new int[] {
      2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130969248
    };

    public static final int[] viewVerificationCode = new int[] {
      2130969241, 2130970304, 2130970305, 2130970306, 2130970307
    };

    private styleable() {}
  }
}
