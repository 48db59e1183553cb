package com.selveria.componenthome_export.ui.widget

import android.graphics.drawable.Drawable

/**
 * @Description: 行情Top展示信息
 */
data class QuoteTopStateDataModel(
    val show: Boolean = false,
    val title: CharSequence = "",
    val content: CharSequence = "",
    val showButton: Boolean = false,
    val drawable: Drawable?,
    val buttonTitle: CharSequence = "",
    val buttonDrawable: Drawable?,
    val listener: () -> Unit
)
