/*
 * Converts between dp and pixels with the screen density, rounding to the nearest whole pixel or
 * dp.
 */
package com.selveria.basic.util

import android.content.Context

object DisplayUtils {

    /**
     * Adding 0.5 before truncating rounds to nearest: 10 dp at density 2.75 is 27.5, plus 0.5 is
     * 28.0, giving 28 px.
     */
    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = dp2px(context, dp.toFloat())

    @JvmStatic
    fun dip2px(context: Context, dp: Float): Int = dp2px(context, dp)

    @JvmStatic
    fun dip2px(context: Context, dp: Int): Int = dp2px(context, dp.toFloat())

    @JvmStatic
    fun px2dp(context: Context, px: Float): Int =
        (px / context.resources.displayMetrics.density + 0.5f).toInt()
}
