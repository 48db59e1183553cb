/*
 * Names the two news type codes, 0 and 1.
 */
package com.selveria.componentsocial.constants

object NewsType {
    const val NEWS_TYPE_0 = 0

    const val NEWS_TYPE_1 = 1
}
