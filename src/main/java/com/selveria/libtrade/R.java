package com.selveria.libtrade;

public final class R {
	private R() {
	}

	public static final class raw {
		public static final int do_failed = 2131886082;

		public static final int do_success = 2131886083;

		private raw() {
		}
	}

	public static final class string {
		public static final int data_load_fail = 2131951783;
		public static final int libtrade_batch_close = 2131952056;
		public static final int libtrade_buy_limit_string = 2131952057;
		public static final int libtrade_buy_stop_limit_string = 2131952058;
		public static final int libtrade_buy_stop_string = 2131952059;
		public static final int libtrade_buy_upper_case = 2131952060;
		public static final int libtrade_deleted_upper_case = 2131952061;
		public static final int libtrade_error_max_lot = 2131952062;
		public static final int libtrade_error_min_lot = 2131952063;
		public static final int libtrade_hand = 2131952064;
		public static final int libtrade_online_transaction_close_fail = 2131952065;
		public static final int libtrade_open_position_failed = 2131952066;
		public static final int libtrade_order_delete_fail = 2131952067;
		public static final int libtrade_order_success_content = 2131952068;
		public static final int libtrade_order_success_title = 2131952069;
		public static final int libtrade_sell_limit_string = 2131952070;
		public static final int libtrade_sell_stop_limit_string = 2131952071;
		public static final int libtrade_sell_stop_string = 2131952072;
		public static final int libtrade_sell_upper_case = 2131952073;
		public static final int libtrade_set_success = 2131952074;
		public static final int libtrade_setting_fail = 2131952075;
		public static final int libtrade_sl_upper_case = 2131952076;
		public static final int libtrade_successfully_modified = 2131952077;
		public static final int libtrade_successfully_ordered = 2131952078;
		public static final int libtrade_symbol_others = 2131952079;
		public static final int libtrade_tp_upper_case = 2131952080;
		public static final int libtrade_trade_pending_order = 2131952081;
		public static final int libtrade_trade_view_in_journal = 2131952082;
		public static final int server_connect_err = 2131952301;

		private string() {
		}
	}
}
