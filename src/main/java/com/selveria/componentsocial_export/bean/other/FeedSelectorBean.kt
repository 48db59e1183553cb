/*
 * A selectable option holding a title and an integer type, whose isSelected setter derives the
 * display styling (typeface, background drawable, text colour) from resources so a view can read
 * these fields directly. Equality and hashing use only title and type, so two instances that
 * differ only in selection still match.
 */
package com.selveria.componentsocial_export.bean.other

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import com.selveria.basic.util.ResUtils
import com.selveria.componentsocial_export.R

class FeedSelectorBean(
    var title: String = "",
    var type: Int = 0,
    isSelected: Boolean = false
) {

    var background: Drawable? = null
    var textColor: Int = 0
    var typeface: Typeface? = null

    /**
     * The property initializer stores the value without running this setter, which is why init
     * assigns it again to fill in the styling fields.
     */
    var isSelected: Boolean = isSelected
        set(value) {
            field = value
            if (value) {
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                background = ResUtils.getDrawable(R.drawable.social_export_shape_border_selected_60)
                textColor = ResUtils.getColor(com.selveria.basic.R.color.main_text_color)
            } else {
                typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                background = ResUtils.getDrawable(R.drawable.social_export_shape_border_dark_60)
                textColor = ResUtils.getColor(com.selveria.basic.R.color.secondary_text_color)
            }
        }

    init {
        this.isSelected = isSelected
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedSelectorBean) return false

        if (title != other.title) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Combines the same two fields that equals compares, so equal objects always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + type
        return result
    }
}
