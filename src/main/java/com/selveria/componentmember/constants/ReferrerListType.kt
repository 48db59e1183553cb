/*
 * Groups thirteen lowercase string codes in one object; several have total counterparts, such as
 * deposit and total_deposit.
 */
package com.selveria.componentmember.constants

object ReferrerListType {

    const val APPROVED = "approved"
    /**
     * The value has no underscore, unlike the other multi-word codes.
     */
    const val LAST_TRADE = "lasttrade"
    const val TIME = "time"
    const val LOGIN = "login"
    const val DEPOSIT = "deposit"
    const val WITHDRAWAL = "withdrawal"
    const val BALANCE = "balance"
    const val VOLUME = "volume"
    const val REFERRER_COUNT = "referrer_count"
    const val TOTAL_DEPOSIT = "total_deposit"
    const val TOTAL_WITHDRAWAL = "total_withdrawal"
    const val TOTAL_VOLUME = "total_volume"
    const val TOTAL_BALANCE = "total_balance"
}
