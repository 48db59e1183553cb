package com.selveria.componenthome.ui.fragment

import android.view.View
import com.selveria.componenthome_export.ui.widget.QuoteTopStateDataModel

/**
 * 账户点击回调。
 */
internal val invokeAccountCallback: QuoteTopStateDataModel.(View) -> Unit = {
    listener.invoke()
}
