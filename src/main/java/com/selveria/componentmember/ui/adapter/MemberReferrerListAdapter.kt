/*
 * Binds each referral entry to a list row with a rounded avatar loaded through GlideApp, plus name
 * and time text. The adapter adds LoadMoreModule to AdapterWrap, so the hosting screen can page
 * more entries into the list.
 */
package com.selveria.componentmember.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.glide.RoundedCornersTransformation
import com.selveria.basic.manager.GlideApp
import com.selveria.basic.util.ResUtils
import com.selveria.componentmember.R
import com.selveria.componentmember.bean.datamodel.MemberReferralPopModel
import com.solvator.quickadapter.AdapterWrap

class MemberReferrerListAdapter(data: MutableList<MemberReferralPopModel>) :
    AdapterWrap<MemberReferralPopModel, BaseViewHolder>(R.layout.member_item_referrals_simple, data),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder?, model: MemberReferralPopModel?) {
        // Nothing is bound when the model is null, and every view lookup is null-safe because
        // holder is nullable too.
        model?.let {
            val avatar = holder?.getView<ImageView>(R.id.iv_avatar)

            // The avatar is cropped with a RoundedCornersTransformation built from the widget
            // dimens x30 and x2, each converted to a pixel offset by ResUtils.
            avatar?.let { ivHead ->
                GlideApp.with(context)
                    .load(model.avatar)
                    .transform(
                        RoundedCornersTransformation(
                            ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x30),
                            ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x2)
                        )
                    )
                    .into(ivHead)
            }

            holder?.setText(R.id.tv_name, model.name)

            holder?.setText(R.id.tv_time, model.time)
        }

    }
}
