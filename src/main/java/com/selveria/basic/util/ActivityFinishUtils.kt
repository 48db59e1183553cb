/*
 * Finishes open activities by class name; matching on the simple name keeps every instance of that
 * class and any same-named class from another package.
 */
package com.selveria.basic.util

import com.blankj.utilcode.util.ActivityUtils

object ActivityFinishUtils {

    /**
     * 关闭除类名为 keepName 以外的所有界面
     */
    @JvmStatic
    fun finishOtherActivities(keepName: String) {
        ActivityUtils.getActivityList()
            .filter { it.javaClass.simpleName != keepName }
            .forEach { it.finish() }
    }
}
