/*
 * Wraps a single nullable result of type T.
 */
package com.rousetime.android_startup.model

data class ResultModel<T>(
    val result: T?
)
