package com.selveria.componenthome_export;

public final class R {

    public static final class attr {
        public static final int dis_radius = 2130968989;
        public static final int frameColor = 2130969148;
        public static final int isLastComplete = 2130969242;
        public static final int isShowAnimation = 2130969247;
        public static final int isShowFrame = 2130969249;
        public static final int maxCount = 2130969504;
        public static final int space = 2130970021;

        private attr() {
        }
    }

    public static final class drawable {
        public static final int home_export_icon_account_fail = 2131230969;
        public static final int home_export_icon_account_interrupt = 2131230970;
        public static final int home_export_icon_account_open = 2131230971;
        public static final int home_export_icon_account_review = 2131230972;
        public static final int home_export_icon_account_top_up = 2131230973;
        public static final int home_export_icon_tutorials = 2131230974;
        public static final int home_export_shape_oval_bg_block = 2131230975;
        public static final int home_export_shape_rect_error_44 = 2131230976;
        public static final int home_export_shape_rectangle_bg_40 = 2131230977;
        public static final int home_export_shape_rectangle_border_12 = 2131230978;
        public static final int home_export_shape_rectangle_border_24 = 2131230979;
        public static final int home_export_shape_rectangle_border_6 = 2131230980;
        public static final int home_export_shape_rectangle_error_40 = 2131230981;
        public static final int home_export_shape_rectangle_warn_40 = 2131230982;

        private drawable() {
        }
    }

    public static final class id {
        public static final int button = 2131361975;
        public static final int cl_empty = 2131362051;
        public static final int cl_error = 2131362052;
        public static final int cl_item_trade_main_new_list = 2131362066;
        public static final int cl_shop_root = 2131362097;
        public static final int guide_line = 2131362359;
        public static final int iv_dismiss = 2131362484;
        public static final int iv_shop_cover = 2131362553;
        public static final int ll_web = 2131362653;
        public static final int recycler_view = 2131362856;
        public static final int tv_error_button = 2131363263;
        public static final int tv_error_content = 2131363264;
        public static final int tv_error_title = 2131363266;
        public static final int tv_image = 2131363301;
        public static final int tv_shop_name = 2131363448;
        public static final int tv_shop_point = 2131363449;
        public static final int tv_shop_redeemed = 2131363450;

        private id() {
        }
    }

    public static final class layout {
        public static final int home_export_item_circle_imageview = 2131558555;
        public static final int home_export_item_circle_imageview_feed = 2131558556;
        public static final int home_export_item_shop = 2131558557;
        public static final int home_export_item_shop_loading = 2131558558;
        public static final int home_export_recycler_view = 2131558559;
        public static final int home_layout_normal_web_pop = 2131558566;

        private layout() {
        }
    }

    public static final class string {
        public static final int home_export_account_interrupt_tip = 2131951998;
        public static final int home_export_error_content = 2131951999;
        public static final int home_export_error_title = 2131952000;
        public static final int home_export_get_started = 2131952001;
        public static final int home_export_hint_title_unsuccessful = 2131952002;
        public static final int home_export_instant_rewards = 2131952003;
        public static final int home_export_resubmit = 2131952004;
        public static final int home_export_resume = 2131952005;
        public static final int home_export_rewards_shop_point = 2131952006;
        public static final int home_export_rewards_shop_redeemed = 2131952007;
        public static final int home_export_rewards_subtitle = 2131952008;
        public static final int home_export_submitted = 2131952009;
        public static final int home_export_top_button_top_up = 2131952010;
        public static final int home_export_top_hint_account_fail = 2131952011;
        public static final int home_export_top_hint_account_interrupt_title = 2131952012;
        public static final int home_export_top_hint_account_open = 2131952013;
        public static final int home_export_top_hint_account_open_title = 2131952014;
        public static final int home_export_top_hint_account_top_up = 2131952015;
        public static final int home_export_top_hint_title_top_up = 2131952016;
        public static final int home_export_under_review = 2131952017;
        public static final int home_export_under_review_title = 2131952018;

        private string() {
        }
    }

    public static final class styleable {
        public static final int[] DiscussionAvatarView;
        public static final int DiscussionAvatarView_dis_radius = 0x00000000;
        public static final int DiscussionAvatarView_frameColor = 0x00000001;
        public static final int DiscussionAvatarView_isLastComplete = 0x00000002;
        public static final int DiscussionAvatarView_isShowAnimation = 0x00000003;
        public static final int DiscussionAvatarView_isShowFrame = 0x00000004;
        public static final int DiscussionAvatarView_maxCount = 0x00000005;
        public static final int DiscussionAvatarView_space = 0x00000006;

        static {
            DiscussionAvatarView = new int[]{2130968989, 2130969148, 2130969242, 2130969247, 2130969249, 2130969504,
                    2130970021};
        }

        private styleable() {
        }
    }

    private R() {
    }
}
