/*
 * Holds three integer mode constants, numbered one to three.
 */
package com.selveria.componentuser.constans

object Register {
    const val MODE_ONE = 1
    const val MODE_TWO = 2
    const val MODE_THREE = 3
}
