/*
 * Bridges Dagger field injection into M_WebActivity. initInject hands the shared activity
 * component to the subclass, and createPresenter returns the injected presenter.
 */
package com.solvator.componentchat.di.other

import androidx.databinding.ViewDataBinding
import com.selveria.basic.mvp.IPresenter
import com.selveria.basic.webview.M_WebActivity
import com.selveria.componentchat.inject.ActivityComponent
import com.selveria.componentchat.inject.ComponentHelper
import javax.inject.Inject

abstract class MActivity<P: IPresenter,B:ViewDataBinding> : M_WebActivity<P, B>(){
    @Inject
    lateinit var mPresenter: P

    override fun createPresenter(): P? {
        // Returns null instead of throwing when injection has not yet populated mPresenter.
        return if (::mPresenter.isInitialized) mPresenter else null

    }

    override fun initInject() {
        injectComponent(ComponentHelper.activityComponent)
    }

    abstract fun injectComponent(activityComponent: ActivityComponent)

}
