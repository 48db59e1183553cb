/*
 * Turns a password into a Base64 string in one of two ways. encryptPasswordNew uses DES in CBC
 * mode, keyed with a fixed string, with the first eight characters of the shared session id as the
 * IV. encryptPasswordToRSA uses RSA with a bundled public key. Both return an empty string for
 * null or empty input and hand the cipher work to the utilcode library's EncryptUtils.
 */
package com.selveria.basic.util

import com.selveria.basic.constant.sessionId
import com.google.android.gms.common.util.Base64Utils

object EncryptUtils {

    /**
     * 对密码进行加密
     */
    fun encryptPasswordNew(input: String?): String {
        return if (input.isNullOrEmpty()) {
            ""
        } else {
            val str = input.toByteArray()
            val pass = "CHANGEME".toByteArray()
            // Throws if sessionId is shorter than eight characters; because the IV comes from the
            // session, the same password gives different output under another session.
            val iv = sessionId.substring(0, 8).toByteArray()
            val result : ByteArray = com.blankj.utilcode.util.EncryptUtils.encryptDES2Base64(
                str,
                pass,
                "DES/CBC/PKCS5Padding",
                iv
            )
            // The library hands back Base64 text as bytes, so turning them into a String gives the
            // encoded text directly.
            String(result)
        }
    }

    /**
     * 使用RSA非对称加密算法加密
     */
    fun encryptPasswordToRSA(input: String?): String {
        return if (input.isNullOrEmpty()) {
            ""
        } else {
            val publicKey = Base64Utils.decode("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAg3SJQLXVacPZvTQaWrOhmDEsE+mK15oa71vXu2QgHTOgvceQLNzSy8zx6C4cAPbBg0OPL4by7QYW3LP4M4c9ayPX6caIEIVLpZq3kUox9mmsZd5j7f91B+yhnGa9Fh+vB2j293HF7txzrrPRxG7zY17bBMVBG2JXrmNXnLGWBqnrGxVriUr35xrU4P5NxYyQZgDkg0me8anffsOJpwim6oFwUb/bIz/q9/ux+OsAixUUbsC6kumZOQyYBf37+/Ra2obe0rp/FaIIYv1fKMVOtOgziL9qmNnd1Wb9yIJj1YvwzM0K5WoNiwMnNbnTE+V7YGjltaGtEs14HV1KWSzv2QIDAQAB")

            com.blankj.utilcode.util.EncryptUtils.encryptRSA2Base64(
                input.toByteArray(),
                publicKey,
                1024,
                "RSA/ECB/PKCS1Padding"
            ).toString(Charsets.UTF_8)
        }
    }
}
