/*
 * Exposes viewPrepared, telling callers whether the layout has been inflated.
 */
package com.selveria.basic.mvp

val WFragment<*, *>.isViewInflated: Boolean
    get() = viewPrepared
