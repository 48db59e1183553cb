package com.selveria.componentsocial_export;

public final class R {

  private R() {
  }

  public static final class color {
    public static final int social_export_input_text_color_search = 2131100472;
    public static final int social_export_selector_btn = 2131100473;

    private color() {
    }
  }

  public static final class drawable {
    public static final int social_export_icon_feed_load_more_end = 2131231210;
    public static final int social_export_icon_more = 2131231211;
    public static final int social_export_shape_bg_block_40 = 2131231212;
    public static final int social_export_shape_border_dark_60 = 2131231213;
    public static final int social_export_shape_border_selected_60 = 2131231214;
    public static final int social_export_shape_gradient_white = 2131231215;

    private drawable() {
    }
  }

  public static final class id {
    public static final int btn_select = 2131361969;
    public static final int cl_root = 2131362090;
    public static final int iv_dismiss = 2131362484;
    public static final int load_more_load_complete_view = 2131362659;
    public static final int load_more_load_end_view = 2131362660;
    public static final int load_more_load_fail_view = 2131362661;
    public static final int load_more_loading_view = 2131362662;
    public static final int loading_progress = 2131362664;
    public static final int loading_text = 2131362665;
    public static final int magic_indicator = 2131362676;
    public static final int recyclerview = 2131362858;
    public static final int tv_prompt = 2131363384;
    public static final int tv_tips = 2131363493;
    public static final int tv_title = 2131363494;

    private id() {
    }
  }

  public static final class layout {
    public static final int social_export_item_feed_selector_pop = 2131558706;
    public static final int social_export_layout_choose_feed_list = 2131558707;
    public static final int social_export_view_feed_load_more = 2131558709;
    public static final int social_export_view_feed_selector = 2131558710;

    private layout() {
    }
  }

  public static final class string {
    public static final int social_export_consult = 2131952330;
    public static final int social_export_description_feed_failed = 2131952331;
    public static final int social_export_description_feed_failed_title = 2131952332;

    private string() {
    }
  }

  public static final class style {
    public static final int NoAnimationTheme2 = 2132017511;

    private style() {
    }
  }
}
