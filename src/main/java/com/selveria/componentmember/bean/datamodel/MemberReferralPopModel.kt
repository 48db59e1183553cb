/*
 * Maps each referrer response to a popup row with an avatar, a display name and a formatted join
 * time, keeping the input order.
 */
package com.selveria.componentmember.bean.datamodel

import com.selveria.componentmember.bean.response.MemberReferrerListResponse
import org.joda.time.DateTime
import java.util.Locale

class MemberReferralPopModel {

    var avatar = "" // 头像
    var name = "" // 名称
    var time = "" // 加入时间

    companion object {

        fun convertToModel(items: List<MemberReferrerListResponse>): List<MemberReferralPopModel> {
            val resultModels = mutableListOf<MemberReferralPopModel>()
            items.onEach {
                val model = MemberReferralPopModel()
                // The small avatar is used only when avatarUrl is null or empty.
                model.avatar = if (it.avatarUrl.isNullOrEmpty()) it.smallAvatarUrl else it.avatarUrl
                model.name = if (it.name.isNullOrEmpty()) it.nickName else it.name
                // joinedTime is in seconds and must be non-null, or the !! throws.
                model.time = DateTime(it.joinedTime!! * 1000).toString("dd MMM yyyy, HH:mm:ss", Locale.US)
                resultModels.add(model)
            }
            return resultModels
        }
    }
}
