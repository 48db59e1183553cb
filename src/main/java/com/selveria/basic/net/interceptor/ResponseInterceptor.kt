/*
 * Inspects every HTTP response passing through the OkHttp chain without consuming its body, so
 * later readers still get the full content. A response with the unauthorized status code logs the
 * user out. Otherwise the body is buffered, gunzipped when the Content-Encoding header says gzip,
 * and parsed as JSON to read a top-level "code" field. That code either forces a logout (2010013
 * for a logged-in user while FollowMeApp.isOnNonAuthPage is set) or, when nonzero, sends a request
 * and response dump to the log service through logFailedResponse. Every path except a null body
 * ends in saveTokenFromCookie, which stores a Set-Cookie token only when none is held locally.
 */
package com.selveria.basic.net.interceptor

import android.text.TextUtils
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.constant.unauthorizedErrorCode
import com.selveria.basic.manager.UserManager
import com.selveria.basic.serviceloader.log.ILogService
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import okio.BufferedSource
import okio.GzipSource
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.nio.charset.Charset

class ResponseInterceptor : Interceptor {
    /**
     * Charset used to decode the buffered body for JSON parsing; the body is treated as UTF-8
     * whatever the response's Content-Type says.
     */
    private val UTF8: Charset = Charset.forName("UTF-8")

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Business code read from the JSON body; it stays 0 when the body has no "code" field or
        // cannot be parsed.
        var code = 0

        val response = chain.proceed(chain.request())

        if (response.code() == unauthorizedErrorCode) {
            // 401：退出登录
            FollowMeApp.getInstance().logout(true)
        } else {
            val headers = response.headers()
            val responseBody = response.body()
            if (responseBody == null) return response
            val source: BufferedSource = responseBody.source()
            val contentLength = responseBody.contentLength()
            source.request(Long.MAX_VALUE) // Buffer the entire body.
            // This is the source's own internal buffer, and it is only ever read through clone(),
            // so the bytes stay in place for whoever reads the body after this interceptor.
            var buffer = source.buffer()
            // contentLength is -1 when the length is unknown, so only a declared empty body skips
            // parsing; a body of unknown length is still read.
            if (contentLength != 0L) {
                try {
                    if ("gzip".equals(headers["Content-Encoding"], ignoreCase = true)) {
                        var gzippedResponseBody: GzipSource? = null
                        try {
                            // A clone is decompressed into a fresh Buffer, so buffer now holds the
                            // plain bytes while the response's own buffer keeps the gzipped data.
                            gzippedResponseBody = GzipSource(buffer.clone())
                            buffer = Buffer()
                            buffer.writeAll(gzippedResponseBody)
                        } finally {
                            if (gzippedResponseBody != null) {
                                gzippedResponseBody.close()
                            }
                        }
                    }

                    val resultBody = buffer.clone().readString(UTF8)
                    // A blank body cannot be parsed as JSON, so this returns early but still tries
                    // to take a token from the cookies.
                    if (resultBody.isBlank()) {
                        saveTokenFromCookie(response)
                        return response
                    }
                    // Malformed JSON throws here; the catch below swallows it and the response
                    // passes through unchanged.
                    val jsonElement = JsonParser().parse(resultBody)
                    if (jsonElement.isJsonObject) {
                        val jsonObj = jsonElement as JsonObject
                        if (jsonObj.get("code") != null) {
                            // asInt throws if "code" is not a number, and the catch below absorbs
                            // that as well.
                            code = jsonObj.get("code").asInt
                            // Example: a logged-in user on a page flagged by
                            // FollowMeApp.isOnNonAuthPage who receives code 2010013 is logged out;
                            // the same code in any other state is nonzero and is only logged.
                            if (UserManager.isLoggedIn() && 2010013 == code && FollowMeApp.isOnNonAuthPage) {
                                FollowMeApp.getInstance().logout(true)
                            } else if (0 != code) {
                                logFailedResponse(chain, response, code)
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
        // 本地没有 token 时，从 Set-Cookie 的 USER_TOKEN 中取出 token 保存
        saveTokenFromCookie(response)
        return response
    }

    private fun saveTokenFromCookie(response: Response?) {
        // Runs only when no bearer token is stored, so an existing token is never overwritten by a
        // cookie value.
        if (response != null && UserManager.getBearerToken().isEmpty()) {
            val cookies = response.headers("Set-Cookie")
            if (cookies.isNotEmpty()) {
                for (cookie in cookies) {
                    // Example: the cookie "USER_TOKEN=abc; Path=/" splits into "USER_TOKEN=abc"
                    // and " Path=/".
                    val cookieParts = cookie.split(";".toRegex()).dropLastWhile { it.isEmpty() }
                    for (part in cookieParts) {
                        if (part.contains("USER_TOKEN")) {
                            val cookieValue = part.split("=".toRegex()).dropLastWhile { it.isEmpty() }
                            // "USER_TOKEN=abc" gives [USER_TOKEN, abc]. "USER_TOKEN=" leaves one
                            // part, and a value containing "=" gives more than two; either case
                            // ends the whole scan without saving anything, rather than moving on
                            // to the next part.
                            if (cookieValue.size != 2) {
                                return
                            }
                            val token = cookieValue[1]
                            if (!TextUtils.isEmpty(token)) {
                                UserManager.token = token
                                return
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Pretty-prints a JSON object or array with an indent of 3 and turns "\/" back into "/". Text
     * starting with neither bracket only gets that replacement, and a body that fails to parse is
     * returned as given.
     */
    private fun formatBody(body: String): String {
        if (body.isBlank()) {
            return ""
        }
        var content = body
        try {
            if (body.startsWith("{")) {
                content = JSONObject(body).toString(3)
            } else if (body.startsWith("[")) {
                content = JSONArray(body).toString(3)
            }
            content = content.replace("\\/", "/")
        } catch (ignored: JSONException) {
        }
        return content
    }

    /**
     * Builds a readable dump of the request (URL, method, headers, body) and the response body. It
     * passes the dump to the log service with the business code and the HTTP status; nothing is
     * sent when ILogService.getService() returns null.
     */
    private fun logFailedResponse(chain: Interceptor.Chain, response: Response, code: Int) {
        val request = chain.request()
        val sb = StringBuilder()
        sb.append("Network Request Failure: {\n")
        sb.append("  URL: ").append(request.url()).append('\n')
        sb.append("  Method: ").append(request.method()).append('\n')
        sb.append("  Headers: {").append('\n')

        val headerCount = request.headers().size()
        for (i in 0 until headerCount) {
            val headerName = request.headers().name(i)
            // 认证信息不写入日志
            val headerValue = if (headerName.equals("Authorization", ignoreCase = true) || headerName.equals("Cookie", ignoreCase = true)) "***" else request.headers().value(i)
            sb.append("   \"").append(headerName).append("\" : \"").append(headerValue).append("\",").append('\n')
        }
        sb.append("  }").append('\n')

        if (request.body() != null) {
            try {
                // The request body is written into a local Buffer through writeTo so it can be
                // read as text for the log.
                val requestCopy = request.newBuilder().build()
                val buffer = Buffer()
                if (requestCopy.body() == null) {
                    sb.append("  RequestBody: NULL")
                    sb.append('\n')
                } else {
                    requestCopy.body()?.writeTo(buffer)
                    val reqBody = buffer.readUtf8()
                    sb.append("  RequestBody: ").append(formatBody(reqBody))
                    sb.append('\n')
                }
            } catch (e: IOException) {
                sb.append("  RequestBody: {\"err\": \"").append(e.message).append(" + \"}").append('\n')
            }
        }

        val responseBody = StringBuilder()
        val responseClone = response.body()
        val source = responseClone?.source()
        source?.request(Long.MAX_VALUE) // Buffer the entire body.
        // Cloned so the response body the caller receives is left unread; the clone is gunzipped
        // again here because the decompressed buffer from intercept is not passed in.
        val rawBuffer = source?.buffer()?.clone()
        val logBuffer = if (rawBuffer != null && "gzip".equals(response.header("Content-Encoding"), ignoreCase = true)) {
            Buffer().also { out -> GzipSource(rawBuffer).use { out.writeAll(it) } }
        } else rawBuffer
        responseBody.append("    ")?.append(logBuffer?.readString(Charset.forName("UTF-8")) ?: "NULL")
            ?.append(";")
            ?.append("\n")

        sb.append("  Response: {\n")
            .append(responseBody.toString())
            .append("  }\n")
            .append("}")

        val content = sb.toString()

        ILogService.getService()?.logNetResponse(chain.request().url().toString(), code, response.code(), content)
    }
}
