package com.selveria.componentsocial.inject

import androidx.databinding.ViewDataBinding
import com.selveria.basic.mvp.IPresenter
import com.selveria.basic.mvp.M_WebFragment
import javax.inject.Inject

abstract class MFragment<P : IPresenter, B : ViewDataBinding> : M_WebFragment<P, B>() {
    @Inject
    lateinit var presenter: P

    /**
     * Injection runs here, so presenter is only set once initView has been called.
     */
    override fun initView() {
        injectComponent(ComponentHelper.fragmentComponent)
    }

    /**
     * Returns null if called before initView, or if injectComponent does not inject.
     */
    override fun createPresenter(): P? {
        return if (this::presenter.isInitialized) presenter else null
    }

    abstract fun injectComponent(fragmentComponent: FragmentComponent)
}
