/*
 * Reads a whole raw resource into a String, returning an empty string if an IOException occurs.
 */
package com.selveria.basic.util

import com.selveria.basic.application.FollowMeApp
import java.io.IOException

object ResourceUtil {
    /**
     * 读取raw中json数据
     */
    @Synchronized
    fun getResourceString(res_id: Int): String {
        return try {
            val `is` = FollowMeApp.instance.resources.openRawResource(res_id)
            // The buffer is sized from available() and filled by one read, then decoded with the
            // default charset.
            val buffer = ByteArray(`is`.available())
            `is`.read(buffer)
            `is`.close()
            String(buffer)
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }
    }


}
