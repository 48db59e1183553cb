/*
 * Provides the plain-holder variant with no data binding. Both convert overloads delegate to
 * bindItem or bindItemWithPayloads, report failures to onBindError, and rethrow only when
 * FollowMeApp's isHostChangeable is true.
 */
package com.selveria.basic.ui.list.core.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.application.FollowMeApp

/**
 * 基础 ViewProvider
 **/
abstract class BaseProvider<T> : BaseItemProvider<T>() {

    override fun convert(holder: BaseViewHolder, item: T) {
        try {
            // Subclasses read and write views through the holder directly.
            bindItem(holder, item)
        } catch (e: Exception) {
            e.printStackTrace()
            onBindError(e)
            if (FollowMeApp.getInstance().isHostChangeable) throw e
        }
    }

    /**
     * Binding Item
     */
    protected abstract fun bindItem(holder: BaseViewHolder, item: T)

    override fun convert(helper: BaseViewHolder, item: T, payloads: List<Any>) {
        try {
            // The empty default means a payload-only update leaves the row unchanged unless
            // overridden.
            bindItemWithPayloads(helper, item, payloads)
        } catch (e: Exception) {
            e.printStackTrace()
            onBindError(e)
            if (FollowMeApp.getInstance().isHostChangeable) throw e
        }
    }

    /**
     * 局部刷新处理,业务层需要根据payloads来单独更新对应的View
     */
    open fun bindItemWithPayloads(holder: BaseViewHolder, item: T, payloads: List<Any>) {}


    /**
     * Bind Error
     */
    open fun onBindError(e: Exception) {}
}
