/*
 * Route path strings for four member screens, all sharing the /member prefix.
 */
package com.selveria.componentmember.constants

const val TRADING_ACCOUNT_ROUTE: String = "/member/trading_account"
const val REFERRALS_SEARCH_ROUTE: String = "/member/referrals_search"
const val REFER_FRIEND_ROUTE: String = "/member/refer_friend"
const val REFERRAL_DETAIL_ROUTE: String = "/member/referral_detail"
