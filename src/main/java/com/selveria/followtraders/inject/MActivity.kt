/*
 * Base activity whose presenter comes from Dagger. initInject passes ComponentHelper's shared
 * activity component to the subclass's inject, which must call the matching inject overload so
 * that createPresenter can return the field.
 */
package com.selveria.followtraders.inject

import androidx.databinding.ViewDataBinding
import com.selveria.basic.mvp.IPresenter
import com.selveria.basic.webview.M_WebActivity
import javax.inject.Inject

/**
 * 通过注入提供Presenter的Activity基类
 */
abstract class MActivity<P : IPresenter, B : ViewDataBinding> : M_WebActivity<P, B>() {
    @Inject
    lateinit var presenter: P

    override fun createPresenter(): P? {
        // Returns null instead of throwing when injection has not set the field.
        return if (::presenter.isInitialized) presenter else null
    }

    override fun initInject() {
        inject(ComponentHelper.activityComponent)
    }

    /**
     * 注入
     *
     * @param component
     */
    abstract fun inject(component: ActivityComponent)
}
