/*
 * Provides the app instance passed in at construction and a Gson, both singleton-scoped, so the
 * component hands out the same objects each time.
 */
package com.selveria.basic.inject

import com.selveria.basic.application.FollowMeApp
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule(private val app: FollowMeApp) {
    @Provides
    @Singleton
    fun provideApp(): FollowMeApp = app

    @Provides
    @Singleton
    fun provideGson(): Gson {
        val builder = GsonBuilder()
        // Null fields are written out as JSON null rather than omitted.
        builder.serializeNulls()
        return builder.create()
    }
}
