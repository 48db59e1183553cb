package com.selveria.componentchat;

public final class R {
    private R() {}

    public static final class anim {

        public static final int popup_context_in = 2130772025;
        public static final int popup_context_out = 2130772026;
        public static final int push_in_top = 2130772029;
        public static final int push_out_top = 2130772032;

        private anim() {}
    }

    public static final class color {

        public static final int chat_im_name_color_1 = 2131099725;
        public static final int chat_im_name_color_2 = 2131099726;
        public static final int chat_im_name_color_3 = 2131099727;
        public static final int chat_im_name_color_4 = 2131099728;
        public static final int chat_im_name_color_5 = 2131099729;
        public static final int chat_im_name_color_6 = 2131099730;

        private color() {}
    }

    public static final class dimen {

        public static final int chat_user_card_width = 2131165270;

        private dimen() {}
    }

    public static final class drawable {

        public static final int chat_audio_animation_list = 2131230905;
        public static final int chat_bg_image_border = 2131230906;
        public static final int chat_bg_placeholder_image = 2131230907;
        public static final int chat_icon_conversation_emoji = 2131230908;
        public static final int chat_icon_conversation_keyboard = 2131230909;
        public static final int chat_icon_conversation_pic = 2131230910;
        public static final int chat_icon_conversation_send = 2131230911;
        public static final int chat_msg_text_bg_quote = 2131230912;
        public static final int chat_msg_text_bg_receive = 2131230913;
        public static final int chat_msg_text_bg_send = 2131230914;
        public static final int chat_selector_menu_item_all = 2131230917;
        public static final int chat_selector_menu_item_bottom = 2131230918;
        public static final int chat_selector_menu_item_mid = 2131230919;
        public static final int chat_selector_menu_item_top = 2131230920;
        public static final int chat_shape_border_dark_24 = 2131230921;
        public static final int chat_shape_card_bg_real_account = 2131230922;
        public static final int chat_shape_error_24 = 2131230923;
        public static final int chat_shape_line_vertical = 2131230924;
        public static final int chat_shape_notification_skeleton_content = 2131230925;
        public static final int chat_shape_notification_skeleton_icon = 2131230926;
        public static final int chat_shape_primary_34 = 2131230927;
        public static final int chat_shape_rectangle_bg_24 = 2131230928;
        public static final int chat_shape_round_eeeeee_8 = 2131230929;

        private drawable() {}
    }

    public static final class id {

        public static final int audioContentLayout = 2131361908;
        public static final int audioImageView = 2131361909;
        public static final int btn_turn_on = 2131361974;
        public static final int cl_block = 2131362042;
        public static final int cl_delete = 2131362046;
        public static final int cl_filter = 2131362053;
        public static final int cl_header = 2131362057;
        public static final int cl_info = 2131362064;
        public static final int cl_input = 2131362065;
        public static final int cl_item_trade_main_new_list = 2131362066;
        public static final int cl_menu = 2131362072;
        public static final int cl_mute = 2131362075;
        public static final int cl_push_message = 2131362083;
        public static final int cl_quote = 2131362084;
        public static final int cl_ref = 2131362086;
        public static final int cl_root = 2131362090;
        public static final int cl_sticky = 2131362103;
        public static final int constraintLayout = 2131362142;
        public static final int containerFrameLayout = 2131362145;
        public static final int contentFrameLayout = 2131362147;
        public static final int contentTextView = 2131362150;
        public static final int cv_input = 2131362174;
        public static final int divider = 2131362202;
        public static final int durationTextView = 2131362236;
        public static final int emoji_view = 2131362250;
        public static final int et_input = 2131362268;
        public static final int fl_container = 2131362292;
        public static final int fl_input = 2131362295;
        public static final int group_audio_recording = 2131362336;
        public static final int group_audio_too_short = 2131362337;
        public static final int hv_header = 2131362383;
        public static final int imageView = 2131362392;
        public static final int iv_audio = 2131362463;
        public static final int iv_avatar = 2131362464;
        public static final int iv_back = 2131362465;
        public static final int iv_certification = 2131362469;
        public static final int iv_connecting = 2131362477;
        public static final int iv_delete = 2131362481;
        public static final int iv_dismiss = 2131362484;
        public static final int iv_emoji = 2131362489;
        public static final int iv_error = 2131362492;
        public static final int iv_filter = 2131362493;
        public static final int iv_filter_selected = 2131362494;
        public static final int iv_icon = 2131362505;
        public static final int iv_image = 2131362506;
        public static final int iv_menu = 2131362524;
        public static final int iv_no_disturbing = 2131362529;
        public static final int iv_push_message = 2131362537;
        public static final int iv_push_message_close = 2131362538;
        public static final int iv_send = 2131362551;
        public static final int iv_sticky = 2131362557;
        public static final int iv_too_short = 2131362567;
        public static final int iv_toDetail = 2131362566;
        public static final int kl_emoji = 2131362582;
        public static final int line = 2131362599;
        public static final int line1 = 2131362600;
        public static final int line2 = 2131362601;
        public static final int ll_root = 2131362643;
        public static final int magicIndicator = 2131362675;
        public static final int nameTextView = 2131362751;
        public static final int notificationTextView = 2131362774;
        public static final int order_cl_parent = 2131362789;
        public static final int playStatusIndicator = 2131362823;
        public static final int progressBar = 2131362832;
        public static final int recyclerView = 2131362855;
        public static final int refTextView = 2131362861;
        public static final int reportGroup = 2131362872;
        public static final int rootLinearLayout = 2131362884;
        public static final int sb_block = 2131362908;
        public static final int sb_mute = 2131362910;
        public static final int sb_top = 2131362911;
        public static final int sl_root = 2131362984;
        public static final int statusbar_view = 2131363022;
        public static final int swipeRefreshLayout = 2131363031;
        public static final int swipe_refresh = 2131363032;
        public static final int timeTextView = 2131363084;
        public static final int translucent_view = 2131363112;
        public static final int tvOnlineStatus = 2131363143;
        public static final int tv_audio = 2131363182;
        public static final int tv_bottom = 2131363192;
        public static final int tv_connect = 2131363218;
        public static final int tv_content = 2131363221;
        public static final int tv_delete = 2131363237;
        public static final int tv_duration = 2131363249;
        public static final int tv_empty_msg = 2131363254;
        public static final int tv_empty_msg_tip = 2131363255;
        public static final int tv_filter = 2131363268;
        public static final int tv_follow_cancelBlock = 2131363272;
        public static final int tv_hint = 2131363294;
        public static final int tv_message = 2131363330;
        public static final int tv_name = 2131363336;
        public static final int tv_no_disturbing = 2131363345;
        public static final int tv_push_message = 2131363388;
        public static final int tv_push_tip_content = 2131363389;
        public static final int tv_push_title = 2131363390;
        public static final int tv_quote_content = 2131363396;
        public static final int tv_quote_user_name = 2131363398;
        public static final int tv_reminder_tip = 2131363414;
        public static final int tv_report = 2131363416;
        public static final int tv_set_push_message = 2131363444;
        public static final int tv_sticky = 2131363460;
        public static final int tv_sub_title = 2131363462;
        public static final int tv_text = 2131363473;
        public static final int tv_time = 2131363477;
        public static final int tv_too_short = 2131363504;
        public static final int tv_tips = 2131363493;
        public static final int tv_title = 2131363494;
        public static final int tv_unread = 2131363534;
        public static final int view_audio_click = 2131363593;
        public static final int view_clear_click = 2131363598;
        public static final int view_delete_divider = 2131363600;
        public static final int view_divider = 2131363602;
        public static final int view_divider_quote = 2131363609;
        public static final int view_emoji_click = 2131363616;
        public static final int view_filter_click = 2131363618;
        public static final int view_header_text_maintitle = 2131363623;
        public static final int view_more_click = 2131363633;
        public static final int view_report_divider = 2131363642;
        public static final int view_send_click = 2131363646;
        public static final int viewpager = 2131363656;

        private id() {}
    }

    public static final class layout {

        public static final int chat_activity_message = 2131558452;
        public static final int chat_adapter_message_popup_list = 2131558453;
        public static final int chat_conversation_activity = 2131558454;
        public static final int chat_conversation_audio_pop = 2131558455;
        public static final int chat_conversation_fragment = 2131558456;
        public static final int chat_conversation_item_audio_receive = 2131558457;
        public static final int chat_conversation_item_audio_send = 2131558458;
        public static final int chat_conversation_item_image = 2131558459;
        public static final int chat_conversation_item_message_container_receive = 2131558460;
        public static final int chat_conversation_item_message_container_send = 2131558461;
        public static final int chat_conversation_item_notification_container = 2131558462;
        public static final int chat_conversation_item_recall_notification = 2131558463;
        public static final int chat_conversation_item_text_receive = 2131558464;
        public static final int chat_conversation_item_text_send = 2131558465;
        public static final int chat_empty_tv_receive = 2131558466;
        public static final int chat_empty_tv_send = 2131558467;
        public static final int chat_followme_activity_conversation_info = 2131558469;
        public static final int chat_followme_view_conversation_input = 2131558470;
        public static final int chat_fragment_message_list = 2131558471;
        public static final int chat_fragment_message_main = 2131558472;
        public static final int chat_item_fire_news_ad = 2131558473;
        public static final int chat_item_message_list = 2131558474;
        public static final int chat_item_notification_filter = 2131558475;
        public static final int chat_item_notification_skeleton = 2131558476;
        public static final int chat_item_notification_system_message = 2131558477;
        public static final int chat_layout_im_toast = 2131558478;
        public static final int chat_layout_message_empty_view = 2131558479;
        public static final int chat_layout_notification = 2131558480;
        public static final int chat_layout_push_message_pop = 2131558481;
        public static final int chat_pop_system_notification_filter = 2131558482;

        private layout() {}
    }

    public static final class mipmap {

        public static final int chat_ic_certification_official = 2131755015;
        public static final int chat_ic_push_message = 2131755016;
        public static final int chat_ic_push_message_tip = 2131755017;
        public static final int chat_icon_conversation_audio = 2131755018;
        public static final int chat_icon_conversation_cancel = 2131755019;
        public static final int chat_icon_conversation_recording = 2131755020;
        public static final int chat_icon_delete = 2131755021;
        public static final int chat_icon_ignore = 2131755022;
        public static final int chat_icon_sticky = 2131755023;
        public static final int chat_icon_system_message_account = 2131755024;
        public static final int chat_icon_system_message_copy_trade = 2131755025;
        public static final int chat_icon_system_message_fund = 2131755026;
        public static final int chat_icon_system_message_marketing = 2131755027;
        public static final int chat_icon_system_message_member = 2131755028;
        public static final int chat_icon_system_message_trading = 2131755029;
        public static final int chat_icon_talking_1 = 2131755030;
        public static final int chat_icon_talking_2 = 2131755031;
        public static final int chat_icon_talking_3 = 2131755032;
        public static final int chat_im_copy = 2131755033;
        public static final int chat_im_delete = 2131755034;
        public static final int chat_im_forward = 2131755035;
        public static final int chat_im_msg_send_error = 2131755036;
        public static final int chat_im_recall = 2131755037;
        public static final int chat_im_reply = 2131755038;
        public static final int chat_im_report = 2131755039;

        private mipmap() {}
    }

    public static final class string {

        public static final int chat_announcement = 2131951716;
        public static final int chat_audio = 2131951717;
        public static final int chat_audio_cancel_send = 2131951718;
        public static final int chat_audio_release_to_cancel = 2131951719;
        public static final int chat_audio_release_to_send = 2131951720;
        public static final int chat_audio_slide_to_cancel = 2131951721;
        public static final int chat_audio_time_out = 2131951722;
        public static final int chat_audio_too_short = 2131951723;
        public static final int chat_block = 2131951724;
        public static final int chat_block_message = 2131951725;
        public static final int chat_block_tip = 2131951726;
        public static final int chat_cannot_send_empty_message = 2131951727;
        public static final int chat_connect_status_reconnect = 2131951728;
        public static final int chat_copy_tip = 2131951729;
        public static final int chat_delete_message = 2131951730;
        public static final int chat_empty_message = 2131951731;
        public static final int chat_empty_message_tip = 2131951732;
        public static final int chat_empty_notification = 2131951733;
        public static final int chat_hold_to_talk = 2131951737;
        public static final int chat_im_copy = 2131951738;
        public static final int chat_im_forward = 2131951739;
        public static final int chat_im_recall = 2131951740;
        public static final int chat_im_reply = 2131951741;
        public static final int chat_im_report_message = 2131951742;
        public static final int chat_image = 2131951743;
        public static final int chat_message_at_me = 2131951744;
        public static final int chat_message_block_tip = 2131951745;
        public static final int chat_message_content_draft = 2131951746;
        public static final int chat_message_delete_tip = 2131951747;
        public static final int chat_message_recall = 2131951748;
        public static final int chat_message_recall_mine = 2131951749;
        public static final int chat_messages = 2131951750;
        public static final int chat_new_message_notice = 2131951751;
        public static final int chat_new_message_show = 2131951752;
        public static final int chat_new_message_title = 2131951753;
        public static final int chat_opera_fail = 2131951754;
        public static final int chat_push_message = 2131951755;
        public static final int chat_reminders = 2131951756;
        public static final int chat_set = 2131951757;
        public static final int chat_start_message = 2131951758;
        public static final int chat_sticky = 2131951759;
        public static final int chat_sticky_cancel = 2131951760;
        public static final int chat_sticky_conversation = 2131951761;
        public static final int chat_system_message_filter_account = 2131951762;
        public static final int chat_system_message_filter_copy_trade = 2131951763;
        public static final int chat_system_message_filter_fund = 2131951764;
        public static final int chat_system_message_filter_marketing = 2131951765;
        public static final int chat_system_message_filter_member = 2131951766;
        public static final int chat_system_message_filter_trading = 2131951767;
        public static final int chat_title_live = 2131951768;
        public static final int chat_title_notification = 2131951769;
        public static final int chat_turn_on = 2131951770;
        public static final int chat_turn_on_tip_content = 2131951771;
        public static final int chat_turn_on_title = 2131951772;
        public static final int chat_unknown_message = 2131951773;
        public static final int chat_user = 2131951774;
        public static final int chat_user_center_group_tips = 2131951775;

        private string() {}
    }

    public static final class style {

        public static final int PopupContextAnimation = 2132017529;

        private style() {}
    }
}
