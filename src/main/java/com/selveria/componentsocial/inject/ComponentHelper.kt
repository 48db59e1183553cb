/*
 * Builds the module's Dagger components lazily and keeps one of each, chained app → activity →
 * fragment, so the first read of fragmentComponent also builds activityComponent.
 */
package com.selveria.componentsocial.inject

import com.selveria.basic.inject.BaseComponentHelper

object ComponentHelper {

    private val activityComponentLazy: Lazy<ActivityComponent> = lazy {
        DaggerActivityComponent.builder()
            .appComponent(BaseComponentHelper.getAppComponent())
            .build()
    }
    /**
     * Reading activityComponent here forces the activity lazy first; Kotlin's default lazy
     * synchronizes, so each component is built once.
     */
    private val fragmentComponentLazy: Lazy<FragmentComponent> = lazy {
        DaggerFragmentComponent.builder()
            .activityComponent(activityComponent)
            .build()
    }

    val activityComponent: ActivityComponent by activityComponentLazy

    val fragmentComponent: FragmentComponent by fragmentComponentLazy

}
