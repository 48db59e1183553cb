package com.selveria.componenttrade_export.bean.viewmodel

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One row of the chart chooser (ChartSymbolXpop): an indicator (type 1, name and icon from
 * R.array.ktypes / ktypes_icons) or a symbol (type 2, name = symbol name, title shown).
 * The row type picks the adapter's item layout.
 */
class ChartSymbolModel : MultiItemEntity {
    var type: Int = 0
    var name: String = ""
    var title: String = ""
    var icon: Int? = null
    var isSelect: Boolean = false

    override val itemType: Int
        get() = type
}
