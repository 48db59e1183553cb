/*
 * Base activity that fills mPresenter from the shared ActivityComponent during initInject, through
 * each subclass's injectComponent.
 */
package com.selveria.componenttrade.inject

import androidx.databinding.ViewDataBinding
import com.selveria.basic.mvp.IPresenter
import com.selveria.basic.webview.M_WebActivity
import javax.inject.Inject

abstract class MActivity<P : IPresenter, B : ViewDataBinding> : M_WebActivity<P, B>() {

    @Inject
    lateinit var mPresenter: P

    /**
     * Returns null rather than throwing the lateinit exception when the field has not been
     * injected.
     */
    override fun createPresenter(): P? = if (::mPresenter.isInitialized) mPresenter else null

    /**
     * 初始化组件
     */
    override fun initInject() {
        injectComponent(ComponentHelper.getActivityComponent())
    }

    /**
     * 注入ViewComponent
     */
    abstract fun injectComponent(component: ActivityComponent)
}
