/*
 * Lets a screen report whether it can scroll back to top, and do it.
 */
package com.selveria.followtraders.callback

interface BackToTopCallBack {
    fun isCanScrollToTop(): Boolean
    fun backToTop()
}
