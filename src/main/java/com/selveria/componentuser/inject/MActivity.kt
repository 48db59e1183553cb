/*
 * Base class for user-module web activities whose presenter is supplied by Dagger. initInject
 * passes the shared activity component to the subclass's injectComponent, which must call its
 * matching inject overload so that presenter is set.
 */
package com.selveria.componentuser.inject

import androidx.databinding.ViewDataBinding
import com.selveria.basic.mvp.IPresenter
import com.selveria.basic.webview.M_WebActivity
import javax.inject.Inject

/**
 * @describe MActivity
 */
abstract class MActivity<P : IPresenter, B : ViewDataBinding> : M_WebActivity<P, B>() {

    @Inject
    lateinit var presenter: P

    override fun createPresenter(): P? {
        // Returns null rather than throwing when injection has not yet run or the subclass did not
        // inject.
        return if (!::presenter.isInitialized) {
            null
        } else presenter
    }

    override fun initInject() {
        injectComponent(ComponentHelper.activityComponent)
    }

    /**
     * 注入
     * @param activityComponent ActivityComponent
     */
    abstract fun injectComponent(activityComponent: ActivityComponent)
}
