/*
 * Combines the binder-based multi-type adapter with the library's load-more support, adding
 * nothing else.
 */
package com.selveria.basic.ui.list.core.adapter

import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.module.LoadMoreModule

class BaseLoadMoreBinderAdapter: BaseBinderAdapter(), LoadMoreModule
