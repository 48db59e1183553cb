/*
 * Adapts a data-binding layout to the adapter's item-provider contract. onCreateViewHolder wraps
 * the inflated layoutId view in a BaseDataBindingHolder, and both convert overloads unwrap its
 * binding, cast it to BD and pass it to bindItem or bindItemWithPayloads. Any failure goes to
 * onBindError first and is rethrown only when FollowMeApp reports isHostChangeable.
 */
package com.selveria.basic.ui.list.core.provider

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.application.FollowMeApp

/**
 * 基础 ViewBindingProvider
 **/
abstract class BaseBindingProvider<T, BD : ViewDataBinding> : BaseItemProvider<T>() {

    override fun convert(helper: BaseViewHolder, item: T) {
        try {
            // This cast holds for holders made by onCreateViewHolder below; any other holder type
            // throws ClassCastException, which the catch treats like a binding error.
            val dataBinding = (helper as BaseDataBindingHolder<ViewDataBinding>).dataBinding
            // A null binding throws here, so bindItem never receives null.
            dataBinding!!
            bindItem(dataBinding as BD, item, helper)
        } catch (e: Exception) {
            e.printStackTrace()
            onBindError(e)
            // When isHostChangeable is false the exception ends here and does not reach the
            // adapter.
            if (FollowMeApp.getInstance().isHostChangeable) throw e
        }
    }

    /**
     * Binding Item
     */
    protected abstract fun bindItem(binding: BD, item: T, holder: BaseViewHolder)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseDataBindingHolder<ViewDataBinding>(parent.getItemView(layoutId))
    }

    /**
     * bindItemWithPayloads is empty by default, so a payload refresh changes nothing unless a
     * subclass overrides it.
     */
    override fun convert(helper: BaseViewHolder, item: T, payloads: List<Any>) {
        try {
            val dataBinding = (helper as BaseDataBindingHolder<ViewDataBinding>).dataBinding
            dataBinding!!
            bindItemWithPayloads(dataBinding as BD, item, payloads, helper)
        } catch (e: Exception) {
            e.printStackTrace()
            onBindError(e)
            if (FollowMeApp.getInstance().isHostChangeable) throw e
        }
    }

    /**
     * Binding Item with payloads
     */
    open fun bindItemWithPayloads(
        binding: BD,
        item: T,
        payloads: List<Any>,
        holder: BaseViewHolder
    ) {
    }

    /**
     * Bind Error
     */
    open fun onBindError(e: Exception) {}

}
