/*
 * Builds a list-ready referral model from a ReferrerListResponse. convertToModel sets the total
 * count, optionally adds the owner as the first row, and then adds one row per item in response
 * order. generateModel is the shared row builder. It picks a display name, formats the join time
 * from seconds into two US-locale strings, formats money values through DoubleUtil and looks up
 * the level icon from the member service. Each row reports its type field as its list item type.
 */
package com.selveria.componentmember.bean.datamodel

import com.selveria.basic.serviceloader.member.IMemberService
import com.selveria.basic.ui.list.core.datamodel.ListBaseDataModel
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.TimeUtils
import com.selveria.componentmember.bean.response.ReferrerListResponse
import org.joda.time.DateTime
import java.util.Locale

class MemberReferralModel {

    var datas = mutableListOf<MemberReferralListModel>() // 详情model
    var totalCount = 0// 数据总数

    class MemberReferralListModel(
            var type: Int = 1, // type类型
            var isOwner: Boolean = false,
            var showRef: Boolean = false,
            var userId: Int = 0,
            var logoUrl: String = "", // 用户头像
            var name: String = "", // 名称
            var onlineStatus: String = "", // 在线状态信息
            var onlineStatusColor: Int = 0, // 在线状态字体颜色
            var isOnline: Boolean = false, // 在线状态
            var account: String = "", // 主账户名称
            var gender: Int = 0,
            var isRealAccount: Boolean = false, // 是否开放实户
            var isShowLevelIcon: Boolean = false,
            var levelIconRes: Int = -1,
            var time: String = "", // 加入时间
            var timeHMS: String = "",
            var lastActivityTime: String = "", // 最近活动时间
            var ACCounts: String = "", // 个人用户计算得出的账户数
            var referrerCount: String = "", // 下级数量
            var volume: String = "", // 自己的成交量
            var totalDeposit: String = "", // 自己的总入金量
            var totalWithdrawal: String = "", // 自己的总出金量
            var balance: String = "", // 余额
            var bgColor: String = "", // 背景色值

            var refVolume: String = "", // 下级成交量
            var refTotalDeposit: String = "",// 下级总入金
            var refTotalWithdrawal: String = "",// 下级总出金
            var refBalance: String = "",// 下级余额
            var levelCode: String = "",
            var country: String = "",
    ) : ListBaseDataModel {
        /**
         * generateModel never sets type, so every converted row keeps the default 1 and reports it
         * here.
         */
        override fun getItemType(): Int = type
    }

    companion object {
        /**
         * type = 1 时 owner 也加入列表
         */
        fun convertToModel(
                data: ReferrerListResponse?, type: Int
        ): MemberReferralModel {
            val model = MemberReferralModel().apply {
                // A null response or a null count starts the total at 0.
                totalCount = data?.totalCount ?: 0
            }

            val member = mutableListOf<MemberReferralListModel>()
            var ownerCountry = ""
            data?.owner?.apply {
                ownerCountry = this.country ?: ""
            }
            data?.owner?.apply {
                // This runs whenever an owner exists, whatever the type, so with type 2 the count
                // includes an owner that is not in datas: a response count of 5 becomes 6.
                model.totalCount += 1// owner 多加1
                if (type == 1) {
                    // The owner row is added before any item, so it is always at index 0 when
                    // present.
                    generateModel(member, this, true)
                }
            }
            // A null items list adds no rows.
            data?.items?.onEach {
                generateModel(member, it)
            }
            model.datas.addAll(member)
            return model
        }

        private fun generateModel(
                datas: MutableList<MemberReferralListModel>,
                bean: ReferrerListResponse.BaseBean,
                isOwner: Boolean = false
        ) {
            val model = MemberReferralListModel(isOwner = isOwner)
            model.userId = bean.userId ?: 0
            model.logoUrl = bean.avatarUrl ?: ""
            // The nickname is used when name is null or empty, and "" when both are missing.
            model.name = if (bean.name.isNullOrEmpty()) bean.nickName ?: "" else bean.name ?: ""
            // A null last-activity time is passed as 0.
            model.onlineStatus = TimeUtils.timePassedFromNow(bean.lastActivityDate?:0)
            model.time =
                    DateTime(bean.joinedTime * 1000).toString("dd MMM yyyy", Locale.US)
            model.timeHMS =
                    DateTime(bean.joinedTime * 1000).toString("dd MMM yyyy, HH:mm:ss", Locale.US)
            // The icon is shown only when levelCode has non-blank text.
            model.isShowLevelIcon = !bean.levelCode.isNullOrBlank()
            // IMemberService.getService() must return non-null here, or the !! throws.
            model.levelIconRes =
                    IMemberService.getService()!!.getLevelIcon(bean.levelCode, true)
            // Volume gets comma grouping but no dollar unit, unlike the three money fields below.
            model.volume = DoubleUtil.format2DecimalAndSetComma((bean.volume))
            model.totalDeposit = DoubleUtil.addDollarUnitOf2DecimalAndSetComma(bean.deposit)
            model.totalWithdrawal = DoubleUtil.addDollarUnitOf2DecimalAndSetComma(bean.withdrawal)
            model.balance = DoubleUtil.addDollarUnitOf2DecimalAndSetComma(bean.balance)
            model.levelCode = bean.levelCode ?: ""
            model.country = bean.country


            // Rows are appended to the caller's list, so their order follows the order of the
            // calls.
            datas.add(model)
        }


    }
}
