/*
 * Renders one account row of the account-switch list under view type 0. A full bind draws the
 * selection circle and net value, the error label, the equity group, and the broker and server
 * texts. It also hides the checkbox while the account is refreshing. A payload rebind runs the
 * base handling and then reapplies only that checkbox visibility. The net value comes either from
 * the live order data held by UserInfoManager or from the account's own summary equity.
 */
package com.selveria.componenttrade.ui.adapter

import android.widget.CheckBox
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.componenttrade.R
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.expand.setVisibleOrInvisible
import com.selveria.basic.ui.list.core.provider.BaseBindingProvider
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.StringUtils
import com.selveria.componenttrade.bean.datamodel.ChangeAccountModel
import com.selveria.componenttrade.databinding.TradeItemChangeNormalAccountNewBinding
import com.selveria.libtrade.manager.UserInfoManager

class AccountItemProvider : BaseBindingProvider<ChangeAccountModel, TradeItemChangeNormalAccountNewBinding>() {
    override val layoutId: Int = R.layout.trade_item_change_normal_account_new

    override val itemViewType: Int = 0

    override fun bindItem(
        binding: TradeItemChangeNormalAccountNewBinding,
        item: ChangeAccountModel,
        holder: BaseViewHolder
    ) {
        updateSelectionAndNetValue(
            checkBox = binding.cbCheck,
            priceText = binding.normalNetValueText,
            accountInfo = item
        )

        binding.tvHasExpire.let {
            it.text = item.errorDesc
            it.setTextColor(item.errorDescColor)
            it.setVisibleOrGone(item.showError)
        }
        binding.groupEquity.setVisibleOrGone(item.showEquity)
        binding.brokerNameText.text = item.title
        binding.serverNameText.text = item.accountType
        // Invisible rather than gone, so the row keeps its layout width while the account
        // refreshes.
        binding.cbCheck.setVisibleOrInvisible(!item.isRefreshing)
    }

    override fun bindItemWithPayloads(
        binding: TradeItemChangeNormalAccountNewBinding,
        item: ChangeAccountModel,
        payloads: List<Any>,
        holder: BaseViewHolder
    ) {
        super.bindItemWithPayloads(binding, item, payloads, holder)
        // Applied after the base call so that a change in refreshing state still reaches the
        // checkbox on partial updates.
        binding.cbCheck.setVisibleOrInvisible(!item.isRefreshing)
        // TODO 要不要考虑用payloads避免全量刷新？
    }

    /**
     * 更新选中状态&净资产
     */
    private fun updateSelectionAndNetValue(
        checkBox: CheckBox?,
        priceText: TextView?,
        accountInfo: ChangeAccountModel,
    ) {
        // The checked look comes from swapping the button drawable between the selected and
        // unselected circle icons.
        checkBox?.setButtonDrawable(
            if (accountInfo.isSelected)
                ResUtils.getDrawable(com.selveria.basic.R.drawable.basic_icon_selected_circle)
            else {
                ResUtils.getDrawable(com.selveria.basic.R.drawable.basic_icon_unselected_circle)
            }
        )

        val orderDataChange = UserInfoManager.getInstance().orderDataChange
        // The live value is used only when this account is selected, order data exists, its net
        // value is non-zero and the model is not marked as socket-pushed. For example, a selected
        // account with netValue 1250.0 shows 1250.0 formatted by setCommaDouble, while a netValue
        // of 0.0 falls through to equity.
        if (accountInfo.isSelected && orderDataChange != null && orderDataChange.netValue != 0.0 && !accountInfo.isSocketPush) {//当前账号是选中的
            priceText?.text = StringUtils.getChangeAccountNetValueTextStyle(
                DoubleUtil.setCommaDouble(orderDataChange.netValue),
                fontSizeBig = 17,
                fontSizeSmall = 17,
                isBold = true,
                isSymbolBefore = false
            )
        } else {
            // With no account model or no summary, equity defaults to 0.0, so the row still shows
            // a number.
            val account = accountInfo.accountModel
            priceText?.text = StringUtils.getChangeAccountNetValueTextStyle(
                DoubleUtil.setCommaDouble(account?.summary?.equity ?: 0.0),
                fontSizeBig = 17,
                fontSizeSmall = 17,
                isBold = true,
                isSymbolBefore = false
            )
        }
    }
}
