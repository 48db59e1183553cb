/*
 * Base activity that gets its presenter from Dagger: initInject hands the shared ComponentHelper
 * component to the subclass's injectComponent, which fills mPresenter.
 */
package com.selveria.standard.inject

import androidx.databinding.ViewDataBinding
import com.selveria.basic.mvp.IPresenter
import com.selveria.basic.webview.M_WebActivity
import javax.inject.Inject

abstract class MActivity<P : IPresenter, B : ViewDataBinding> : M_WebActivity<P, B>() {
    @Inject
    lateinit var mPresenter: P

    override fun createPresenter(): P? {
        // Returns null rather than throwing if createPresenter is called before injection has set
        // mPresenter.
        return if (::mPresenter.isInitialized) mPresenter else null
    }

    override fun initInject() {
        injectComponent(ComponentHelper.activityComponent)
    }

    abstract fun injectComponent(activityComponent: ActivityComponent)
}
