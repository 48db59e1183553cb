/*
 * Shows toasts. Plain messages go to the utilcode ToastUtils as long toasts, while top messages
 * use one FollowTopToast that is created on first use and then reused. The resource-id overloads
 * resolve text through ResUtils.getString, so dynamic strings apply.
 */
package com.selveria.basic.util;

import androidx.annotation.StringRes;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.Utils;
import com.solvator.widget.tip.FollowToast;
import com.solvator.widget.tip.FollowTopToast;

public class ToastUtils {
    private static FollowToast sToast;
    private static FollowToast sTopToast;

    public static void hide(){
        if(sToast != null)
            sToast.cancel();
        com.blankj.utilcode.util.ToastUtils.cancel();
    }

    public static void hideTop(){
        if(sTopToast != null)
            sTopToast.cancel();
    }

    public static void show(@StringRes int resId){
        show(ResUtils.getString(resId));
    }

    public static void showTop(@StringRes int resId){
        showTop(ResUtils.getString(resId));
    }

    public static void show(String message){
        com.blankj.utilcode.util.ToastUtils.showLong(message);
    }

    public static void showTop(String message) {
        if(sTopToast == null){
            // Created once with the application context and 60dp converted to pixels; later calls
            // reuse it.
            sTopToast = new FollowTopToast(Utils.getApp(), ConvertUtils.dp2px(60.0F));
        }
        sTopToast.showText(message);
    }
}
