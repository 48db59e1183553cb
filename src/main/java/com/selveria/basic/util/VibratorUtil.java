/*
 * Vibrates the device through the Vibrator system service from an activity, either for a fixed
 * duration, with a custom pattern, or as a short fixed pulse.
 */
package com.selveria.basic.util;

import android.app.Activity;
import android.app.Service;
import android.os.Vibrator;

/**
 * 手机调用震动的方法
 */
public class VibratorUtil {
    /**
     * @param activity ：Vibrate(MainActivity.this,1000);
     * @param milliseconds :震动的时长，单位是毫秒
     */
    public static void Vibrate(Activity activity, long milliseconds) {
        // Calls here require the VIBRATE permission.
        Vibrator vibrator = (Vibrator) activity.getSystemService(Service.VIBRATOR_SERVICE);
        vibrator.vibrate(milliseconds);
    }
    /**
     * @param activity ：调用的Activity
     * @param pattern : 自定义震动模式 ： 数组中数字的含义依次是[静止时长，震动时长，静止时长，震动时长。。。]时长的单位是毫秒
     * @param isRepeat : 设置是否重复震动
     */
    public static void Vibrate(Activity activity, long[] pattern, boolean isRepeat) {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Service.VIBRATOR_SERVICE);
        // Repeat index 1 restarts from pattern[1] on each loop: pattern {0, 100, 200} with
        // isRepeat true vibrates 100ms, pauses 200ms, and repeats until cancelled.
        vibrator.vibrate(pattern, isRepeat ? 1 : -1);
        /*repeat为-1时只震动一次，为0时循环震动，为1时将对应数据作为基础循环震动*/
    }
    /**
     *震动效果，静止50毫秒后震动50毫秒，只震动一次
     */
    public static void Vibrate(Activity activity) {
        long[] pattern = {50, 50};
        Vibrator vibrator = (Vibrator) activity.getSystemService(Service.VIBRATOR_SERVICE);
        vibrator.vibrate(pattern, -1);
    }
}
