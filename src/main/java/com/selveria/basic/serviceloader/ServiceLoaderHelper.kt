package com.selveria.basic.serviceloader

/**
 * Shorthand for AppServiceLoader lookups keyed by a class.
 */
fun <S> loadService(clazz: Class<S>): S? = AppServiceLoader.loadFirst(clazz)
fun <S> loadServiceList(clazz: Class<S>): List<S> = AppServiceLoader.loadAll(clazz)
inline fun <reified S> loadService(): S? = loadService(S::class.java)
