package com.selveria.basic.expand

/**
 * 为null或空白时返回null
 */
@SinceKotlin("1.3")
public inline fun <C : R, R : CharSequence> C?.nullIfBlank(): R? = if (isNullOrBlank()) null else this
