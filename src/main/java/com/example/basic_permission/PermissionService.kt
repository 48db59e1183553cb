/*
 * Wraps PermissionX runtime permission requests and remembers permissions the user keeps refusing,
 * so that later requests for them answer false without a prompt. Each request result goes to the
 * caller's callbacks first. Its denied list is then fed to checkDeniedPermissions, which blocks a
 * permission on its second denial. The block applies only while the permission is still not
 * granted.
 */
package com.example.basic_permission

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.selveria.basic.serviceloader.permission.IPermissionService
import com.google.auto.service.AutoService
import com.permissionx.guolindev.PermissionX

/**
 * AutoService generates the ServiceLoader registration that lets this class be found as an
 * IPermissionService implementation.
 */
@AutoService(IPermissionService::class)
class PermissionService : IPermissionService {

    //被拒绝的权限，不在提醒
    private val permanentlyDeniedPermissions = mutableListOf<String>()
    /**
     * Holds permissions denied once; a second denial moves them into the blocked list.
     */
    private val seenPermissions = mutableListOf<String>()

    override fun checkDeniedPermissions(permissions: List<String>) {
        // Example: if CAMERA is in the denied list of two separate results, the first call adds it
        // here and the second adds it to the blocked list.
        permissions.forEach { permission ->
            if (seenPermissions.contains(permission)) {
                permanentlyDeniedPermissions.add(permission)
            } else {
                seenPermissions.add(permission)
            }
        }
    }

    override fun hasDeniedPermission(permission: String): Boolean {
        return permanentlyDeniedPermissions.contains(permission)
    }

    override fun requestPermission(context: Context, permission: String, granted: (Boolean) -> Unit) {
        if (permanentlyDeniedPermissions.contains(permission) && !PermissionX.isGranted(context, permission)) {
            //被拒绝，不在提示
            granted(false)
        } else {
            // Only a live FragmentActivity can show the prompt; for any other context, or a
            // destroyed or finishing one, no callback is invoked.
            if (context is FragmentActivity) {
                if (!context.isDestroyed && !context.isFinishing) {
                    PermissionX.init(context).permissions(permission).request { allGranted, grantedList, deniedList ->
                        notifyRequestResult(granted, this, allGranted, grantedList, deniedList)
                    }
                }
            }
        }
    }

    override fun requestPermissions(context: Context, permissions: List<String>,
                                    isGranted: (Boolean) -> Unit, grantedPermissions: (List<String>) -> Unit, deniedPermissions: (List<String>) -> Unit) {
        permissions.forEach { permission ->
            if (permanentlyDeniedPermissions.contains(permission) && !PermissionX.isGranted(context, permission)) {
                //被拒绝，不在提示
                isGranted(false)
                // forEach is inline, so this returns from requestPermissions itself:
                // isGranted(false) fires once for the first blocked permission, and the list
                // callbacks are not called.
                return
            }
        }

        if (context is FragmentActivity) {
            if (!context.isDestroyed && !context.isFinishing) {
                PermissionX.init(context).permissions(permissions).request { allGranted, grantedList, deniedList ->
                    notifyRequestResults(isGranted, grantedPermissions, deniedPermissions, this, allGranted, grantedList, deniedList)
                }
            }
        }
    }

    companion object{
        private fun notifyRequestResult(
            granted: (Boolean) -> Unit,
            service: PermissionService,
            allGranted: Boolean,
            grantedList: List<String>,
            deniedList: List<String>
        ) {
            // The caller sees the result before the denials are recorded, so hasDeniedPermission
            // called inside the callback does not yet reflect this denial.
            granted(allGranted)
            service.checkDeniedPermissions(deniedList)
        }

        private fun notifyRequestResults(
            isGranted: (Boolean) -> Unit,
            grantedPermissions: (List<String>) -> Unit,
            deniedPermissions: (List<String>) -> Unit,
            service: PermissionService,
            allGranted: Boolean,
            grantedList: List<String>,
            deniedList: List<String>
        ) {
            isGranted(allGranted)
            grantedPermissions(grantedList)
            deniedPermissions(deniedList)
            service.checkDeniedPermissions(deniedList)
        }
    }
}
