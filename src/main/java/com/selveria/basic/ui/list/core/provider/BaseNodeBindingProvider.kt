/*
 * Applies the same binding-holder scheme as BaseBindingProvider to tree nodes. Items arrive as
 * BaseNode and are cast to T before bindItem or bindItemWithPayloads runs. The item view's attach
 * and detach events are also forwarded, with the unwrapped binding, to onBindingAttached and
 * onBindingDetached. Each wrapper prints failures and rethrows only when isHostChangeable is set.
 * Unlike the flat provider, there is no onBindError hook.
 */
package com.selveria.basic.ui.list.core.provider

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.application.FollowMeApp

/**
 * 基础 ViewNodeBindingProvider
 **/
abstract class BaseNodeBindingProvider<T, BD : ViewDataBinding> : BaseNodeProvider() {

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        try {
            val dataBinding = (helper as BaseDataBindingHolder<ViewDataBinding>).dataBinding
            dataBinding!!
            // The cast to T is unchecked under erasure, so a node of the wrong class fails later
            // inside bindItem, which is still within this try.
            bindItem(dataBinding as BD, item as T, helper)
        } catch (e: Exception) {
            e.printStackTrace()
            if (FollowMeApp.getInstance().isHostChangeable) throw e
        }
    }

    /**
     * Binding Item
     */
    protected abstract fun bindItem(binding: BD, item: T, holder: BaseViewHolder)

    /**
     * 带 payloads 的处理
     */
    protected open fun bindItemWithPayloads(
        binding: BD,
        item: T,
        holder: BaseViewHolder,
        payloads: List<Any>
    ) {
        // 部分刷新
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode, payloads: List<Any>) {
        try {
            val dataBinding = (helper as BaseDataBindingHolder<ViewDataBinding>).dataBinding
            dataBinding!!
            // The hook takes holder before payloads, the reverse of
            // BaseBindingProvider.bindItemWithPayloads, so overrides must match this order.
            bindItemWithPayloads(dataBinding as BD, item as T, helper, payloads)
        } catch (e: Exception) {
            e.printStackTrace()
            if (FollowMeApp.getInstance().isHostChangeable) throw e
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Every cast to BaseDataBindingHolder in this class relies on holders being created here.
        return BaseDataBindingHolder<ViewDataBinding>(parent.getItemView(layoutId))
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        // super runs before the hook, so the library's attach handling is done before the subclass
        // touches the binding.
        super.onViewAttachedToWindow(holder)
        try {
            val dataBinding = (holder as BaseDataBindingHolder<ViewDataBinding>).dataBinding
            dataBinding!!
            onBindingAttached(holder, dataBinding as BD)
        } catch (e: Exception) {
            e.printStackTrace()
            if (FollowMeApp.getInstance().isHostChangeable) throw e
        }
    }

    /**
     * Item 附加到窗口时回调
     */
    open fun onBindingAttached(holder: BaseViewHolder, binding: BD) {
        // do nothing here
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        // As with attach, the library's detach handling runs first, and a failure in the hook
        // cannot skip it.
        super.onViewDetachedFromWindow(holder)
        try {
            val dataBinding = (holder as BaseDataBindingHolder<ViewDataBinding>).dataBinding
            dataBinding!!
            onBindingDetached(holder, dataBinding as BD)
        } catch (e: Exception) {
            e.printStackTrace()
            if (FollowMeApp.getInstance().isHostChangeable) throw e
        }

    }

    /**
     * Item 从窗口分离时回调
     */
    open fun onBindingDetached(holder: BaseViewHolder, binding: BD) {
        // do nothing here
    }

}
