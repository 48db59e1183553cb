package com.selveria.basic.application.startup

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.rousetime.android_startup.AndroidStartup
import com.selveria.basic.application.FollowMeApp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException

/**
 * Sets up the default EventBus: where the host can be changed, an exception in a subscriber is
 * thrown rather than only logged.
 */
class EventBusStartup : AndroidStartup<Unit>() {

    override fun create(context: Context) {
        try {
            EventBus.builder()
                .throwSubscriberException(FollowMeApp.instance.isHostChangeable)
                .installDefaultEventBus()
        } catch (e: EventBusException) {
            // The default bus belongs to the process; an earlier application instance in it set it up.
            LogUtils.w("EventBusStartup", e.message)
        }
    }
}
