/*
 * Renders ChartSymbolXpop rows, choosing each row's layout from its model's type: TYPE_INDEX rows
 * use the indicator layout and TYPE_SYMBOL rows use the symbol layout. convert reads only the name
 * or title, the icon and isSelect, so the popup restyles rows by changing isSelect and calling
 * notifyDataSetChanged.
 */
package com.selveria.componenttrade_export.kchart.pop

import android.widget.CheckBox
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade_export.bean.viewmodel.ChartSymbolModel
import com.selveria.componenttrade_export.kchart.pop.ChartSymbolXpop.Companion.TYPE_INDEX
import com.selveria.componenttrade_export.kchart.pop.ChartSymbolXpop.Companion.TYPE_SYMBOL
import com.solvator.quickadapter.MultiAdapterWrap

class ChartSymbolXpopAdapter(list: MutableList<ChartSymbolModel>) : MultiAdapterWrap<ChartSymbolModel, BaseViewHolder>(list) {

    init {
        addItemType(TYPE_INDEX, com.selveria.componenttrade_export.R.layout.trade_export_item_chart_choose_index)
        addItemType(TYPE_SYMBOL, com.selveria.componenttrade_export.R.layout.trade_export_item_chart_choose_symbol)
    }

    /**
     * Index rows show name while symbol rows show title, even though the popup's search filters on
     * name.
     */
    override fun convert(holder: BaseViewHolder, item: ChartSymbolModel) {
        when (item.type) {
            TYPE_INDEX -> {
                val titleText =
                    SpanUtils().append(item.name).apply {
                        // A selected indicator name is bold in the primary color; others are plain
                        // in the main text color.
                        if (item.isSelect) {
                            setBold().setForegroundColor(
                                ResUtils.getColor(
                                    com.selveria.basic.R.color.primary_color
                                )
                            )
                        } else {
                            setForegroundColor(
                                ResUtils.getColor(
                                    com.selveria.basic.R.color.main_text_color
                                )
                            )
                        }
                    }
                holder.setText(com.selveria.componenttrade_export.R.id.tv_title, titleText.create())
                holder.getView<TextView>(com.selveria.componenttrade_export.R.id.tv_title)
                    .setCompoundDrawablesWithIntrinsicBounds(
                        ResUtils.getDrawable(
                            item.icon!!
                        ), null, null, null
                    )
                // The checkbox only mirrors isSelect; the popup's click handler does the toggling.
                holder.getView<CheckBox>(com.selveria.componenttrade_export.R.id.cb_check).isChecked = item.isSelect
            }
            TYPE_SYMBOL -> {
                val titleText = SpanUtils().apply {

                    append(item.title)
                    if (item.isSelect) {
                        setBold()
                    }
                }
                holder.setText(com.selveria.componenttrade_export.R.id.tv_title, titleText.create())
                // Symbol rows hide the check mark unless selected, and selection also makes the
                // title bold and primary-colored, else main text color.
                holder.setGone(com.selveria.componenttrade_export.R.id.cb_check, !item.isSelect)
                holder.setTextColor(com.selveria.componenttrade_export.R.id.tv_title, ResUtils.getColor(if (item.isSelect) com.selveria.basic.R.color.primary_color else com.selveria.basic.R.color.main_text_color))
            }
        }
    }
}
