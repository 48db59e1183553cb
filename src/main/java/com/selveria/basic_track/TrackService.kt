/*
 * Sends analytics events for the current user to Firebase Analytics and AppsFlyer, and starts the
 * AppsFlyer SDK. Each event call first sets the user id from UserManager, copies it into the event
 * parameters, and then logs the event. init, both fireBaseTrackEvent overloads and the
 * two-argument appsFlyerTrackEvent return at once when FollowMeApp.instance.canChangeHost() is
 * true. The two-argument event methods translate login and sign_up into each platform's standard
 * event names.
 */
package com.selveria.basic_track

import android.app.Application
import android.content.Context
import android.os.Bundle

import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.blankj.utilcode.util.LogUtils
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.manager.UserManager
import com.selveria.basic.serviceloader.track.ITrackService
import com.google.auto.service.AutoService
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * AutoService writes a META-INF/services entry for ITrackService, so ServiceLoader lookups find
 * this class without a direct reference.
 */
@AutoService(ITrackService::class)
class TrackService : ITrackService {

    override fun fireBaseTrackEvent(context: Context, eventType: String) {
        if (FollowMeApp.instance.canChangeHost()) {
            return
        }
        val mFA = FirebaseAnalytics.getInstance(context)
        // The same string form of UserManager.getUserId() is set as the analytics user id and also
        // copied into four bundle fields.
        mFA.setUserId(UserManager.getUserId().toString())
        val bundle = Bundle()
        bundle.putString("item_category", "android")
        bundle.putString("item_id", UserManager.getUserId().toString())
        bundle.putString("event_category", "android")
        bundle.putString("event_label", UserManager.getUserId().toString())
        bundle.putString("uid", UserManager.getUserId().toString())
        // For example, "login" is logged as FirebaseAnalytics.Event.LOGIN.
        mFA.logEvent(toFirebaseEventName(eventType), bundle)
    }

    override fun appsFlyerTrackEvent(context: Context, eventType: String) {
        if (FollowMeApp.instance.canChangeHost()) {
            return
        }
        // The customer user id is set on the shared AppsFlyer instance before the event, so later
        // events carry it too.
        AppsFlyerLib.getInstance().setCustomerUserId(UserManager.getUserId().toString())
        val eventParams: MutableMap<String, Any> = HashMap()
        eventParams["af_customer_user_id"] = UserManager.getUserId().toString()
        // For example, "sign_up" is logged as "af_complete_registration" with af_customer_user_id
        // as its only parameter.
        AppsFlyerLib.getInstance().logEvent(context, toAppsFlyerEventName(eventType), eventParams)
    }

    /**
     * 初始化 AF
     */
    override fun init(application: Application, key: String) {
        if (FollowMeApp.instance.canChangeHost()) {
            return
        }
        // The listener only logs conversion and attribution results; nothing is stored or passed
        // on.
        val conversionListener = object : AppsFlyerConversionListener {
            override fun onConversionDataSuccess(conversionData: Map<String, Any>) {
                conversionData.entries.forEach {
                    LogUtils.e("conversion_attribute:  ${it.key} = ${it.value}")
                }
            }

            override fun onConversionDataFail(errorMessage: String) {
                LogUtils.e("error onAttributionFailure :  $errorMessage")
            }

            override fun onAppOpenAttribution(attributionData: Map<String, String>) {
                attributionData.entries.forEach {
                    LogUtils.e("onAppOpen_attribute: ${it.key} = ${it.value}")
                }
            }

            override fun onAttributionFailure(errorMessage: String) {
                LogUtils.e("error onAttributionFailure :  $errorMessage")
            }
        }
        // init has to run before start; key is the AppsFlyer dev key supplied by the caller.
        AppsFlyerLib.getInstance().init(key, conversionListener, application)
        AppsFlyerLib.getInstance().start(application)
    }

    /**
     * Only login and sign_up map to Firebase's predefined event constants.
     */
    private fun toFirebaseEventName(eventType: String): String {
        return when (eventType) {
            "login" -> FirebaseAnalytics.Event.LOGIN
            "sign_up" -> FirebaseAnalytics.Event.SIGN_UP
            else -> ""
        }
    }

    /**
     * Unknown types pass through unchanged, e.g. "purchase" is logged as "purchase".
     */
    private fun toAppsFlyerEventName(eventType: String): String {
        return when (eventType) {
            "login" -> "af_login"
            "sign_up" -> "af_complete_registration"
            else -> eventType
        }
    }

    override fun appsFlyerTrackEvent(
        context: Context?,
        eventKey: String,
        map: Map<String, Any>?
    ) {
        // A null map drops the event entirely, while a null context falls back to the app
        // instance.
        if (map == null) return
        AppsFlyerLib.getInstance().setCustomerUserId(UserManager.getUserId().toString())
        val eventParams: MutableMap<String, Any> = HashMap()
        eventParams["af_customer_user_id"] = UserManager.getUserId().toString()
        // Caller entries are copied after the user id, so a caller key af_customer_user_id
        // overrides the default.
        map.entries.forEach {
            eventParams[it.key] = it.value
        }
        AppsFlyerLib.getInstance().logEvent(context ?: FollowMeApp.instance.getAppInstance(), eventKey, eventParams)

    }

    override fun fireBaseTrackEvent(
        context: Context,
        eventType: String,
        map: HashMap<String, String>
    ) {
        if (FollowMeApp.instance.canChangeHost()) {
            return
        }
        val mFA = FirebaseAnalytics.getInstance(context)
        mFA.setUserId(UserManager.getUserId().toString())
        val bundle = Bundle()
        bundle.putString("item_category", "android")
        bundle.putString("item_id", UserManager.getUserId().toString())
        bundle.putString("event_category", "android")
        bundle.putString("event_label", UserManager.getUserId().toString())
        bundle.putString("uid", UserManager.getUserId().toString())
        // Map entries go in after the default fields, so a key such as uid overrides them.
        // eventType is logged as given, without toFirebaseEventName.
        map.entries.forEach {
            bundle.putString(it.key, it.value)
        }
        mFA.logEvent(eventType, bundle)
    }



}
