/*
 * Lists notification rows with load-more support, rendering them through a single registered
 * SystemMessageProvider.
 */
package com.selveria.componentchat.ui.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.selveria.componentchat.bean.datamodel.NotificationBaseDataModel
import com.selveria.componentchat.ui.provider.SystemMessageProvider
import com.solvator.quickadapter.ProviderMultiAdapterWrap

/**
 * 通知消息
 */
class NotificationAdapter : ProviderMultiAdapterWrap<NotificationBaseDataModel>(),
    LoadMoreModule {

    init {
        addItemProvider(
            SystemMessageProvider()
        )
    }

    /**
     * The row type comes straight from the model's own itemType field.
     */
    override fun getItemType(data: List<NotificationBaseDataModel>, index: Int): Int {
        return data[index].itemType
    }
}
