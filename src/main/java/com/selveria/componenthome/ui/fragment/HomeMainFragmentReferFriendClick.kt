/*
 * Click handler that ignores its view and opens the refer-friend page.
 */
package com.selveria.componenthome.ui.fragment

import android.view.View
import com.selveria.basic.router.RouterHelper

internal val openReferFriend: (View) -> Unit = {
    RouterHelper.toReferFriend()
}
