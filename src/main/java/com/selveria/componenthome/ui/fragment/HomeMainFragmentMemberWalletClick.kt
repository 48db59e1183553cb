package com.selveria.componenthome.ui.fragment

import android.view.View
import com.selveria.basic.R
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.util.ResUtils
import com.selveria.basic.webview.NormalWebActivity

/**
 * 打开会员钱包H5
 */
internal val openMemberWallet: (View) -> Unit = {
    val defaultCurrency = ResUtils.getString(R.string.unit_usd)
    NormalWebActivity.launch(
        UrlManager.memberWalletListUrl(defaultCurrency),
        "ssr-broker-account.memberWalletList"
    )
}
