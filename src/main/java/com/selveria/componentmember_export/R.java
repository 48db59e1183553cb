package com.selveria.componentmember_export;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int btn_refresh;
        public static final int cl_parent_pop = 2131362080;
        public static final int content;
        public static final int divider_line = 2131362209;
        public static final int dotsView;
        public static final int gp_connecting;
        public static final int gp_refresh;
        public static final int hintDividerLine;
        public static final int hintGroup;
        public static final int iv_dismiss;
        public static final int iv_image_right;
        public static final int maxheight_recyclerview;
        public static final int parentCl = 2131362801;
        public static final int pb_connecting = 2131362809;
        public static final int title;
        public static final int tvHint;
        public static final int tv_connecting = 2131363220;
        public static final int tv_failed_title = 2131363267;
        public static final int tv_no_data;
        public static final int tv_title;
        public static final int unlockText;

        private id() {
        }

        static {
            btn_refresh = 2131361963;
            content = 2131362146;
            dotsView = 2131362224;
            gp_connecting = 2131362326;
            gp_refresh = 2131362327;
            hintDividerLine = 2131362375;
            hintGroup = 2131362376;
            iv_dismiss = 2131362484;
            iv_image_right = 2131362507;
            maxheight_recyclerview = 2131362704;
            title = 2131363086;
            tvHint = 2131363127;
            tv_no_data = 2131363344;
            tv_title = 2131363494;
            unlockText = 2131363571;
        }
    }

    public static final class layout {
        public static final int item_member_bottom_invite_pop;
        public static final int member_export_view_chart_status_view;
        public static final int member_layout_bottom_invite_pop;

        private layout() {
        }

        static {
            item_member_bottom_invite_pop = 2131558569;
            member_export_view_chart_status_view = 2131558610;
            member_layout_bottom_invite_pop = 2131558623;
        }
    }

    public static final class drawable {
        public static final int member_export_icon_message = 2131231044;
        public static final int member_export_icon_tutorial = 2131231045;
        public static final int member_icon_level_affi;
        public static final int member_icon_level_default;
        public static final int member_icon_level_master;
        public static final int member_icon_level_master_small;
        public static final int member_icon_level_p0;
        public static final int member_icon_level_p1;
        public static final int member_icon_level_p10;
        public static final int member_icon_level_p2;
        public static final int member_icon_level_p3;
        public static final int member_icon_level_p4;
        public static final int member_icon_level_p5;
        public static final int member_icon_level_p6;
        public static final int member_icon_level_p7;
        public static final int member_icon_level_p8;
        public static final int member_icon_level_p9;
        public static final int member_icon_level_rm;
        public static final int member_icon_level_rm_small;
        public static final int member_shape_oval_black = 2131231078;
        public static final int member_shape_oval_dots = 2131231079;

        private drawable() {
        }

        static {
            member_icon_level_affi = 2131231050;
            member_icon_level_default = 2131231051;
            member_icon_level_master = 2131231052;
            member_icon_level_master_small = 2131231053;
            member_icon_level_p0 = 2131231054;
            member_icon_level_p1 = 2131231055;
            member_icon_level_p10 = 2131231056;
            member_icon_level_p2 = 2131231057;
            member_icon_level_p3 = 2131231058;
            member_icon_level_p4 = 2131231059;
            member_icon_level_p5 = 2131231060;
            member_icon_level_p6 = 2131231061;
            member_icon_level_p7 = 2131231062;
            member_icon_level_p8 = 2131231063;
            member_icon_level_p9 = 2131231064;
            member_icon_level_rm = 2131231065;
            member_icon_level_rm_small = 2131231066;
        }
    }

    public static final class color {
        public static final int color_member_icon_bg = 2131099735;
        public static final int color_member_master_icon = 2131099736;
        public static final int color_member_master_icon_bg = 2131099737;
        public static final int color_member_rm_icon_bg_end = 2131099738;
        public static final int color_member_rm_icon_bg_start = 2131099739;
        public static final int color_member_rm_icon_end = 2131099740;
        public static final int color_member_rm_icon_start = 2131099741;

        private color() {
        }
    }

    public static final class string {
        public static final int member_chairman = 2131952126;
        public static final int member_created_str;
        public static final int member_customer_relation = 2131952133;
        public static final int member_diamond = 2131952136;
        public static final int member_introducing_broker = 2131952147;
        public static final int member_invitation_links = 2131952148;
        public static final int member_invite_pop_hint = 2131952151;
        public static final int member_invite_unlock_bottom_hint = 2131952152;
        public static final int member_premium = 2131952169;

        private string() {
        }

        static {
            member_created_str = 2131952132;
        }
    }
}
