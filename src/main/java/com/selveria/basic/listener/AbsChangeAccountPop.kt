/*
 * Base for a data-bound bottom popup that changes accounts; subclasses must accept an account list
 * and a net value update.
 */
package com.selveria.basic.listener

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.selveria.basic.bean.response.AccountListModel
import com.selveria.basic.ui.widget.xpop.BottomPopupBindingView

abstract class AbsChangeAccountPop<T : ViewDataBinding>(context: Context) : BottomPopupBindingView<T>(context) {

    abstract fun setOriginList(list: List<AccountListModel>, refresh: Boolean = true)

    /**
     * Unlike setOriginList, refresh defaults to false here.
     */
    abstract fun notifyItemNetValue(netValue: Double, refresh: Boolean = false)
}
