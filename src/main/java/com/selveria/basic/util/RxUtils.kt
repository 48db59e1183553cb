/*
 * Supplies RxJava schedulers: an IO scheduler, and a transformer that subscribes on it and
 * delivers results on the Android main thread.
 */
package com.selveria.basic.util

import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object RxUtils {

    /**
     * 网络、磁盘等 IO 工作的线程
     */
    @JvmStatic
    fun getSchedulerIO(): Scheduler = Schedulers.io()

    /**
     * 在 IO 线程执行，结果回到主线程
     */
    @JvmStatic
    fun <T> applySchedulers(): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
        upstream.subscribeOn(getSchedulerIO()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 同 [getSchedulerIO]
     */
    @JvmStatic
    fun Schedulers_io(): Scheduler = getSchedulerIO()
}
