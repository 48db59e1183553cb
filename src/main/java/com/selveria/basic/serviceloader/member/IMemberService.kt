/*
 * Declares member operations, namely a member fragment, Int values for a level's color and icon,
 * and opening the referral screen, with one implementation cached lazily.
 */
package com.selveria.basic.serviceloader.member

import androidx.fragment.app.Fragment

import com.selveria.basic.serviceloader.loadService

interface IMemberService {
    fun getMemberFragment(): Fragment

    fun getLevelColor(memberLevel: String): Int

    fun getLevelIcon(memberLevel: String, isTopActivity: Boolean = false): Int

    fun toReferFriendActivity()

    companion object {

        // If loadService returns null, that null is cached too, so getService keeps returning
        // null.
        private val serviceLazy = lazy { loadService(IMemberService::class.java) }

        fun getService(): IMemberService? {
            return serviceLazy.value
        }

        // Loads a fresh instance on every call, bypassing the cached one
        fun createService(): IMemberService? {
            return loadService(IMemberService::class.java)
        }
    }
}
