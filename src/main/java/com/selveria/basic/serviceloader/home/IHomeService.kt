package com.selveria.basic.serviceloader.home

import androidx.fragment.app.Fragment
import com.selveria.basic.serviceloader.loadService

/**
 * The home module's tab.
 */
interface IHomeService {
    fun getHomeFragment(): Fragment

    companion object {
        // Looked up once on first use; a null result is cached too.
        private val serviceLazy = lazy { loadService(IHomeService::class.java) }

        fun getService(): IHomeService? {
            return serviceLazy.value
        }
    }
}
