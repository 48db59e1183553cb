/*
 * Shows a bottom popup built from its own binding layout. The dismiss icon closes it. The open
 * button passes a fixed scheme and the account entry URL to WebViewUrlHelper, then closes the
 * popup. Both clicks are throttled against rapid repeats.
 */
package com.selveria.followtraders.ui.widget

import android.content.Context
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.ui.widget.xpop.BottomPopupBindingView
import com.selveria.basic.webview.WebViewUrlHelper
import com.selveria.followtraders.R
import com.selveria.followtraders.databinding.FollowTraderLayoutPopFollowCreateRealAccountBinding

class FollowTipPop(context: Context) :
    BottomPopupBindingView<FollowTraderLayoutPopFollowCreateRealAccountBinding>(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.follow_trader_layout_pop_follow_create_real_account
    }

    override fun onCreate() {
        super.onCreate()

        mBinding.ivDismiss.setThrottledClickListener {
            dismiss()
        }

        mBinding.btnOpen.setThrottledClickListener {
            WebViewUrlHelper.handleScheme(
                context,
                "ssr-broker-account.openAccount",
                UrlManager.accountEntryUrl(),
                "",
                false,
                null
            )
            // The popup closes right after the URL is handed off, so it is not left behind the
            // opened page.
            dismiss()
        }
    }
}
