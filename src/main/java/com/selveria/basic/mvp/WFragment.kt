/*
 * Base fragment that gets its DataBinding layout on screen in one of three ways: eager inflation
 * in createContentView, deferred inflation in loadDataIfReady, or background inflation into an
 * empty FrameLayout. The deferred and async paths then call onViewInflated, register with EventBus
 * when useEventBus() is true, and run initData then initEventAndData. The eager path gets that
 * sequence, without the EventBus step, from onActivityCreated, after initView and presenter
 * attachment.
 */
package com.selveria.basic.mvp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.LogUtils
import com.selveria.basic.hotfix.AsyncLayoutInflater
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import org.greenrobot.eventbus.EventBus

/**
 * XML 布局使用DataBinding，将其Binding设置给[binding]
 * */
abstract class WFragment<P : IPresenter, B : ViewDataBinding> :
    BaseFragment<P>(), IView {
    abstract fun initView()
    open fun initData() {}

    /**
     * 初始化事件和数据，紧跟在[initData]之后
     */
    open fun initEventAndData() {}

    /**
     * View returned from onCreateView, into which the deferred path inflates the layout; cleared
     * in onDestroy.
     */
    var rootView: View? = null

    var binding: B? = null
    /**
     * Saved by createContentView; loadDataIfReady uses it with !!, so deferred inflation must not
     * run before onCreateView.
     */
    var mLayoutInflater: LayoutInflater? = null

    /**
     * Runs the same init sequence as loadDataIfReady, but inside the AsyncLayoutInflater callback.
     */
    private fun inflateViewAsync(view: View, container: ViewGroup?) {
        val startTime = System.currentTimeMillis()
        LogUtils.e("WFragment异步加载View开始==${javaClass.simpleName}")
        val fragment = this
        val asyncInflater = AsyncLayoutInflater(context)
        asyncInflater.inflate(getLayoutId(), container) { inflatedView, _, _ ->
            LogUtils.e("WFragment异步加载View完成==${System.currentTimeMillis() - startTime}==${fragment.javaClass.simpleName}")
            // If the fragment is detached, being removed or without an activity when inflation
            // ends, the view is dropped, leaving binding null and viewPrepared false.
            if (fragment.isDetached || fragment.isRemoving || fragment.mActivity == null) {
                LogUtils.e("WFragment异步加载完成==fragment已经销毁==${fragment.isDetached}${fragment.javaClass.simpleName}")
                return@inflate
            }
            (view as ViewGroup).addView(inflatedView)
            fragment.binding = DataBindingUtil.bind(inflatedView)
            fragment.viewPrepared = true
            fragment.onViewInflated()
            // The isRegistered check matters because EventBus throws when a subscriber registers
            // twice.
            if (fragment.useEventBus() && !EventBus.getDefault().isRegistered(fragment)) {
                EventBus.getDefault().register(fragment)
            }
            fragment.initData()
            fragment.initEventAndData()
            // viewPrepared is already true, so this call skips inflation and only reaches the
            // superclass logic.
            if (fragment.isVisibleToUser) {
                fragment.loadDataIfReady()
            }
        }
    }

    private fun attachPresenter() {
        val presenter = getPresenter()
        presenter?.attachView(this)
    }

    /**
     * 懒加载：可见时才加载布局
     */
    @CallSuper
    override fun loadDataIfReady() {
        // Inflates at most once: after success viewPrepared is true and later calls go straight to
        // super. attachToRoot true adds the layout into rootView itself.
        if (!viewPrepared) {
            if (!shouldSkipLazyLoad()) {
                viewPrepared = true
                val currentTime = System.currentTimeMillis()
                binding = DataBindingUtil.inflate(
                    mLayoutInflater!!, getLayoutId(), rootView as? ViewGroup, true
                )
                LogUtils.e("onVisible lazy===WFragment====" + (System.currentTimeMillis() - currentTime) + javaClass.simpleName)
                onViewInflated()
                if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().register(this)
                }
                initData()
                initEventAndData()
            }
        }
        super.loadDataIfReady()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        attachPresenter()
        // True on the eager path, where createContentView already inflated the layout.
        if (viewPrepared && !shouldSkipLazyLoad()) {
            onViewInflated()
            initData()
            initEventAndData()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return createContentView(inflater, container).also { rootView = it }
    }

    override fun onDestroy() {
        super.onDestroy()
        rootView = null
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * 在View初始化完成时调用：在initData之前
     */
    open fun onViewInflated() {}

    open fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        mLayoutInflater = inflater
        // With the default isLazyLoadDisabled() of true, an empty full-size FrameLayout is
        // returned and filled later by inflateViewAsync (when shouldSkipLazyLoad() is true) or by
        // loadDataIfReady. Otherwise the layout is inflated now with attachToRoot false, since the
        // returned root is attached by the fragment manager.
        return if (isLazyLoadDisabled()) {
            FrameLayout(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                if (shouldSkipLazyLoad()) {
                    inflateViewAsync(this, container)
                }
            }
        } else {
            viewPrepared = true
            DataBindingUtil.inflate<B>(inflater, getLayoutId(), container, false).also {
                binding = it
            }?.root
        }
    }

    override fun getContext(): RxAppCompatActivity {
        return mActivity
    }

    override fun createPresenter(): P? = null

    override fun useEventBus(): Boolean = false

    override fun isLazyLoadDisabled(): Boolean = true

    @LayoutRes
    protected abstract fun getLayoutId(): Int
}
