/*
 * Formats prices and amounts as plain decimal text and as styled spans, and offers small helpers
 * for error text, password matching and keyword highlighting. The text overload of
 * getStringByDigits strips commas and parses before handing over to the Double overload; the span
 * builders set spans by character offsets of the final string.
 */
package com.selveria.basic.util

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorInt
import com.selveria.basic.R
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

object StringUtils {

    /**
     * 按品种小数位显示价格：四舍五入、补足 digits 位小数，不带千分位，如 (1.1, 5) -> "1.10000"
     */
    fun getStringByDigits(value: Double, digits: Int): String {
        // BigDecimal cannot hold NaN or infinities, so they pass through as their toString form.
        if (value.isNaN() || value.isInfinite()) return value.toString()
        // Going through value.toString() keeps the short decimal form rather than the exact binary
        // value: 1.005 with 2 digits gives "1.01" under HALF_UP. A negative digits is treated as
        // 0.
        return BigDecimal(value.toString()).setScale(maxOf(digits, 0), RoundingMode.HALF_UP).toPlainString()
    }

    /**
     * 价格文本按 digits 位小数显示；不是数字时原样返回
     */
    fun getStringByDigits(value: String?, digits: Int): String {
        // Grouping commas are removed, so "1,234.5" with 2 digits becomes "1234.50"; null yields
        // an empty string and unparsable text is returned unchanged.
        val number = value?.replace(",", "")?.trim()?.toDoubleOrNull() ?: return value ?: ""
        return getStringByDigits(number, digits)
    }

    /**
     * 金额/价格的显示样式：整数部分 fontSizeBig、小数部分 fontSizeSmall（dp），isBold 时加粗，
     * isSymbolBefore 时在数字前（负号后）加 "$"
     */
    fun getChangeAccountNetValueTextStyle(
        text: String,
        fontSizeBig: Int,
        fontSizeSmall: Int,
        isBold: Boolean,
        isSymbolBefore: Boolean
    ): CharSequence {
        val value = if (isSymbolBefore) {
            // The sign stays first: "-12.5" becomes "-$12.5".
            if (text.startsWith("-")) "-$" + text.substring(1) else "$$text"
        } else {
            text
        }
        val builder = SpannableStringBuilder(value)
        // dot is where the small font starts; without a decimal point it equals the length, so
        // "$100" is all in fontSizeBig.
        val dot = value.indexOf('.').let { if (it < 0) value.length else it }
        builder.setSpan(AbsoluteSizeSpan(fontSizeBig, true), 0, dot, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (dot < value.length) {
            builder.setSpan(AbsoluteSizeSpan(fontSizeSmall, true), dot, value.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (isBold) {
            builder.setSpan(StyleSpan(Typeface.BOLD), 0, value.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }

    /**
     * 交易报价样式：最后两位（点差所在）放大显示，如 "1.10250" 的 "50"；"--" 等非报价原样
     */
    fun getNewTradeOnlineTextStyle(price: String): CharSequence {
        val span = SpannableString(price)
        // Only text with a decimal point, longer than two characters and ending in two digits gets
        // its last two characters enlarged 1.3 times.
        if (price.contains('.') && price.length > 2 && price.takeLast(2).all { it.isDigit() }) {
            span.setSpan(RelativeSizeSpan(1.3f), price.length - 2, price.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return span
    }

    /**
     * 接口错误信息，为空时用通用的网络错误提示
     */
    fun getErrorMessage(message: String?): String =
        if (message.isNullOrBlank()) ResUtils.getString(R.string.basci_network_error_content) else message

    /**
     * 密码是否整体匹配 regex
     */
    fun checkPwd(password: String?, regex: String): Boolean =
        password != null && Regex(regex).matches(password)

    /**
     * 把 text 中出现的 keyword（不分大小写）标成 color
     */
    fun highlightText(keyword: String, text: String, @ColorInt color: Int): SpannableString {
        val span = SpannableString(text)
        if (keyword.isEmpty()) return span
        val lower = text.lowercase(Locale.ROOT)
        val key = keyword.lowercase(Locale.ROOT)
        var start = lower.indexOf(key)
        while (start >= 0) {
            span.setSpan(ForegroundColorSpan(color), start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = lower.indexOf(key, start + key.length)
        }
        return span
    }
}
