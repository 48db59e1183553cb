/*
 * Lazily builds one ActivityComponent and one FragmentComponent from the shared AppComponent, each
 * on its first request.
 */
package com.selveria.componenttrade.inject

import com.selveria.basic.inject.BaseComponentHelper

object ComponentHelper {
    /**
     * Kotlin lazy is synchronized by default, so concurrent first calls still build a single
     * component, and every later call reuses it.
     */
    private val activityLazy: Lazy<ActivityComponent> = lazy {
        DaggerActivityComponent.newBuilder()
            .appComponent(BaseComponentHelper.getAppComponent()) // 继承AppComponent
            .build()
    }

    private val fragmentLazy: Lazy<FragmentComponent> = lazy {
        DaggerFragmentComponent.newBuilder()
            .appComponent(BaseComponentHelper.getAppComponent()) // 继承AppComponent
            .build()
    }

    fun getActivityComponent(): ActivityComponent {
        return activityLazy.value
    }

    fun getFragmentComponent(): FragmentComponent {
        return fragmentLazy.value
    }
}
