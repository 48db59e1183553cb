/*
 * Base list-row provider for notification items that hands each row to subclasses through the
 * shared viewHolder and model fields.
 */
package com.selveria.componentchat.ui.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.componentchat.bean.datamodel.NotificationBaseDataModel

abstract class NotificationBaseProvider : BaseItemProvider<NotificationBaseDataModel>() {

    var viewHolder: BaseViewHolder? = null
    var model: NotificationBaseDataModel? = null

    override fun convert(helper: BaseViewHolder, item: NotificationBaseDataModel) {
        viewHolder = helper
        model = item
        // Order matters: initViews must look up views from viewHolder before bindData fills them.
        initViews()
        bindData()
    }

    protected abstract fun bindData()
    protected abstract fun initViews()
}
