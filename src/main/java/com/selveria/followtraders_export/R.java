package com.selveria.followtraders_export;

public final class R {
  private R() {}

  public static final class color {
    public static final int follow_trader_blue_color = 0x7f0600ad;

    public static final int follow_trader_fade_amount_end_color = 0x7f0600ae;

    public static final int follow_trader_fade_count_start_color = 0x7f0600af;

    public static final int follow_trader_fade_start_color = 0x7f0600b0;

    public static final int follow_trader_orange_color = 0x7f0600b1;

    public static final int follow_trader_signal_color = 0x7f0600b2;

    private color() {}
  }

  public static final class drawable {
    public static final int follow_trader_export_shape_bg_light_border_dark = 0x7f0800de;

    public static final int follow_trader_fade_chart_follow_amount = 0x7f0800df;

    public static final int follow_trader_fade_chart_follow_count = 0x7f0800e0;

    public static final int follow_trader_selector_blue = 0x7f0800ea;

    public static final int follow_trader_selector_orange = 0x7f0800eb;

    private drawable() {}
  }

  public static final class mipmap {
    public static final int follow_trader_icon_user_show_default_country = 0x7f100021;

    private mipmap() {}
  }

  public static final class string {
    public static final int follow_trader_follow_account = 0x7f1300d6;

    public static final int follow_trader_signal_account = 0x7f13011b;

    public static final int follow_trader_user_info_week = 0x7f13013a;

    public static final int follow_trader_user_info_weeks = 0x7f13013b;

    private string() {}
  }
}
