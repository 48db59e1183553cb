/*
 * Holds one lazily built Dagger ActivityComponent, wired to the base module's app component and
 * shared by every activity in this module.
 */
package com.selveria.standard.inject

import com.selveria.basic.inject.BaseComponentHelper

/** 初始化业务容器的帮助类 */
object ComponentHelper {

    val activityComponent: ActivityComponent by lazy {
        DaggerActivityComponent.builder()
            .appComponent(BaseComponentHelper.appComponent)
            .build()
    }
}
