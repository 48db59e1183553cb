/*
 * Lazily builds the module's activity and fragment components and caches them, so every caller
 * shares one instance of each. Building the fragment component first builds the activity component
 * it depends on.
 */
package com.selveria.componentmember.inject

import com.selveria.basic.inject.BaseComponentHelper

object ComponentHelper {
    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls build only one
     * component.
     */
    private val activityComponentLazy = lazy {
        DaggerActivityComponent.builder()
            .appComponent(BaseComponentHelper.getAppComponent())
            .build()
    }

    private val fragmentComponentLazy = lazy {
        DaggerFragmentComponent.builder()
            .activityComponent(getActivityComponent())
            .build()
    }

    fun getActivityComponent(): ActivityComponent {
        return activityComponentLazy.value
    }

    fun getFragmentComponent(): FragmentComponent {
        return fragmentComponentLazy.value
    }
}
