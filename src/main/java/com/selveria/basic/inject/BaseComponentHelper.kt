package com.selveria.basic.inject

import com.selveria.basic.application.FollowMeApp

object BaseComponentHelper {
    /**
     * Built on first access, so FollowMeApp.instance must already be set by then.
     */
    val appComponent: AppComponent by lazy {
        DaggerAppComponent.builder().appModule(AppModule(FollowMeApp.instance)).build()
    }

    // The form most callers use; the JVM name keeps it apart from the property's getter.
    @JvmName("appComponentOf")
    fun getAppComponent(): AppComponent = appComponent
}
