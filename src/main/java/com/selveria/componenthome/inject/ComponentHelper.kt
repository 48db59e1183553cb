/*
 * Lazily builds one ActivityComponent and one FragmentComponent and caches both. The fragment
 * component is built on the activity component, so the first fragment access also creates the
 * activity component.
 */
package com.selveria.componenthome.inject

import com.selveria.basic.inject.BaseComponentHelper

object ComponentHelper {

    private val activityComponentLazy by lazy {
        DaggerActivityComponent.builder().appComponent(BaseComponentHelper.getAppComponent()).build()
    }
    private val fragmentComponentLazy by lazy {
        DaggerFragmentComponent.builder().activityComponent(getActivityComponent()).build()
    }

    fun getActivityComponent() : ActivityComponent{
        return activityComponentLazy
    }

    fun getFragmentComponent(): FragmentComponent {
        return fragmentComponentLazy
    }

}
