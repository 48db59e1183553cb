/*
 * Turns a trade-log response into display rows, one per item, each with a formatted time and a
 * styled message. convertToNiceText scans the message for {...} tokens and replaces each one in
 * place. getNiceText builds the replacement from the comma-separated tags before the pipe and the
 * text after it. The tag constants are shared by both functions.
 */
package com.selveria.componenttrade.bean.datamodel

import android.text.SpannableStringBuilder
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.R
import com.selveria.basic.util.ResUtils
import com.selveria.libtrade.model.http.response.TradeLogResponse
import org.joda.time.DateTime
import java.util.Locale
import java.util.regex.Pattern

/**
 * One trading-log entry: its time and its message with the server's {tag|text} marks styled.
 */
class TradeLogDataModel {
    var time: String = ""
    var content: CharSequence = ""
}

fun TradeLogResponse.convert(): List<TradeLogDataModel> {
    val list = arrayListOf<TradeLogDataModel>()
    items.forEach {
        val dateTime = DateTime(it.timeMsc)
        list.add(
                TradeLogDataModel().apply {
                    // Locale.US keeps English month abbreviations whatever the device locale is.
                    time = dateTime.toString("dd MMM yyyy HH:mm:ss", Locale.US)
                    content = it.message.convertToNiceText()
                }
        )
    }
    return list
}

/**
 * Tags are lowercased and matched by prefix, so "Danger2" or "dangerous" both count as danger.
 */
const val upper = "upper"
const val danger = "danger"
const val success = "success"
const val text = "text"
const val secondary = "secondary"
const val bold = "bold"
const val warning = "warning"

fun String?.convertToNiceText(): CharSequence {
    this ?: return ""
    if (isBlank()) {
        return ""
    }
    val content = this
    val spanBuilder: SpannableStringBuilder = SpanUtils().append(content).create()
    // The lazy group stops at the first closing brace, so "{a|b}{c|d}" yields two separate
    // matches.
    val pattern = "\\{(.*?)\\}"
    val p = Pattern.compile(pattern)
    val m = p.matcher(content)
    while (m.find()) {
        val matched = m.group()
        // A match is always at least "{}", so this check skips only empty braces.
        if (matched.length < 3) {
            continue
        }
        // The token is searched in the builder instead of using m.start(): each earlier
        // replacement changes lengths, so offsets in the original string no longer line up.
        val index = spanBuilder.indexOf(matched)
        spanBuilder.replace(index, index + matched.length, getNiceText(matched))
    }
    return spanBuilder
}

/**
 * Turns a "{tag1,tag2|value}" token into styled text; returns the token unchanged if it can't be parsed.
 */
fun getNiceText(dirtyText: String): CharSequence {
    return try {
        // For example, "{danger,bold|Sell}" gives ["danger,bold", "Sell"]. A token with no pipe
        // makes contents[1] throw, and the catch then returns the token unchanged.
        val contents = dirtyText.substringAfter("{").substringBefore("}").split("|")
        val tags = contents[0].split(",").map { it.lowercase(Locale.ROOT) }

        // upper changes the text itself, not its style, so it is applied before any span is set.
        val spanBuilder = if (tags.contains(upper)) SpanUtils().append(contents[1].uppercase(Locale.ROOT))
        else SpanUtils().append(contents[1])
        for (tag in tags) {
            // Tags that match no branch, such as upper, fall through without effect.
            when {
                tag.startsWith(danger) -> spanBuilder.setForegroundColor(ResUtils.getColor(R.color.sell_color))
                tag.startsWith(success) -> spanBuilder.setForegroundColor(ResUtils.getColor(R.color.buy_color))
                tag.startsWith(bold) -> spanBuilder.setBold()
                tag.startsWith(text) -> spanBuilder.setForegroundColor(ResUtils.getColor(R.color.normal_grey_color)).setBold()
                tag.startsWith(warning) -> spanBuilder.setForegroundColor(ResUtils.getColor(R.color.warn_color))
                tag.startsWith(secondary) -> spanBuilder.setForegroundColor(ResUtils.getColor(R.color.secondary_text_color))
            }
        }
        spanBuilder.create()
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
        dirtyText
    }
}
