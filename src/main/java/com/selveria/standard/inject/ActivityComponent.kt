/*
 * Dagger component built on AppComponent's bindings. Its inject methods fill the fields of
 * SplashActivity and MainActivity, as MainActivity.injectComponent does.
 */
package com.selveria.standard.inject

import com.selveria.basic.inject.AppComponent
import com.selveria.standard.ui.MainActivity
import com.selveria.standard.ui.SplashActivity
import dagger.Component

/**
 * 壳工程页面的注入容器，DaggerActivityComponent 实现
 */
@Component(dependencies = [AppComponent::class])
interface ActivityComponent {
    fun inject(activity: SplashActivity)
    fun inject(activity: MainActivity)
}
