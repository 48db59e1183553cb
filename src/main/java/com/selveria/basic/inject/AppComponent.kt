/*
 * Dagger singleton component built from AppModule: it exposes the shared Gson and app object and
 * injects fields into the app, FullWebFragment and NormalWebActivity.
 */
package com.selveria.basic.inject

import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.webview.FullWebFragment
import com.selveria.basic.webview.NormalWebActivity
import com.google.gson.Gson
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [AppModule::class])
interface AppComponent {
    fun gson(): Gson
    fun followMeApplication(): FollowMeApp
    fun inject(app: FollowMeApp)
    fun inject(fragment: FullWebFragment)
    fun inject(activity: NormalWebActivity)
}
