/*
 * A retryWhen handler that turns each upstream error into a resubscribe after a delay, until
 * maxRetries errors have been retried; after that the error goes downstream. retryCount belongs to
 * the instance and is never reset, so streams that share one instance add up their errors
 * together.
 */
package com.selveria.basic.net.observer

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

/**
 * 用于 retryWhen：出错后重试，最多 maxRetries 次，每次间隔 retryDelayMillis 毫秒；
 * 次数用完后把最后的错误交给下游
 */
class RetryObservable(private val maxRetries: Int, private val retryDelayMillis: Long) :
    Function<Observable<out Throwable>, ObservableSource<*>> {

    private var retryCount = 0

    override fun apply(attempts: Observable<out Throwable>): ObservableSource<*> {
        return attempts.flatMap { throwable ->
            if (++retryCount <= maxRetries) {
                Observable.timer(retryDelayMillis, TimeUnit.MILLISECONDS)
            } else {
                Observable.error<Any>(throwable)
            }
        }
    }
}
