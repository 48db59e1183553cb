/*
 * Binds language entries into rows and marks one chosen row. convert compares each row's layout
 * position with selectedPosition. The matching row shows the check view in the primary color, and
 * every other row hides it and uses the main text color. setSelectedPosition stores the index and
 * redraws the whole list.
 */
package com.selveria.componentuser.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selveria.basic.bean.response.LanguageBean;
import com.selveria.basic.util.ResUtils;
import com.selveria.componentuser.R;
import com.solvator.quickadapter.AdapterWrap;

public class LanguageListAdapter extends AdapterWrap<LanguageBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first row shows as selected until setSelectedPosition is called.
     */
    private int selectedPosition;

    public LanguageListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, LanguageBean item) {
        holder.setText(R.id.item_language_text, item.getName()).setVisible(R.id.item_language_check, selectedPosition == holder.getLayoutPosition());
        if (selectedPosition == holder.getLayoutPosition()){
            holder.setTextColor(R.id.item_language_text, ResUtils.getColor(com.selveria.basic.R.color.primary_color));
        }else{
            holder.setTextColor(R.id.item_language_text, ResUtils.getColor(com.selveria.basic.R.color.main_text_color));
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
