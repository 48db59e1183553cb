/*
 * Collects the fixed in-app route strings for the home, market, account, copy-trade and other
 * sections. Each starts with "apps" followed by two slashes.
 */
package com.selveria.componenthome.constants

object HOMEPOPURL {
    const val HOME = "apps//home"
    const val MARKET = "apps//market"
    const val ACCOUNT = "apps//account"
    const val COPY_TRADE = "apps//copytrade"
    const val CONTENT = "apps//content"
    const val MEMBERSHIP = "apps//membership"
    const val POINTS = "apps//points"
    const val WALLET = "apps//wallet"
    const val DEPOSIT = "apps//deposit"
}
