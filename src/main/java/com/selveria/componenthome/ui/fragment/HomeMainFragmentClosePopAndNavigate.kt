/*
 * Launches the account web page from two UrlManager URLs, then dismisses the fragment's web popup
 * and clears its reference to it.
 */
package com.selveria.componenthome.ui.fragment

import com.selveria.basic.manager.UrlManager
import com.selveria.basic.webview.NormalWebActivity

private val closePopAndNavigate: HomeMainFragment.() -> Unit = {
    NormalWebActivity.launch(
        UrlManager.accountEntryUrl(),
        UrlManager.openAccountUrl()
    )

    // 关闭弹窗
    normalWebPop?.dismiss()
    normalWebPop = null
}
