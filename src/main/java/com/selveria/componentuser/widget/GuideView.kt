/*
 * Inflates a guide layout into this LinearLayout at construction and offers chainable setters for
 * its title text, subtitle text and icon.
 */
package com.selveria.componentuser.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.selveria.componentuser.R
import com.selveria.componentuser.databinding.UserViewGuideBinding

class GuideView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    var binding: UserViewGuideBinding? = null

    init {
        // Passing this with attachToParent true makes the layout's views children of this view,
        // and binding keeps references to them.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.user_view_guide, this, true)
    }

    /**
     * 设置标题值
     */
    fun setTitle(
        title: CharSequence
    ): GuideView {
        binding?.titleText?.text = title
        return this
    }

    /**
     * 图标
     */
    fun setIconResource(iconRes: Int): GuideView {
        // Sets the resource as the background rather than the image source, so the drawable is
        // stretched to the icon view's bounds.
        binding?.iconView?.setBackgroundResource(iconRes)
        return this
    }

    fun setSubtitle(subtitle: CharSequence): GuideView {
        binding?.messageText?.text = subtitle
        return this
    }
}
