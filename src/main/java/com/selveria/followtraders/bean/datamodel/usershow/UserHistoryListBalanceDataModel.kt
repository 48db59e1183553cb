/*
 * Balance row for the order history list, carrying display strings for title, time and amount plus
 * a colour resource that defaults to the profit colour; children are optional and absent by
 * default.
 */
package com.selveria.followtraders.bean.datamodel.usershow

import com.chad.library.adapter.base.entity.node.BaseNode
import com.selveria.basic.R
import com.selveria.basic.ui.list.core.datamodel.BaseNodeDataModel
import com.selveria.followtraders.bean.constants.UserShowPage

/**
 * Description: Balance DataModel
 */
class UserHistoryListBalanceDataModel(override val childNode: MutableList<BaseNode>? = null) : BaseNodeDataModel() {
  /**
   * Title
   */
  var title: String = ""

  /**
   * Time title
   */
  var timeString = ""

  /**
   * Amount
   */
  var amountString: CharSequence = ""

  override fun getItemType(): Int = UserShowPage.Order.BALANCE

  /**
   * Amount color
   */
  var amountColor = R.color.number_profit_color
}
