package com.selveria.componenthome;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int home_icon_socket_disconnect = 2131230983;
        public static final int home_shape_border_40 = 2131230984;
        public static final int home_shape_corner_bg_with_border = 2131230985;
        public static final int home_shape_rectangle_border = 2131230986;
        public static final int home_shape_rectangle_dark_24 = 2131230987;
        public static final int home_shape_round_bg_border = 2131230988;
        public static final int home_shape_top_corner_bg_24 = 2131230989;

        private drawable() {}
    }

    public static final class id {
        public static final int cl_banner = 2131362041;
        public static final int cl_error = 2131362052;
        public static final int cl_header = 2131362057;
        public static final int cl_level = 2131362068;
        public static final int cl_market = 2131362069;
        public static final int cl_market_title = 2131362070;
        public static final int cl_member_info = 2131362071;
        public static final int cl_news = 2131362076;
        public static final int cl_referral = 2131362087;
        public static final int cl_reward = 2131362089;
        public static final int cl_root = 2131362090;
        public static final int cl_shop_root = 2131362097;
        public static final int cl_sianal = 2131362098;
        public static final int cl_tutorials = 2131362109;
        public static final int fl_top_info = 2131362297;
        public static final int group_member_info_loading = 2131362351;
        public static final int iv_banner_cover = 2131362466;
        public static final int iv_connecting = 2131362477;
        public static final int iv_copytrade_arrow = 2131362478;
        public static final int iv_country = 2131362479;
        public static final int iv_disconnect = 2131362483;
        public static final int iv_dismiss = 2131362484;
        public static final int iv_enter = 2131362491;
        public static final int iv_logo = 2131362518;
        public static final int iv_market_arrow = 2131362521;
        public static final int iv_message = 2131362525;
        public static final int iv_message_red_tip = 2131362526;
        public static final int iv_more = 2131362527;
        public static final int iv_notification = 2131362530;
        public static final int iv_open_account = 2131362531;
        public static final int iv_red_tip = 2131362541;
        public static final int iv_reward_arrow = 2131362544;
        public static final int iv_signal_cover = 2131362554;
        public static final int iv_top_bg = 2131362568;
        public static final int iv_tutorials = 2131362569;
        public static final int iv_user = 2131362570;
        public static final int ll_deposit = 2131362625;
        public static final int ll_following_avatar = 2131362630;
        public static final int ll_rewards = 2131362642;
        public static final int ll_root = 2131362643;
        public static final int ll_withdrawal = 2131362654;
        public static final int rv_copytrade = 2131362897;
        public static final int rv_news = 2131362898;
        public static final int rv_shop = 2131362902;
        public static final int rv_symbol = 2131362904;
        public static final int scroll_view = 2131362924;
        public static final int sl_header_balance = 2131362981;
        public static final int sl_header_open_account = 2131362982;
        public static final int socket_status = 2131362991;
        public static final int swipe_refresh = 2131363032;
        public static final int tv_banner_title = 2131363187;
        public static final int tv_confirm = 2131363217;
        public static final int tv_content = 2131363221;
        public static final int tv_copytrade_point = 2131363222;
        public static final int tv_copytrade_subtitle = 2131363223;
        public static final int tv_copytrade_title = 2131363224;
        public static final int tv_error_button = 2131363263;
        public static final int tv_error_content = 2131363264;
        public static final int tv_error_message = 2131363265;
        public static final int tv_error_title = 2131363266;
        public static final int tv_following_count = 2131363280;
        public static final int tv_header_balance = 2131363289;
        public static final int tv_header_balance_title = 2131363290;
        public static final int tv_hint = 2131363294;
        public static final int tv_image = 2131363301;
        public static final int tv_member_level_title = 2131363329;
        public static final int tv_more = 2131363335;
        public static final int tv_news_title = 2131363339;
        public static final int tv_news_title_1 = 2131363340;
        public static final int tv_news_title_2 = 2131363341;
        public static final int tv_open_account_button = 2131363350;
        public static final int tv_open_account_content = 2131363351;
        public static final int tv_open_account_title = 2131363352;
        public static final int tv_profit_title = 2131363383;
        public static final int tv_referral_invite = 2131363407;
        public static final int tv_referral_invite_count = 2131363408;
        public static final int tv_referral_title = 2131363409;
        public static final int tv_reward_point = 2131363420;
        public static final int tv_reward_subtitle = 2131363421;
        public static final int tv_reward_title = 2131363422;
        public static final int tv_rewards_points = 2131363423;
        public static final int tv_shop_name = 2131363448;
        public static final int tv_title = 2131363494;
        public static final int tv_total_profit = 2131363509;
        public static final int tv_tutorials_content = 2131363529;
        public static final int tv_tutorials_title = 2131363530;
        public static final int tv_wallet = 2131363555;
        public static final int tv_weeks = 2131363559;
        public static final int view_account_info_loading = 2131363591;
        public static final int view_banner_loading = 2131363595;
        public static final int view_deposit_loading = 2131363601;
        public static final int view_invite = 2131363627;
        public static final int view_level_loading = 2131363628;
        public static final int view_line = 2131363629;
        public static final int view_message_loading = 2131363632;
        public static final int view_notification_loading = 2131363634;
        public static final int view_referral_loading = 2131363641;
        public static final int view_rewards_loading = 2131363644;
        public static final int view_user_loading = 2131363652;
        public static final int view_withdrawal_loading = 2131363655;
        public static final int viewpager_banner = 2131363657;
        public static final int viewpager_banner_indicator = 2131363658;

        private id() {}
    }

    public static final class layout {
        public static final int home_fragment_main = 2131558560;
        public static final int home_item_banner = 2131558561;
        public static final int home_item_news_loading = 2131558562;
        public static final int home_item_signal = 2131558563;
        public static final int home_layout_news_error = 2131558564;
        public static final int home_layout_news_more = 2131558565;
        public static final int home_pop_demo_trade = 2131558567;
        public static final int home_view_socket_status = 2131558568;

        private layout() {}
    }

    public static final class mipmap {
        public static final int home_icon_demo_trade_bg = 2131755042;

        private mipmap() {}
    }

    public static final class string {
        public static final int home_account_balance = 2131951985;
        public static final int home_copy_trade_desc = 2131951986;
        public static final int home_copy_trade_following = 2131951987;
        public static final int home_copy_trade_title = 2131951988;
        public static final int home_copy_trade_total_profit = 2131951989;
        public static final int home_copy_trade_week = 2131951990;
        public static final int home_copy_trade_weeks = 2131951991;
        public static final int home_demo_trade = 2131951992;
        public static final int home_demo_trade_pop_content = 2131951993;
        public static final int home_demo_trade_pop_hint = 2131951994;
        public static final int home_demo_trade_pop_title = 2131951995;
        public static final int home_error_content = 2131951996;
        public static final int home_error_title = 2131951997;
        public static final int home_go_now = 2131952019;
        public static final int home_instant_rewards = 2131952020;
        public static final int home_markets = 2131952021;
        public static final int home_member_invite = 2131952022;
        public static final int home_member_invite_now = 2131952023;
        public static final int home_member_referral = 2131952024;
        public static final int home_member_referral_invite_hint = 2131952025;
        public static final int home_member_tutorials = 2131952026;
        public static final int home_member_tutorials_hint = 2131952027;
        public static final int home_member_usd = 2131952028;
        public static final int home_membership_level = 2131952029;
        public static final int home_news_more = 2131952030;
        public static final int home_open_account_hint = 2131952031;
        public static final int home_points = 2131952032;
        public static final int home_promotion = 2131952033;
        public static final int home_refer_a_friend_to_join_dcfx = 2131952034;
        public static final int home_rewards_points = 2131952035;
        public static final int home_rewards_shop_point = 2131952036;
        public static final int home_rewards_shop_redeemed = 2131952037;
        public static final int home_rewards_subtitle = 2131952038;
        public static final int home_wallet = 2131952039;

        private string() {}
    }
}
