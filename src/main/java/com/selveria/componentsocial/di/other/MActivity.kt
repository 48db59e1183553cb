/*
 * Base web activity whose presenter comes from dependency injection: initInject hands the shared
 * activity component to the subclass's inject, which must fill presenter before createPresenter is
 * called, or createPresenter returns null.
 */
package com.selveria.componentsocial.di.other

import androidx.databinding.ViewDataBinding
import com.selveria.basic.mvp.IPresenter
import com.selveria.basic.webview.M_WebActivity
import com.selveria.componentsocial.inject.ActivityComponent
import com.selveria.componentsocial.inject.ComponentHelper
import javax.inject.Inject

abstract class MActivity<P : IPresenter, B: ViewDataBinding> : M_WebActivity<P, B>() {

    @Inject
    lateinit var presenter: P

    /**
     * Returns null when injection never set presenter, because reading an unset lateinit would
     * throw.
     */
    override fun createPresenter(): P? {
        return if (::presenter.isInitialized) {
            presenter
        } else {
            null
        }
    }

    override fun initInject() {
        inject(ComponentHelper.activityComponent)
    }

    abstract fun inject(activityComponent: ActivityComponent)
}
