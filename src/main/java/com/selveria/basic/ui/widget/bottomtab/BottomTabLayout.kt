package com.selveria.basic.ui.widget.bottomtab

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The main screen's bottom bar: tabs side by side in equal widths. Tapping a tab selects it and
 * reports its index.
 */
class BottomTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    var onTabSelectedListener: ((Int) -> Unit)? = null
    private val tabs = mutableListOf<TabIconView>()
    private var selected = -1

    init {
        orientation = HORIZONTAL
    }

    /**
     * Replaces the tabs; none is selected until selectTab.
     */
    fun setTabs(tabs: List<TabIconView>) {
        removeAllViews()
        this.tabs.clear()
        this.tabs.addAll(tabs)
        selected = -1
        tabs.forEachIndexed { index, tab ->
            addView(tab, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
            tab.setOnClickListener {
                selectTab(index)
                onTabSelectedListener?.invoke(index)
            }
        }
    }

    fun selectTab(index: Int) {
        if (index !in tabs.indices || index == selected) return
        tabs.getOrNull(selected)?.reset()
        tabs[index].setSelected()
        selected = index
    }
}
