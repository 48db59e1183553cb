/*
 * Leaf node of a BaseNode tree holding preformatted texts for one history detail row; childNode is
 * always null.
 */
package com.selveria.componenttrade.bean.datamodel

import com.chad.library.adapter.base.entity.node.BaseNode

class HistoryDetailChildModel : BaseNode() {
    var idString: String = ""
    var commissionString: String = ""
    var openTimeString: CharSequence = ""
    var closeTimeString: CharSequence = ""
    override val childNode: MutableList<BaseNode>?
        get() = null
}
