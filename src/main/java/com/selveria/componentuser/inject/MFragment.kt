package com.selveria.componentuser.inject

import androidx.databinding.ViewDataBinding
import com.selveria.basic.mvp.IPresenter
import com.selveria.basic.mvp.M_WebFragment
import javax.inject.Inject

/**
 * @describe MFragment
 */
abstract class MFragment<P : IPresenter, B : ViewDataBinding> : M_WebFragment<P, B>() {

    @Inject
    lateinit var presenter: P

    override fun createPresenter(): P? {
        return if (!::presenter.isInitialized) {
            null
        } else presenter
    }

    /**
     * Injection happens here, so presenter is set only once initView has run. An override that
     * skips super never injects, and createPresenter then returns null.
     */
    override fun initView() {
        injectComponent(ComponentHelper.fragmentComponent)
    }

    /**
     * 注入
     * @param fragmentComponent FragmentComponent
     */
    abstract fun injectComponent(fragmentComponent: FragmentComponent)
}
