/*
 * Numbers the three copy-trade account roles as 1, 2 and 3.
 */
package com.selveria.basic.constant

/**
 * @description: 账户跟单角色
 */
object AccountCopyTradeRole {
    const val roleOne = 1
    const val roleTwo = 2
    const val roleThree = 3
}
