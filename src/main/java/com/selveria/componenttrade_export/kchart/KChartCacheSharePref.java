/*
 * Stores the K-line chart's last symbol and period in SharedPreferences. saveChartState writes
 * both to one preference file. It also stores the period under a key made from the symbol and the
 * user, and getSavedKey reads that key back. Both methods work out the user part the same way, so
 * a saved period is found only under the same login state and user id.
 */
package com.selveria.componenttrade_export.kchart;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.selveria.basic.manager.UserManager;

/**
 * 保存 K 线图最近使用的品种和周期，周期按品种和用户分别存储。
 */
public class KChartCacheSharePref {

    public static final String KEY_PREF_NAME = "KChartCacheSharePref";

    public static final String KEY_KLINE_CHART = "key_of_kline_chart";

    public static final String KEY_LAST_SYMBOL = "last_symbol";

    public static final String KEY_LAST_K = "last_K";


    /**
     * The key is "key" + symbol + user part; for example, symbol XAUUSD with user 1024 gives
     * "keyXAUUSD1024", and a guest gives "keyXAUUSDDEMO". Returns "5" when nothing has been stored
     * for that key.
     */
    public static String getSavedKey(String symbol) {
        String userIDStr;
        if (!UserManager.INSTANCE.isLoggedIn()) {
            userIDStr = "DEMO";
        } else {
            userIDStr = UserManager.INSTANCE.getUserId() + "";
        }
        SharedPreferences sharedPreferences = Utils.getApp().getSharedPreferences("saveKey", Context.MODE_PRIVATE);
        return sharedPreferences.getString("key" + symbol + userIDStr, "5");
    }


    /**
     * A null context skips both writes. The per-symbol key must be built exactly as in
     * getSavedKey, or the period will not be read back.
     */
    public static void saveChartState(Context context, String symbol, String key) {
        if (context == null) {
            return;
        }
        String userIDStr;
        if (!UserManager.INSTANCE.isLoggedIn()) {
            userIDStr = "DEMO";
        } else {
            userIDStr = UserManager.INSTANCE.getUserId() + "";
        }
        SharedPreferences.Editor edit = context.getSharedPreferences(KEY_PREF_NAME, Context.MODE_PRIVATE).edit();
        edit.putString(KEY_LAST_SYMBOL, symbol);
        edit.putString(KEY_LAST_K, key);
        edit.apply();
        SharedPreferences sharedPreferences = context.getSharedPreferences("saveKey", Context.MODE_PRIVATE);
        sharedPreferences.edit().putString("key" + symbol + userIDStr, key).apply();

    }

}
