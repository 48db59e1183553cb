package com.selveria.followtraders_export.bean.viewmodel

/**
 * The account a user-show screen (trader profile, account performance) is about, shared with its
 * tabs through [UserShowAccountViewModel]; the trade fields name the signal a follower account copies.
 */
class UserShowAccountDataModel {
    var userId = 0
    var accountIndex = -1
    var sid = 0
    var account = ""
    var isSignal = false
    var tradeSid = 0
    var tradeAccount = ""
    var tradeName = ""
}
