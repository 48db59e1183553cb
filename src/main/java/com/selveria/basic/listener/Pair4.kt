package com.selveria.basic.listener

/**
 * 四元组
 */
data class Pair4<A, B, C, D>(val r1: A, val r2: B, val r3: C, val r4: D)
