package com.selveria.basic.serviceloader.track

import android.app.Application
import android.content.Context
import com.selveria.basic.serviceloader.loadService

interface ITrackService {

  fun init(application: Application, key: String)
  fun fireBaseTrackEvent(context: Context, eventName: String, params: HashMap<String, String>)
  fun fireBaseTrackEvent(context: Context, eventName: String)

  fun appsFlyerTrackEvent(context: Context, eventName: String)
  fun appsFlyerTrackEvent(context: Context?, eventName: String, params: Map<String, Any>?)
  
  companion object {
    // Resolved once, on the first getService call; a null result is cached too, so later
    // calls never retry the lookup.
    private val serviceLazy = lazy { findTrackService() }

    fun getService(): ITrackService? {
      return serviceLazy.value
    }

    // Calls loadService on every call, unlike getService.
    fun findTrackService(): ITrackService? {
      return loadService(ITrackService::class.java)
    }
  }

}
