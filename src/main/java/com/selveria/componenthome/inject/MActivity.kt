/*
 * Base activity that fills its presenter from the shared ActivityComponent through the subclass's
 * injectActivity, then hands that presenter to the parent's createPresenter hook.
 */
package com.selveria.componenthome.inject

import androidx.databinding.ViewDataBinding
import com.selveria.basic.mvp.IPresenter
import com.selveria.basic.webview.M_WebActivity
import javax.inject.Inject

abstract class MActivity<P : IPresenter,  B : ViewDataBinding> : M_WebActivity<P, B>() {
    @Inject
    lateinit var mPresenter: P
    override fun createPresenter(): P? {
        // Yields null instead of throwing when injection has not set mPresenter.
        return if (::mPresenter.isInitialized) mPresenter else null
    }

    /**
     * 注入Activity
     */
    override fun initInject(){
        injectActivity(ComponentHelper.getActivityComponent())
    }

    abstract fun injectActivity(activityComponent : ActivityComponent)

}
