package com.selveria.basic.ui.widget.timepop

import com.chad.library.adapter.base.entity.MultiItemEntity

data class TimeSelectorBean(
    var title: String = "",
    var isSelected: Boolean = false,
    var type: Int = 0,
    var stringType: String = "",
) : MultiItemEntity {

    /**
     * The view type is taken from type.
     */
    override val itemType: Int
        get() = type

    /**
     * Only title and type count toward equality. Beans that differ only in isSelected or
     * stringType compare equal, and hashCode matches this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimeSelectorBean) return false
        if (this.title != other.title) return false
        if (this.type != other.type) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + type
        return result
    }
}
