package com.selveria.followtraders.expand

import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.util.ResUtils

object SpanColorHelper {
    /**
     * Colours the segment last appended to [spanUtils] with the colour resource [color], then
     * appends [suffix] (uncoloured), and hands the builder back for chaining.
     */
    fun appendWithColor(color: Int, spanUtils: SpanUtils, suffix: String): SpanUtils {
        return spanUtils.setForegroundColor(ResUtils.getColor(color)).append(suffix)
    }
}
