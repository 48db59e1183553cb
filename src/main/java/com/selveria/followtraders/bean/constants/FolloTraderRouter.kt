/*
 * Route path strings for follow-trader screens, each starting with /followtraders/.
 */
package com.selveria.followtraders.bean.constants

const val SIGNAL_FAVORITES = "/followtraders/signal_favorites"
const val SIGNAL_SEARCH = "/followtraders/signal_search"
const val USER_HISTORY_FOLLOWS = "/followtraders/hstory_follows"
const val USER_SHOW = "/followtraders/user_show_detail"
