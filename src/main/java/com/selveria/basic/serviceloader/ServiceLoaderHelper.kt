package com.selveria.basic.serviceloader

/**
 * Shorthand for AppServiceLoader lookups keyed by this class.
 */
fun <S> Class<S>.loadService(): S? = AppServiceLoader.loadFirst(this)
fun <S> Class<S>.loadServiceList(): List<S> = AppServiceLoader.loadList(this)
