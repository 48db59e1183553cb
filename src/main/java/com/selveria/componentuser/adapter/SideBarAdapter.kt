/*
 * Binds each side-bar letter to one row and marks the selected letter with the view's selected
 * state and an oval background.
 */
package com.selveria.componentuser.adapter

import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.util.ResUtils
import com.selveria.componentuser.R
import com.selveria.componentuser.bean.datamodel.SideBarDataModel
import com.solvator.quickadapter.AdapterWrap

class SideBarAdapter(var dataList: List<SideBarDataModel>) : AdapterWrap<SideBarDataModel, BaseViewHolder>(R.layout.user_country_item_side_bar, dataList) {
    override fun convert(holder: BaseViewHolder, model: SideBarDataModel) {
        holder?.setText(R.id.tv_index, model?.letter)

        holder?.getView<TextView>(R.id.tv_index)?.isSelected = (model != null && model.isSelected)

        // Setting the background to null in the else branch stops a recycled row from showing
        // another letter's oval.
        if (model != null && model.isSelected) {
            holder?.getView<TextView>(R.id.tv_index)?.setBackground(ResUtils.getDrawable(com.selveria.componentuser_export.R.drawable.user_export_shape_oval_primary))
        }else{
            holder?.getView<TextView>(R.id.tv_index)?.setBackground(null)
        }


    }
}
