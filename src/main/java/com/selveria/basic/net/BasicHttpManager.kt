/*
 * Contract for handing out up to three API clients of type T, each possibly null.
 */
package com.selveria.basic.net

abstract class BasicHttpManager<T> {

    abstract fun getMainApi(): T?

    abstract fun getSecondaryApi(): T?

    abstract fun getHybridApi(): T?
}
