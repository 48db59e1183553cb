/*
 * Leaf node of the balance list that holds label and value pairs shown under an expanded balance
 * row, reports the balance detail item type and has no children.
 */
package com.selveria.followtraders.bean.datamodel.usershow

import com.chad.library.adapter.base.entity.node.BaseNode
import com.selveria.basic.ui.list.core.datamodel.BaseNodeDataModel
import com.selveria.followtraders.bean.constants.UserShowPage
import kotlin.Pair

class UserBalanceChildDataModel(
  val item: List<Pair<CharSequence, CharSequence>>
) : BaseNodeDataModel() {

  override fun getItemType() = UserShowPage.Balance.BALANCE_DETAIL

  override val childNode: MutableList<BaseNode>? = null
}
