/*
 * Base activity that gets its presenter by field injection. initInject hands the shared
 * ActivityComponent to injectComponent, which subclasses implement by calling the overload for
 * their own type. createPresenter returns the result.
 */
package com.selveria.componentmember.inject

import androidx.databinding.ViewDataBinding
import com.selveria.basic.mvp.IPresenter
import com.selveria.basic.webview.M_WebActivity
import javax.inject.Inject

abstract class MActivity<P : IPresenter, B : ViewDataBinding> : M_WebActivity<P, B>() {

    @Inject
    lateinit var presenter: P

    override fun initInject() {
        injectComponent(ComponentHelper.getActivityComponent())
    }


    /**
     * If this does not call the matching inject overload, presenter stays uninitialized and
     * createPresenter keeps returning null.
     */
    abstract fun injectComponent(activityComponent: ActivityComponent)

    // Null until the presenter has been injected
    override fun createPresenter(): P? {
        // The isInitialized check avoids the exception that reading an unset lateinit property
        // would throw.
        return if (::presenter.isInitialized) presenter else null
    }

}
