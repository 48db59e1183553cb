/*
 * Builds, on first read, one activity component from BaseComponentHelper's app component, and one
 * fragment component from that activity component.
 */
package com.selveria.followtraders.inject

import com.selveria.basic.inject.BaseComponentHelper

object ComponentHelper {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still build one instance.
     */
    private val activityComponentLazy = lazy {
        DaggerActivityComponent
            .builder()
            .appComponent(BaseComponentHelper.getAppComponent())
            .build()
    }

    val activityComponent: ActivityComponent
        get() = activityComponentLazy.value


    /**
     * Reading fragmentComponent first also builds the activity component.
     */
    private val fragmentComponentLazy = lazy {
        DaggerFragmentComponent
            .builder()
            .activityComponent(activityComponent)
            .build()
    }

    val fragmentComponent: FragmentComponent
        get() = fragmentComponentLazy.value
}
