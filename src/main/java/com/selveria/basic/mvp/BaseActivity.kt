/*
 * Base activity that builds its content from a layout ID, a ready View or a data-binding object,
 * sets up the status and navigation bars, creates a presenter and can register with EventBus.
 * onCreate runs these steps in that order after ARouter injection, and onDestroy undoes them: it
 * destroys and drops the presenter, then unregisters from EventBus. Because of this,
 * isEventBusEnabled must return the same value at both times. The base context is wrapped for
 * language settings, and also for dynamic strings when DynamicStringsUtils reports that feature
 * enabled. On API 26 translucent pages, a fixed screen orientation is cleared and later
 * orientation requests are ignored.
 */
package com.selveria.basic.mvp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.selveria.basic.R
import com.selveria.basic.hotfix.DynamicStringsActivity
import com.selveria.basic.hotfix.DynamicStringsUtils
import com.selveria.basic.util.MultiLanguageUtil
import com.selveria.basic.util.ResUtils
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.Method

abstract class BaseActivity<T : BasePresenter> : DynamicStringsActivity(), BaseView {
    /**
     * Kept until onDestroy. ensurePresenter only calls createPresenter while this is null, so a
     * presenter set earlier through setPresenter is kept.
     */
    private var presenter: T? = null
    private var contentView: View? = null

    /**
     * May return null; the activity then runs without a presenter and getPresenter returns null.
     */
    abstract fun createPresenter(): T?

    /**
     * 是否开启EventBus
     * @return
     */
    protected abstract fun isEventBusEnabled(): Boolean

    /**
     * 是否允许返回键退出
     *
     * @return
     */
    open fun canGoBack(): Boolean {
        // When this returns false, onBackPressed swallows the back key entirely.
        return true
    }

    /**
     * 决定是用布局文件还是layout中的view
     * @return
     *
     *
     * 1.ContentView
     * 2.layout ID
     * 3.DataBinding
     */
    protected abstract fun getContentViewOrResId(): Any

    override fun onCreate(savedInstanceState: Bundle?) {
        // Android 8.0（API 26）上的半透明页面先清除固定方向
        if (Build.VERSION.SDK_INT == 26 && isTranslucent) {
            // Runs before super.onCreate, because that call is where Android 8.0 rejects a fixed
            // orientation on translucent or floating activities.
            clearFixedOrientation()
        }
        super.onCreate(savedInstanceState)
        // Fills injected fields before getContentViewOrResId and createPresenter run, so both can
        // use them.
        ARouter.getInstance().inject(this)

        // A layout ID is inflated and set as content, and a View is set directly. For a
        // ViewDataBinding only its root is recorded, because the binding has already set itself as
        // the content view.
        when (val contentView = getContentViewOrResId()) {
            is Int -> {
                // Inflating with a null parent drops the root element's layout_* attributes.
                this.contentView = LayoutInflater.from(this).inflate(contentView, null)
                setContentView(this.contentView)
            }
            is View -> {
                this.contentView = contentView
                setContentView(contentView)
            }
            is ViewDataBinding -> {
                this.contentView = contentView.root
            }
            else -> {
                // Any other type, such as a String, ends onCreate with this exception.
                throw IllegalArgumentException("getContentViewOrResId method must return View class ,ViewDataBinding or LayoutID!!!")
            }
        }
        initImmersionBar()
        initStatusBar()
        // Created after the content and the bars, so createPresenter can already reach the views.
        presenter = ensurePresenter()
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this)
        }
    }

    protected fun getPresenter(): T? {
        return presenter
    }

    protected fun setPresenter(p: T?) {
        presenter = p
    }

    /**
     * A null result is not cached, so createPresenter is called again on the next call.
     */
    fun ensurePresenter(): T? {
        if (presenter == null) {
            presenter = createPresenter()
        }
        return presenter
    }

    /**
     * 是否允许使用沉浸式
     * @return
     */
    open fun isImmersionEnabled(): Boolean {
        return true
    }

    open fun initImmersionBar() {
        if (!isImmersionEnabled()) {
            return
        }
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.background_light_color)
                .navigationBarColor(R.color.background_light_color)
                .autoNavigationBarDarkModeEnable(true)
                .fitsSystemWindows(true)
                .init()
    }

    /**
     * 未开启沉浸式时设置状态栏
     */
    open fun initStatusBar() {
        // Colors the bar only when immersion is off, so this and initImmersionBar never both
        // apply.
        if (!isImmersionEnabled()) {
            BarUtils.setStatusBarColor(this, ResUtils.getColor(R.color.background_light_color))
        }
    }

    /*************************************兼容多语言切换  */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        if (overrideConfiguration != null) {
            // Copies the base context's configuration, including the language set in
            // attachBaseContext, over the override. It keeps the override's own uiMode, so
            // night-mode changes still take effect.
            val uiMode = overrideConfiguration.uiMode
            overrideConfiguration.setTo(baseContext.resources.configuration)
            overrideConfiguration.uiMode = uiMode
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun attachBaseContext(newBase: Context?) {
        // Dynamic strings wrap the context first and MultiLanguageUtil wraps the result, which
        // puts language handling on the outside.
        if (DynamicStringsUtils.isHotUpdateEnabled(newBase)) {
            val wrappedContext: Context = getDynamicStringsFrom(newBase).wrapContext(newBase!!)
            super.attachBaseContext(MultiLanguageUtil.attachBaseContext(wrappedContext))
        } else {
            super.attachBaseContext(MultiLanguageUtil.attachBaseContext(newBase!!))
        }
    }
    /*************************************兼容多语言切换  */

    /**
     * 监听Fragment的OnActivityResult回调
     * @param requestCode
     * @param resultCode
     * @param data
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reaches only top-level fragments, never nested child fragments. Each fragment gets every
        // request code, so each one must check requestCode itself.
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        if (canGoBack()) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Nulled after onDestroy, so getPresenter returns null once the activity is destroyed.
        if (presenter != null) {
            presenter!!.onDestroy()
            presenter = null
        }
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this)
        }
        KeyboardUtils.fixSoftInputLeaks(this)
        super.onDestroy()
    }

    override val activityInstance: BaseActivity<*>
        get() = this

    override fun finish() {
        super.finish()
        // The keyboard is hidden after super.finish has already run.
        KeyboardUtils.hideSoftInput(this)
    }

    /**
     * Android 8.0（API 26）上的半透明页面不设置屏幕方向
     */
    override fun setRequestedOrientation(requestedOrientation: Int) {
        if (Build.VERSION.SDK_INT == 26 && isTranslucent) {
            // Returns without calling super, so the request is dropped with no error.
            return
        }
        super.setRequestedOrientation(requestedOrientation)
    }

    /**
     * 清除的固定方向
     *
     * @return 如果之前方向已清除锁定，返回true，或返回false
     */
    private fun clearFixedOrientation(): Boolean {
        try {
            // Any reflection failure is printed and gives false; onCreate ignores the return
            // value.
            val activityInfoField = Activity::class.java.getDeclaredField("mActivityInfo")
            activityInfoField.isAccessible = true
            val activityInfo: ActivityInfo = activityInfoField.get(this) as ActivityInfo
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            activityInfoField.isAccessible = false
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    private val isTranslucent: Boolean
        get() {
            var isTranslucent = false
            try {
                // Reads the theme's window attributes through the internal styleable Window array
                // and passes them to the hidden ActivityInfo.isTranslucentOrFloating. This is
                // recomputed on each access, and any failure counts as opaque.
                val styleableRClass = Class.forName("com.android.internal.R\$styleable")
                val windowField = styleableRClass.getField("Window")
                val window = windowField[null] as IntArray
                val ta = obtainStyledAttributes(window)
                try {
                    val isTranslucentOrFloatingMethod: Method = ActivityInfo::class.java.getMethod("isTranslucentOrFloating", TypedArray::class.java)
                    isTranslucentOrFloatingMethod.isAccessible = true
                    isTranslucent = isTranslucentOrFloatingMethod.invoke(null, ta) as Boolean
                    isTranslucentOrFloatingMethod.isAccessible = false
                } finally {
                    // Recycled in finally, so the TypedArray is released even when the reflective
                    // call throws.
                    ta.recycle()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return isTranslucent
        }
}
