/*
 * Data-binding activity base: getContentViewOrResId inflates getLayoutId into mBinding, so
 * mBinding is ready once super.onCreate returns. onCreate sets the order of the hooks.
 * beforeCreate and initInject run before BaseActivity.onCreate; afterCreate and initView follow.
 * Then the presenter is attached to this view, and initData and initEventAndData run last.
 */
package com.selveria.basic.mvp

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

abstract class WActivity<P : IPresenter, B : ViewDataBinding> : BaseActivity<P>(), IView {
    /**
     * Not set until BaseActivity.onCreate calls getContentViewOrResId, so reading it in
     * beforeCreate or initInject throws.
     */
    protected lateinit var mBinding: B

    override fun isImmersionEnabled(): Boolean {
        return true
    }

    override fun isEventBusEnabled(): Boolean {
        return false
    }

    override fun getContentViewOrResId(): Any {
        // DataBindingUtil already sets the content view here, which is why only the binding object
        // is returned.
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        return mBinding
    }

    /**
     * 获取布局ID
     *
     * @return
     */
    @LayoutRes
    protected abstract fun getLayoutId(): Int

    /**
     * 初始化View
     */
    open fun initView() {}

    /**
     * 初始化数据
     */
    open fun initData() {}

    /**
     * 初始化事件和数据，Presenter已绑定
     */
    open fun initEventAndData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        beforeCreate()
        // Runs before super.onCreate, where ensurePresenter calls createPresenter, so injected
        // fields are set by then.
        initInject()
        super.onCreate(savedInstanceState)
        afterCreate(savedInstanceState)
        initView()
        attachPresenter()
        initData()
        initEventAndData()
    }

    private fun attachPresenter() {
        // Does nothing when createPresenter returned null. initView runs before this, so it cannot
        // rely on an attached presenter.
        ensurePresenter()?.attachView(this)
    }

    override fun onDestroy() {
        // Runs before BaseActivity destroys the presenter and unregisters from EventBus.
        beforeDestroy()
        super.onDestroy()
    }

    /**
     * 销毁之前
     */
    open fun beforeDestroy() {}

    /**
     * 注入Presenter等依赖，在[BaseActivity.onCreate]创建Presenter之前执行
     */
    open fun initInject() {}

    /**
     *  开始创建activity之前操作,子类如果需要在[super.onCreate] 之前执行一些操作，可重写此方法，在此方法中执行
     */
    open fun beforeCreate() {}

    /**
     *  创建activity之后操作
     */
    open fun afterCreate(savedInstanceState: Bundle?) {}

    override fun getContext(): RxAppCompatActivity {
        return this
    }
}
