/*
 * Base presenter that holds the attached view typed as V and owns one lazily created
 * CompositeDisposable, disposed in onDestroy.
 */
package com.selveria.basic.mvp

import io.reactivex.disposables.CompositeDisposable

/**
 * 1. [V]是IView接口或者其子类接口
 * 2. 获取当前View不需要进行类型转化，直接获取就行：[getView]
 * */
open class WPresenter<V : IView> : IPresenter {
    protected var mView: V? = null
    protected val mCompositeDisposable by lazy { CompositeDisposable() }
    protected val compositeDisposable: CompositeDisposable get() = mCompositeDisposable

    @Suppress("UNCHECKED_CAST")
    override fun attachView(view: IView) {
        // V is erased, so this cast is unchecked and stores the view as given.
        mView = view as? V
    }

    fun getView(): V? = mView

    /**
     * JvmName avoids a JVM signature clash with getView().
     */
    val view: V? @JvmName("view") get() = mView

    fun setView(view: V?) {
        mView = view
    }

    override fun onDestroy() {
        if (!mCompositeDisposable.isDisposed) {
            mCompositeDisposable.dispose()
        }
    }
}
