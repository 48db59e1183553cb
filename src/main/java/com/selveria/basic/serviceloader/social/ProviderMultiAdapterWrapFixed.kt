/*
 * Makes item clicks and long clicks reach the provider registered for each view type whenever the
 * adapter itself has no matching listener. bindClick installs these handlers, and both turn the
 * holder's adapter position into a data index before calling the provider. registerProvider lets
 * outside code add providers of any element type.
 */
package com.selveria.basic.serviceloader.social

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvator.quickadapter.ProviderMultiAdapterWrap

/**
 *  Provider adapter that routes item clicks to the item's provider and
 *  allows item providers to be added from outside.
 */
abstract class ProviderMultiAdapterWrapFixed<T> : ProviderMultiAdapterWrap<T>() {

    private fun handleItemClick(viewHolder: BaseViewHolder, adapter: ProviderMultiAdapterWrapFixed<T>, v: View) {
        val position = viewHolder.adapterPosition
        // NO_POSITION means the holder is not currently bound to a position, so the click is
        // dropped instead of indexing into data.
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        // Header views fill the first adapter positions, so with 2 headers, adapter position 5
        // maps to data[3].
        val dataIndex = position - adapter.headerLayoutCount
        val itemProvider = adapter.getItemProvider(viewHolder.itemViewType)
        // If no provider is registered for this view type, the click does nothing.
        itemProvider?.onClick(viewHolder, v, adapter.data[dataIndex], dataIndex)
    }

    private fun handleItemLongClick(
        viewHolder: BaseViewHolder,
        adapter: ProviderMultiAdapterWrapFixed<T>,
        v: View
    ): Boolean {
        val position = viewHolder.adapterPosition
        if (position == RecyclerView.NO_POSITION) {
            return false
        }
        val dataIndex = position - adapter.headerLayoutCount
        val itemProvider = adapter.getItemProvider(viewHolder.itemViewType)
        // Returning false when there is no provider leaves the long click unconsumed, so the view
        // goes on with its default handling.
        return itemProvider?.onLongClick(viewHolder, v, adapter.data[dataIndex], dataIndex) ?: false
    }

    override fun bindClick(viewHolder: BaseViewHolder) {
        // Bind the entire item's click listener
        if (getOnItemClickListener() == null) {
            // The handler is installed only when no adapter-wide item click listener is set, and
            // the long-click check below works the same way.
            viewHolder.itemView.setOnClickListener { v -> handleItemClick(viewHolder, this, v) }
        }
        if (getOnItemLongClickListener() == null) {
            viewHolder.itemView.setOnLongClickListener { v ->
                handleItemLongClick(
                    viewHolder,
                    this,
                    v
                )
            }
        }
    }


    fun registerProvider(provider: BaseItemProvider<*>) {
        // Generic erasure means this cast is not checked at runtime, so a provider built for a
        // different element type is accepted here without error.
        super.addItemProvider(provider as BaseItemProvider<T>)
    }
}
