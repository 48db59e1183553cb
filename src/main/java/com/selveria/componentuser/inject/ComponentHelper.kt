/*
 * Lazily builds and keeps the user module's Dagger components for the whole process. The fragment
 * component is built on the activity component, so asking for fragmentComponent first also forces
 * activityComponent to be built.
 */
package com.selveria.componentuser.inject

import com.selveria.basic.inject.BaseComponentHelper

/**
 * @describe ComponentHelper
 */
object ComponentHelper {

    /**
     * activity
     */
    val activityComponent: ActivityComponent by lazy {
        DaggerActivityComponent.builder()
            .appComponent(BaseComponentHelper.appComponent)
            .build()
    }

    /**
     * fragment
     */
    val fragmentComponent: FragmentComponent by lazy {
        DaggerFragmentComponent.builder()
            .activityComponent(activityComponent)
            .build()
    }
}
