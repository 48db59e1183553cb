/*
 * Formats and parses numbers for display with fixed US symbols. Each formatter builds a
 * DecimalFormat pattern with fixedPattern, which pads decimals with 0, or optionalPattern, which
 * uses # so trailing zeros drop. It then passes the pattern and a rounding mode to format, which
 * works on the value's decimal text. Money, percentage and span helpers build on these, and
 * parseDouble turns display text back into numbers.
 */
package com.selveria.basic.util

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * 数字格式化。名字不带 Up/Down 的按四舍六入五成双（DecimalFormat 的默认），
 * Up 为四舍五入，Down 为直接舍去。千分位用逗号，小数点用点，与系统语言无关
 */
object DoubleUtil {

    private val SYMBOLS = DecimalFormatSymbols(Locale.US)

    /**
     * A new DecimalFormat is made on each call, so no pattern or rounding setting carries over
     * from one call to the next.
     */
    private fun format(value: Double, pattern: String, mode: RoundingMode): String {
        val format = DecimalFormat(pattern, SYMBOLS)
        format.roundingMode = mode
        // 经十进制字符串转换，0.125 按 0.125 而不是它的二进制近似值取舍
        return format.format(BigDecimal(value.toString()))
    }

    /**
     * digits 2 with comma gives "#,##0.00"; digits 0 or below gives only the integer part, so the
     * value is rounded to a whole number.
     */
    private fun fixedPattern(digits: Int, comma: Boolean): String {
        val integer = if (comma) "#,##0" else "0"
        return if (digits <= 0) integer else integer + "." + "0".repeat(digits)
    }

    /**
     * Each # digit prints only when it is not a trailing zero: with digits 2, 12.0 gives "12" and
     * 12.50 gives "12.5".
     */
    private fun optionalPattern(digits: Int, comma: Boolean): String {
        val integer = if (comma) "#,##0" else "0"
        return if (digits <= 0) integer else integer + "." + "#".repeat(digits)
    }

    /**
     * 解析数字文本（可带千分位逗号和空格），空或无法解析时为 0.0
     */
    fun parseDouble(text: CharSequence?): Double {
        if (text.isNullOrBlank()) return 0.0
        // Commas are removed before trimming, so " 1,234.5 " parses as 1234.5, while text such as
        // "$12" or "1.2.3" falls back to 0.0.
        return text.toString().replace(",", "").trim().toDoubleOrNull() ?: 0.0
    }

    /**
     * 保留 digits 位小数（补足 0），如 1.5 -> "1.50"
     */
    fun formatDecimal(value: Double, digits: Int = 2): String =
        format(value, fixedPattern(digits, false), RoundingMode.HALF_EVEN)

    /**
     * 小数位在 minDigits 到 maxDigits 之间，如 (1.5, 1, 1) -> "1.5"，(24.0, 1, 1) -> "24.0"
     */
    fun formatDecimal(value: Double, minDigits: Int, maxDigits: Int): String {
        // minDigits 1 and maxDigits 3 give "0.0" + "##" = "0.0##", so 1.23456 becomes "1.235".
        // minDigits 0 and maxDigits 2 give "0" + "." + "##" = "0.##". When maxDigits is not above
        // minDigits, no # is added.
        val pattern = fixedPattern(minDigits, false) +
            (if (minDigits <= 0 && maxDigits > 0) "." else "") + "#".repeat(maxOf(maxDigits - maxOf(minDigits, 0), 0))
        return format(value, pattern, RoundingMode.HALF_EVEN)
    }

    /**
     * 四舍五入保留 digits 位小数（补足 0），如 1.005 -> "1.01"
     */
    fun formatDecimalUp(value: Double, digits: Int): String =
        format(value, fixedPattern(digits, false), RoundingMode.HALF_UP)

    /**
     * The text goes through parseDouble, so unparseable text formats as zero with digits places.
     */
    fun formatDecimalUp(value: String?, digits: Int): String = formatDecimalUp(parseDouble(value), digits)

    /**
     * 四舍五入到 digits 位小数
     */
    fun roundDecimal(digits: Int, value: Double): Double {
        // NaN and infinities have no decimal text BigDecimal accepts, so they are returned
        // unchanged instead of reaching the constructor.
        if (value.isNaN() || value.isInfinite()) return value
        // Rounding the decimal text half up turns 2.675 into 2.68, where its binary value would
        // give 2.67; a negative digits count is treated as 0.
        return BigDecimal(value.toString()).setScale(maxOf(digits, 0), RoundingMode.HALF_UP).toDouble()
    }

    fun round2Decimal(value: Double): Double = roundDecimal(2, value)

    /**
     * 两位小数，不带千分位，如 1234.5 -> "1234.50"
     */
    fun format2(value: Double): String = formatDecimal(value, 2)

    /**
     * 两位小数带千分位，如 1234.5 -> "1,234.50"
     */
    fun format2DecimalAndSetComma(value: Double): String = format(value, fixedPattern(2, true), RoundingMode.HALF_EVEN)

    fun format3DecimalAndSetComma(value: Double): String = format(value, fixedPattern(3, true), RoundingMode.HALF_EVEN)

    /**
     * 四舍五入两位小数带千分位
     */
    fun round2DecimalAndSetComma(value: Double?): String = format(value ?: 0.0, fixedPattern(2, true), RoundingMode.HALF_UP)

    fun formatRound2ModeUpWithComma(value: Double): String = round2DecimalAndSetComma(value)

    /**
     * 千分位，最多两位小数，去掉末尾的 0，如 1234.5 -> "1,234.5"，12.0 -> "12"
     */
    fun setCommaDouble(value: Double): String = format(value, optionalPattern(2, true), RoundingMode.HALF_EVEN)

    fun setCommaDouble(value: Int): String = setCommaDouble(value.toDouble())

    /**
     * 千分位，四舍五入两位小数
     */
    fun setCommaDoubleUp(value: Double): String = round2DecimalAndSetComma(value)

    /**
     * 千分位，两位小数，多余的小数直接舍去（金额不多显示）
     */
    fun setCommaDoubleDown(value: Double): String = format(value, fixedPattern(2, true), RoundingMode.DOWN)

    /**
     * 千分位，最多 digits 位小数，去掉末尾的 0
     */
    fun formatDecimalAndSetCommaRemoveUnUseZero(value: Double, digits: Int): String =
        format(value, optionalPattern(digits, true), RoundingMode.HALF_UP)

    /**
     * 最多 digits 位小数、四舍五入、去掉末尾的 0，不带千分位，如 2.50 -> "2.5"
     */
    fun formatNormalWithRoundModeUp(value: Double, digits: Int): String =
        format(value, optionalPattern(digits, false), RoundingMode.HALF_UP)

    /**
     * 原样的十进制文本，不用科学计数法，去掉末尾的 0，如 100000.0 -> "100000"
     */
    fun setDoubleStr(value: Double): String = BigDecimal(value.toString()).stripTrailingZeros().toPlainString()

    /**
     * 小数位数，如 0.01 -> 2，1.0 -> 0
     */
    fun getNumberDigits(value: Double): Int = maxOf(BigDecimal(value.toString()).stripTrailingZeros().scale(), 0)

    /**
     * 比例转百分数，两位小数，如 0.0045 -> "0.45%"
     */
    fun formatPercentage(rate: Double): String = formatDecimalUp(rate * 100, 2) + "%"

    /**
     * 比例转整数百分数，如 0.5 -> "50%"
     */
    fun formatPercentageInt(rate: Double): String = "${(rate * 100).roundToInt()}%"

    /**
     * 数字文本加千分位，小数部分原样保留，如 "1234567.891" -> "1,234,567.891"；
     * 带单位或符号的部分（如 "-1234.5K"、"3.2%"）只处理其中的整数部分，没有数字时原样返回
     */
    fun getThousandStr(text: String?): String {
        if (text.isNullOrEmpty()) return ""
        // Only the first run of digits is grouped. For "1234567.891" that run is "1234567", so the
        // decimals stay as they are. For "-1234.5K" the sign and unit are kept.
        val match = Regex("\\d+").find(text) ?: return text
        // Reversing lets chunked(3) group from the right: "1234567" reversed is "7654321", which
        // chunks and joins to "765,432,1" and reverses back to "1,234,567".
        val grouped = match.value.reversed().chunked(3).joinToString(",").reversed()
        // Only the matched span is replaced, so any text before and after the digits is kept.
        return text.replaceRange(match.range, grouped)
    }

    /**
     * 美元金额，如 1234.5 -> "$1,234.50"，-1234.5 -> "-$1,234.50"
     */
    fun addDollarUnitOf2DecimalAndSetComma(d: Double): String =
        (if (d < 0) "-$" else "$") + format2DecimalAndSetComma(abs(d))

    /**
     * 带正负号的美元金额，如 1234.5 -> "+$1,234.50"，-1234.5 -> "-$1,234.50"，0 -> "$0.00"
     */
    fun addDollarUnitOf2DecimalAndSetComma2(d: Double): String =
        (if (d > 0) "+" else "") + addDollarUnitOf2DecimalAndSetComma(d)

    /**
     * 美元金额，符号后带空格，如 1234.5 -> "$ 1,234.50"，-1234.5 -> "-$ 1,234.50"
     */
    fun addDollarUnitOf2DecimalAndSetCommaWithSpace(d: Double): String =
        (if (d < 0) "-$ " else "$ ") + format2DecimalAndSetComma(abs(d))

    /**
     * 美元金额，单位在后，如 1234.5 -> "1,234.50 USD"
     */
    fun addUSDUnitOf2DecimalAndSetComma(d: Double): String = format2DecimalAndSetComma(d) + " USD"

    /**
     * 一位小数带千分位（四舍五入），小数部分（含小数点）用 smallSizeDp 的小字
     */
    fun format1DecimalAndSetCommaEndSmallRound(value: Double, smallSizeDp: Int): CharSequence {
        // With pattern "#,##0.0" and half-up rounding, 1234.56 becomes "1,234.6".
        val text = format(value, fixedPattern(1, true), RoundingMode.HALF_UP)
        val span = SpannableString(text)
        val dot = text.indexOf('.')
        if (dot >= 0) {
            // The span runs from the dot to the end, so ".6" is drawn small while "1,234" keeps
            // the view's size; true makes AbsoluteSizeSpan read smallSizeDp as dp.
            span.setSpan(AbsoluteSizeSpan(smallSizeDp, true), dot, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return span
    }
}
