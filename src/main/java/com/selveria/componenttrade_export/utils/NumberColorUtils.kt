/*
 * Maps the sign of a number to a color resource from the basic module: the profit color above
 * zero, the loss color below zero and the initial color at zero. NaN fails both comparisons, so it
 * also gets the initial color. Both functions give the same result.
 */
package com.selveria.componenttrade_export.utils

import com.selveria.basic.R
import com.selveria.basic.util.ResUtils

/**
 * Description:数字颜色处理
 */
object NumberColorUtils {

    fun getColorOfValue(value: Double): Int {
        return ResUtils.getColor(
            when {
                value > 0 -> R.color.number_profit_color
                value < 0 -> R.color.number_loss_color
                else -> R.color.number_init_color
            }
        )
    }

    fun getColorOfValueDirect(value: Double): Int {
        return when {
            value > 0 -> ResUtils.getColor(R.color.number_profit_color)
            value < 0 -> ResUtils.getColor(R.color.number_loss_color)
            else -> ResUtils.getColor(R.color.number_init_color)
        }
    }
}
