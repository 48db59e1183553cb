/*
 * Holds the label and value text pairs for one order detail row under a position; it reports the
 * order detail item type and has no child nodes.
 */
package com.selveria.followtraders.bean.datamodel.usershow

import com.chad.library.adapter.base.entity.node.BaseNode
import com.selveria.basic.ui.list.core.datamodel.BaseNodeDataModel
import com.selveria.followtraders.bean.constants.UserShowPage

class UserPositionChildDataModel(
    val item: List<Pair<CharSequence, CharSequence>>
) : BaseNodeDataModel() {
    override fun getItemType(): Int = UserShowPage.Order.ORDER_DETAIL

    override val childNode: MutableList<BaseNode>?
        get() = null
}
