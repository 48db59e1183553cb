/*
 * Base fragment that injects mPresenter from the shared FragmentComponent inside initView, and
 * leaves the actual inject call to each subclass.
 */
package com.selveria.componenttrade.inject

import androidx.databinding.ViewDataBinding
import com.selveria.basic.mvp.IPresenter
import com.selveria.basic.mvp.M_WebFragment
import javax.inject.Inject

abstract class MFragment<P : IPresenter, B : ViewDataBinding> : M_WebFragment<P, B>() {

    @Inject
    lateinit var mPresenter: P

    /**
     * 初始化组件
     */
    override fun initView() {
        // A subclass that overrides initView must call super, or mPresenter stays unset and
        // createPresenter yields null.
        injectComponent(ComponentHelper.getFragmentComponent())
    }

    override fun createPresenter(): P? = if (::mPresenter.isInitialized) mPresenter else null

    /**
     * 注入ViewComponent
     */
    abstract fun injectComponent(component: FragmentComponent)
}
