/*
 * Limits numeric text typed into an EditText. The caller passes the current text after each
 * change; the functions write corrected text back and move the cursor to its end. All checks read
 * the original it, not text written by an earlier branch.
 */
package com.selveria.componenttrade.utils

import android.widget.EditText

object NumberUtils {
    /**
     * 输入限制:最多输入 decimalPlaces 位小数(默认两位)
     */
    fun filterInput(
            it: CharSequence,
            editText: EditText?,
            decimalPlaces: Int = 2
    ) {
        if (it.contains(".")) { // 输入了小数点
            // The number of digits after the point is length minus one minus the point index. For
            // "12.345" with two places that is 6-1-2=3, so the text is cut at 1+2+2=5, giving
            // "12.34".
            if (it.length - 1 - it.indexOf(".") > decimalPlaces) { // 小数点后输入超过 decimalPlaces 位了
                val s = it.subSequence(0, 1 + it.toString().indexOf(".") + decimalPlaces)
                editText?.setText(s)
                editText?.setSelection(s.length) // 移动到最后一个字符
            }
            if (it.length > 9) { // 最多只能输入9位内容
                val s = it.subSequence(0, 9)
                editText?.setText(s)
                editText?.setSelection(s.length)
            }
        } else { // 没有输入小数点
            // Without a point the cap is 8 characters, one less than with one; "123456789" becomes
            // "12345678".
            if (it.length > 8) { // 最多只能输入8位整数
                val s = it.subSequence(0, 8)
                editText?.setText(s)
                editText?.setSelection(s.length)
            }
        }
        // 如果内容只有 . 就弄成 0.
        if (it.trim().subSequence(0, it.trim().length).toString() == ".") {
            // Adds a leading zero, so "." becomes "0." with the cursor after the point.
            val s = "0$it"
            editText?.setText(
                    s
            )
            editText?.setSelection(2)
        }
        // 阻止出现 01 的情况
        if (it.startsWith("0") && it.trim().length > 1) {
            // The second character decides: "05" is cut back to "0", while "0.5" is kept.
            val s = it.toString().substring(1, 2)
            if (s != ".") {
                editText?.setText(
                        it.subSequence(
                                0,
                                1
                        )
                )
                editText?.setSelection(1)
            }
        }
    }

    /**
     * 输入限制:补全开头的小数点,阻止前导零
     */
    fun fixLeadingZero(
            it: CharSequence,
            editText: EditText?
    ) {
        // 如果内容只有 . 就弄成 0.
        if (it.trim().subSequence(0, it.trim().length).toString() == ".") {
            // These are the same two rules as at the end of filterInput, with no length or decimal
            // limits.
            val s = "0$it"
            editText?.setText(
                    s
            )
            editText?.setSelection(2)
        }
        // 阻止出现 01 的情况
        if (it.startsWith("0") && it.trim().length > 1) {
            val s = it.toString().substring(1, 2)
            if (s != ".") {
                editText?.setText(
                        it.subSequence(
                                0,
                                1
                        )
                )
                editText?.setSelection(1)
            }
        }
    }
}
