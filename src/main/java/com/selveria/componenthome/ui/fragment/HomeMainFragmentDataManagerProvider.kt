/*
 * Returns the OnlineOrderDataManager object each time it is called.
 */
package com.selveria.componenthome.ui.fragment

import com.selveria.libtrade.manager.OnlineOrderDataManager

private val dataManager: () -> OnlineOrderDataManager = { OnlineOrderDataManager }
