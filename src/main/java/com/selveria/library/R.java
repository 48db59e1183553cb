package com.selveria.library;

public final class R {
	private R() {
	}

	public static final class style {
		public static final int Matisse_Custom = 2132017506;

		private style() {
		}
	}

	public static final class string {
		public static final int photo_save_fail = 2131952290;
		public static final int photo_save_success = 2131952291;
		public static final int photo_show_larger = 2131952292;
		public static final int photo_start_download_app = 2131952293;
		public static final int photo_symbol_load_failure = 2131952294;

		private string() {
		}
	}
}
