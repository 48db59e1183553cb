/*
 * Formatting and validation helpers for quotes and order volumes. They cover a percentage of two
 * values, the spread in points or pips, a symbol's digit count and a lot-size check against the
 * symbol's limits. Numeric strings are formatted with an en-US locale, so the decimal separator is
 * always a dot.
 */
package com.selveria.libtrade.utils

import android.text.TextUtils
import com.selveria.basic.expand.parseDoubleOrZero
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.libtrade.R
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.libtrade.model.mt.BaseSymbolModel
import com.selveria.libtrade.model.mt.MT4Symbol
import java.math.BigDecimal
import java.util.Locale
import kotlin.math.pow

object SymbolUtils {

    fun formatPercent(sub: Double, master: Double): String {
        // Returns "0.00" when master formats to zero, which avoids dividing by zero.
        if (DoubleUtil.format2(master).parseDoubleOrZero() == 0.0) return "0.00"
        var percent = "0.00"
        try {
            val subB = BigDecimal(sub.toString())
            val masterB = BigDecimal(master.toString())
            val scale = 4
            // Divides to 4 decimals, multiplies by 100, then rounds to 2 decimals; for example, 1
            // over 3 gives 0.3333, then 33.33.
            percent = subB.divide(masterB, scale, BigDecimal.ROUND_HALF_UP).multiply(BigDecimal("100")).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
        } catch (ignore: Exception) {
        }
        return percent
    }



    /**
     * 点差
     * 点差(pips) = 卖一价 - 买一价
     * 点差(点) = 点差(pips) x 对应系数
     */
    fun formatSpread(symbol: BaseSymbolModel?): String {
        var ask = 0.0
        var bid = 0.0
        var digits = 0
        symbol?.let {
            ask = it.getASK().parseDoubleOrZero()
            bid = it.getBID().parseDoubleOrZero()
            digits = it.digits
        }
        // A null symbol leaves every value at zero, so the result is "0.0".
        val spread = ask - bid
        // Example: with ask 1.10025, bid 1.10010 and 5 digits, the spread is 0.00015 × 10^4 = 1.5.
        val spreadValue = spread * 10.0.pow((digits - 1).toDouble())
        return String.format(Locale("en", "US"), "%.1f", spreadValue)
    }

    fun getSymbolDigits(selectSymbol: String): Int {
        val symbol = OnlineOrderDataManager.getSymbol(selectSymbol)
        // Unknown symbols default to 2 digits.
        return symbol?.digits ?: 2
    }

    fun formatSpreadPips(symbol: BaseSymbolModel?): String {
        var spreadValue = 0.0
        var ask = 0.0
        var bid = 0.0
        var digit = 0
        var symbolCode: String? = ""
        if (symbol is MT4Symbol) {
            symbolCode = symbol.symbol
            ask = symbol.getASK().parseDoubleOrZero()
            bid = symbol.getBID().parseDoubleOrZero()
            digit = symbol.getDigits()
            // XAU/USD scales by 100, and the listed index codes use the raw difference. Other
            // symbols scale by 10^(digits-1). The code is matched with a trailing comma against
            // the list. Anything that is not an MT4Symbol gives "0.0".
            spreadValue = if (!TextUtils.isEmpty(symbolCode) && symbolCode == "XAU/USD") {
                (ask - bid) * 100
            } else if (!"UK100,USDOLLAR,GER30,FRA40,US30,".contains("$symbolCode,")) {
                (ask - bid) * 10.0.pow((digit - 1).toDouble())
            } else {
                (ask - bid) * 1
            }
        }
        return String.format(Locale("en", "US"), "%.1f", spreadValue)
    }

    fun validateVolume(symbol: BaseSymbolModel?, lotSize: Double): String? {
        // Null or non-MT4 symbols fail with the generic error string.
        if (symbol !is MT4Symbol) return "volumeCheck error"
        val minVolume = symbol.getMinNum()
        val maxVolume = symbol.getMaxNum()
        val volumeStep = symbol.getStepNum()

        val volumeV = BigDecimal(lotSize.toString())
        val stepV = BigDecimal(volumeStep.toString())
        // The lot size must be a whole multiple of the volume step.
        val remainder = volumeV.divideAndRemainder(stepV)[1]
        // Checks run in order: minimum, maximum, then step. A null result means the lot size is
        // valid.
        return if (lotSize < minVolume) {
            ResUtils.getString(R.string.libtrade_error_min_lot)
        } else if (lotSize > maxVolume) {
            ResUtils.getString(R.string.libtrade_error_max_lot)
        } else if (remainder.signum() != 0) {
            "volumeCheck error"
        } else {
            null
        }
    }
}
