package com.selveria.basic.serviceloader.permission

import android.content.Context
import com.selveria.basic.serviceloader.loadService

/**
 * Runtime permissions. A permission denied twice is not asked for again.
 */
interface IPermissionService {
    fun checkDeniedPermissions(permissions: List<String>)

    fun hasDeniedPermission(permission: String): Boolean

    fun requestPermission(context: Context, permission: String, granted: (Boolean) -> Unit)

    fun requestPermissions(
        context: Context,
        permissions: List<String>,
        isGranted: (Boolean) -> Unit,
        grantedPermissions: (List<String>) -> Unit = {},
        deniedPermissions: (List<String>) -> Unit = {}
    )

    companion object {
        // Looked up once on first use; a null result is cached too.
        private val serviceLazy = lazy { loadService(IPermissionService::class.java) }

        fun getService(): IPermissionService? {
            return serviceLazy.value
        }
    }
}
