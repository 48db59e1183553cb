/*
 * Fragment counterpart of MActivity, except that injection runs in initView and uses the shared
 * FragmentComponent.
 */
package com.selveria.componentmember.inject

import androidx.databinding.ViewDataBinding
import com.selveria.basic.mvp.IPresenter
import com.selveria.basic.mvp.M_WebFragment
import javax.inject.Inject

abstract class MFragment<P : IPresenter, B : ViewDataBinding> : M_WebFragment<P, B>() {

    @Inject
    lateinit var presenter: P

    /**
     * Because injection happens here, any createPresenter call made before initView returns null.
     */
    override fun initView() {
        injectComponent(ComponentHelper.getFragmentComponent())
    }

    abstract fun injectComponent(fragmentComponent: FragmentComponent)

    // Null until the presenter has been injected
    override fun createPresenter(): P? {
        // The isInitialized check avoids the exception from reading an unset lateinit property.
        return if (::presenter.isInitialized) presenter else null
    }

}
