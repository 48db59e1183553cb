/*
 * Base fragment that injects its presenter from the shared FragmentComponent and passes it on
 * through createPresenter.
 */
package com.selveria.componenthome.inject

import androidx.databinding.ViewDataBinding
import com.selveria.basic.mvp.IPresenter
import com.selveria.basic.mvp.M_WebFragment
import javax.inject.Inject

abstract class MFragment<P : IPresenter, B : ViewDataBinding> : M_WebFragment<P, B>() {
    @Inject
    lateinit var mPresenter: P

    override fun createPresenter(): P? {
        // Null means injectFragment has not run yet or did not set mPresenter.
        return if (::mPresenter.isInitialized) mPresenter else null
    }

    /**
     * 注入Fragment
     */
    override fun initView(){
        // Injection runs in initView, so mPresenter is unset before this hook is called.
        injectFragment(ComponentHelper.getFragmentComponent())
    }

    abstract fun injectFragment(fragmentComponent: FragmentComponent)

}
