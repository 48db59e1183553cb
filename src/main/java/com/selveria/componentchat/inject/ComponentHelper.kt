package com.selveria.componentchat.inject

import com.selveria.basic.inject.BaseComponentHelper

object ComponentHelper {

    /**
     * Built on first access and then shared; BaseComponentHelper.appComponent must be ready then.
     */
    val activityComponent: ActivityComponent by lazy {
        DaggerActivityComponent.builder()
            .appComponent(BaseComponentHelper.appComponent)
            .build()
    }

    /**
     * Reading this first also builds the activity component.
     */
    val fragmentComponent: FragmentComponent by lazy {
        DaggerFragmentComponent.builder()
            .activityComponent(activityComponent)
            .build()
    }
}
