package com.selveria.componenthome

import com.selveria.basic.TestServer
import com.selveria.basic.manager.AccountManager
import com.selveria.componenthome.ui.fragment.HomeMainFragment
import com.selveria.standard.idleUntil
import com.selveria.standard.openMain

const val BANNERS = "/api/v1/pro/activity/promotion/list"
const val SIGNALS = "/api/v1/pro/copytrade/biz/public/signal/recommend"
const val SHOPS = "/api/v1/pro/mall/shopcommodity/list"
const val ADS = "/api/v1/pro/social/business/config"
const val ACCOUNTS = "/api/v1/pro/account/info/listandstatus"

/** The account list the server gives: one account (real unless [demo]) under the list's [status]. */
fun answerAccounts(status: Int, demo: Boolean = false, balance: Double = 0.0, deposit: Boolean = true) = TestServer.answer(
    ACCOUNTS, """{"code":0,"data":{"status":$status,"isDeposit":$deposit,"accounts":[{"account":"1001","isDefault":true,
    "server":{"id":5,"isDemo":$demo},"summary":{"balance":$balance}}]}}"""
)

/**
 * The main screen as a signed-in user opens it, and its home tab once the tab has its view; no account
 * is loaded (an earlier test's list may come back from the preferences, written late).
 */
fun openHome(): HomeMainFragment {
    AccountManager.clear()
    val main = openMain()
    var home: HomeMainFragment? = null
    idleUntil("the home tab") {
        home = main.supportFragmentManager.fragments.filterIsInstance<HomeMainFragment>().firstOrNull()
        home?.binding != null
    }
    return home!!
}
