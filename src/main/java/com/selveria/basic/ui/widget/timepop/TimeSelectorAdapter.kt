/*
 * Binds TimeSelectorBean rows for the time selector popup, drawing each row's title and circle
 * icon from its isSelected flag.
 */
package com.selveria.basic.ui.widget.timepop

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.R
import com.solvator.quickadapter.AdapterWrap

class TimeSelectorAdapter(data: List<TimeSelectorBean>) :
    AdapterWrap<TimeSelectorBean, BaseViewHolder>(
        R.layout.basic_layout_item_time_selector_pop,
        data
    ) {

    var checkedChangeListener: OnCheckedChangeListener? = null

    override fun convert(helper: BaseViewHolder, item: TimeSelectorBean) {
        val tvTitle: TextView = helper.getView(R.id.tv_title)
        val ivImage: ImageView = helper.getView(R.id.item_account_normal_button)
        // isSelected is the only state read: a selected row gets a bold title and the
        // selected-circle icon, others a plain title and the unselected-circle icon, so rebinding
        // after flags change updates the look.
        if (item.isSelected) {
            tvTitle.text = SpanUtils()
                .append(item.title)
                .setBold()
                .create()
            ivImage.setImageResource(R.drawable.basic_icon_selected_circle)
        } else {
            tvTitle.text = SpanUtils()
                .append(item.title)
                .create()
            ivImage.setImageResource(R.drawable.basic_icon_unselected_circle)
        }
    }

    /**
     * Callback shape that receives the chosen bean.
     */
    interface OnCheckedChangeListener {
        fun onCheckedChanged(item: TimeSelectorBean)
    }
}
