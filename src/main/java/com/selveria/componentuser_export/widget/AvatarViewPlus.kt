package com.selveria.componentuser_export.widget

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import com.selveria.basic.expand.loadAvatarWithBorderAndPlaceholder

/**
 * Round user avatar.
 */
class AvatarViewPlus @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Loads url as a round avatar; placeholder shows while loading and when url is empty.
     */
    fun loadAvatarWithPlaceholder(@DrawableRes placeholder: Int, url: String) {
        loadAvatarWithBorderAndPlaceholder(url, this, placeholder = placeholder)
    }
}
