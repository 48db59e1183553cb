/*
 * Tells whether a related symbol's quote multiplies or divides the profit.
 */
package com.selveria.basic.manager

enum class PriceType {
    direct,
    reverse;
}
