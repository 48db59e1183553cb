/*
 * Keeps its own copy of the last assigned value in a volatile field, so getValue returns a value
 * set from any thread before the main-thread dispatch has run. setValue chooses direct dispatch or
 * a post from the calling thread's looper. The two observe helpers wrap the observer so that null
 * values are skipped.
 */
package com.selveria.basic.jetpack.livedata

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * 可在任意线程赋值的 LiveData：主线程上直接分发，其它线程改为 post 到主线程分发。
 * value 立即读到最新赋的值，不等分发完成。
 */
class MutableDcLiveData<T> : MutableLiveData<T> {

    @Volatile
    private var latest: T? = null

    constructor() : super()

    /**
     * getValue reads latest rather than the value LiveData stores, so the initial value is copied
     * here as well.
     */
    constructor(value: T) : super(value) {
        latest = value
    }

    override fun getValue(): T? = latest

    override fun setValue(value: T?) {
        latest = value
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.setValue(value)
        } else {
            // Posts made before the main thread runs are merged and only the last one is
            // dispatched, while latest already holds it.
            super.postValue(value)
        }
    }

    override fun postValue(value: T?) {
        latest = value
        super.postValue(value)
    }

    /**
     * 观察非空的值
     */
    fun observeData(owner: LifecycleOwner, observer: (T) -> Unit) {
        observe(owner, Observer { value -> value?.let(observer) })
    }

    /**
     * 永久观察，只收到此后的非空变化，不收到注册时已有的值（须在主线程调用）
     */
    fun observeForeverNonStick(observer: (T) -> Unit) {
        var registered = false
        // If a value is already stored, observeForever delivers it synchronously inside this call
        // while registered is still false, so that value is skipped.
        observeForever { value ->
            if (registered) {
                value?.let(observer)
            }
        }
        registered = true
    }
}
