/*
 * Removes every match of a replaceable URL regex from a text and returns the remaining text in a
 * FormatData. The pattern is a mutable field, so setUrlRegex changes matching for all later
 * formatText calls.
 */
package com.selveria.componentchat.utils

import android.text.TextUtils
import com.selveria.componentchat.other.FormatData
import com.selveria.componentchat.other.PositionData
import java.util.regex.Pattern

/**
 * 字符串格式化工具
 * 识别文本中的链接并将其去除，只保留文本
 */
object StringFormatHelper {
    
    /**
     * URL正则表达式
     */
    private var urlRegex = "(ht|f)tp(s?)\\:\\/\\/[0-9a-zA-Z]([-.\\w]*[0-9a-zA-Z])*(:(0-9)*)*(\\/?)([a-zA-Z0-9\\-\\.\\?\\,\\'\\/\\\\&%\\+\\$#_=]*)?"

    fun getUrlRegex(): String = urlRegex
    
    /**
     * The new pattern takes effect on the next formatText call, because the pattern is compiled on
     * every call. An invalid regex fails at that point with PatternSyntaxException.
     */
    fun setUrlRegex(regex: String) {
        urlRegex = regex
    }

    /**
     * 格式化文本，去除URL链接
     * @param content 原始文本
     * @param needIsActivity 未使用
     * @param needMarkUrl 是否设置链接位置列表
     * @return FormatData 格式化后的数据
     */
    fun formatText(
        content: CharSequence,
        needIsActivity: Boolean,
        needMarkUrl: Boolean
    ): FormatData {
        val formatData = FormatData()
        // Empty content returns a fresh FormatData with label and text left at their defaults.
        if (TextUtils.isEmpty(content)) {
            return formatData
        }

        val sortList = mutableListOf<PositionData>()
        val m = Pattern.compile(urlRegex, Pattern.CASE_INSENSITIVE).matcher(content)

        val msgText = StringBuilder()
        val positions = mutableListOf<PositionData>()
        var oldEnd = 0
        
        // Each pass appends the text between the previous match end and the current match start.
        // For "a URL b", where URL matches, the result is "a  b" with both spaces kept.
        while (m.find()) {
            val start = m.start()
            val end = m.end()
            // 只保留链接前的文本，跳过链接本身
            msgText.append(content.toString().substring(oldEnd, start))
            oldEnd = end
        }

        if (needMarkUrl) {
            sortList.addAll(positions)
        }
        // The text after the last match is appended; with no matches at all, this is the whole
        // content.
        msgText.append(content.toString().substring(oldEnd))
        formatData.label = msgText.toString()
        // label and text end up with the same characters, one as a String and one as the
        // StringBuilder.
        formatData.text = msgText

        if (needMarkUrl) {
            formatData.positions = sortList
        }

        return formatData
    }

}
