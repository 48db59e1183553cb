/*
 * Base fragment whose presenter comes from Dagger. Injection happens in initView through
 * ComponentHelper's shared fragment component, so createPresenter returns the presenter only after
 * initView has run.
 */
package com.selveria.followtraders.inject

import androidx.databinding.ViewDataBinding
import com.selveria.basic.mvp.IPresenter
import com.selveria.basic.mvp.M_WebFragment
import javax.inject.Inject

/**
 * 通过注入提供Presenter的Fragment基类
 */
abstract class MFragment<P : IPresenter, B : ViewDataBinding> : M_WebFragment<P, B>() {
    @Inject
    lateinit var mPresenter: P

    override fun createPresenter(): P? {
        // Checking isInitialized avoids the lateinit exception before injection.
        return if (::mPresenter.isInitialized) mPresenter else null
    }

    override fun initView() {
        inject(ComponentHelper.fragmentComponent)
    }

    /**
     * 注入
     *
     * @param component
     */
    abstract fun inject(component: FragmentComponent)
}
