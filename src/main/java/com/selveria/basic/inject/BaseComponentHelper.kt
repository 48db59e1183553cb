package com.selveria.basic.inject

import com.selveria.basic.application.FollowMeApp

object BaseComponentHelper {
    /**
     * Built on first access, so FollowMeApp.getAppInstance() must already return the app by then.
     */
    val appComponent: AppComponent by lazy {
        DaggerAppComponent.builder().appModule(AppModule(FollowMeApp.getAppInstance())).build()
    }
}
