package com.selveria.basic.util.statusbar;

import android.app.Activity;

/**
 * Implementations return false when they cannot switch the status bar text mode.
 */
public interface IStatusBarFontHelper {
    /**
     * 设置状态栏字体高亮模式
     * @param activity 要设置的activity
     * @param darkMode true设置为high模式  false设置low模式
     * @return 是否可以设置 true 可以  false 不可以
     */
    boolean setStatusBarLightMode(Activity activity, boolean darkMode);
}
