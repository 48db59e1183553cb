package com.datadog.android.rum.internal.vitals

import kotlin.math.max
import kotlin.math.min

internal class VitalMonitor : VitalObserver {
    // last known sample, NaN until the first sample arrives
    private var a: Double = Double.NaN

    private val b = mutableMapOf<VitalListener, VitalInfo>()

    fun a(): Double {
        return a
    }

    private fun b(listener: VitalListener, value: Double) {
        val listenerInfo = b.getOrElse(listener) { VitalInfo.f.a() }

        // recompute the listener's information
        val listenerCount = listenerInfo.k() + 1
        // With a stored mean of 10 over 2 samples and a new value of 16, the running mean becomes
        // (10*2 + 16) / 3 = 12, so no sample history has to be kept.
        val listenerMean = (
                (listenerInfo.i() * listenerInfo.k()) + value
                ) / listenerCount

        val listenerComputedInfo = VitalInfo(
                listenerCount,
                min(value, listenerInfo.j()),
                max(value, listenerInfo.h()),
                listenerMean
        )

        // dispatch
        listener.onVitalUpdate(listenerComputedInfo)

        // and save it
        synchronized(b) {
            @Suppress("UnsafeThirdPartyFunctionCall") // map cannot be null here
            b[listener] = listenerComputedInfo
        }
    }

    private fun c(value: Double) {
        synchronized(b) {
            // Every listener gets the same sample. b() locks the same map again, which is allowed
            // because the lock is reentrant, and it only replaces the value of a key that already
            // exists.
            b.forEach {
                b(it.key, value)
            }
        }
    }

    fun d(listener: VitalListener) {
        // Read before registering, so a sample arriving meanwhile cannot be dispatched twice
        // through this path.
        val currentLastValue = a

        synchronized(b) {
            @Suppress("UnsafeThirdPartyFunctionCall") // map cannot be null here
            b[listener] = VitalInfo.f.a()
        }

        // NaN means no sample has arrived yet, so the listener waits for the next onNewSample.
        if (!currentLastValue.isNaN()) {
            // dispatch the current known value
            synchronized(b) {
                b(listener, currentLastValue)
            }
        }
    }

    fun e(listener: VitalListener) {
        synchronized(b) {
            @Suppress("UnsafeThirdPartyFunctionCall") // map cannot be null here
            b.remove(listener)
        }
    }

    override fun onNewSample(value: Double) {
        // Stored before dispatch so listeners registered later start from this value.
        a = value
        c(value)
    }
}
