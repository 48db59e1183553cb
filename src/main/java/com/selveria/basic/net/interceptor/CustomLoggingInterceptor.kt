/*
 * An OkHttp interceptor that, at BODY level, builds one log message per call. The message holds
 * the request line, headers and body, then the status, elapsed time and response body, and is
 * written through LogUtils under the tag OkHttp. The level is volatile, so it can be switched
 * while calls are running; at NONE the request passes through untouched. A failed call logs what
 * was gathered so far and rethrows the error.
 */
package com.selveria.basic.net.interceptor

import com.blankj.utilcode.util.LogUtils
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import java.nio.charset.Charset

/**
 * 打印请求与响应的日志。NONE 不打印；BODY 打印请求行、头和文本 body，以及响应码、耗时和 body
 */
class CustomLoggingInterceptor : Interceptor {

    enum class Level { NONE, BODY }

    @Volatile
    private var level = Level.NONE

    fun setLevel(level: Level): CustomLoggingInterceptor {
        this.level = level
        return this
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (level == Level.NONE) {
            return chain.proceed(request)
        }
        val sb = StringBuilder()
        sb.append("--> ").append(request.method()).append(' ').append(request.url()).append('\n')
        sb.append(request.headers())
        // A one-shot body can be written only once, so writing it into the log buffer would leave
        // nothing for the real request; such bodies are skipped. Logged bodies are decoded as
        // UTF-8 whatever their content type.
        request.body()?.takeUnless { it.isOneShot }?.let { body ->
            val buffer = Buffer()
            body.writeTo(buffer)
            sb.append(buffer.readString(UTF8)).append('\n')
        }
        // Timing starts after the request part is built, so it measures only chain.proceed,
        // including any interceptors after this one.
        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            sb.append("<-- HTTP FAILED: ").append(e)
            LogUtils.dTag(TAG, sb.toString())
            throw e
        }
        // The nanosecond difference is cut to whole milliseconds, so 2,499,999 ns is logged as
        // 2ms.
        val tookMs = (System.nanoTime() - start) / 1_000_000
        sb.append("<-- ").append(response.code()).append(' ').append(response.message())
            .append(" (").append(tookMs).append("ms)\n")
        // 1xx（如 websocket 升级）、204、304 没有 body，不读，以免阻塞在连接上
        val code = response.code()
        // A HEAD response carries no body even with status 200, so it is excluded along with the
        // codes listed above.
        if (request.method() != "HEAD" && code >= 200 && code != 204 && code != 304) {
            // peek 只读出副本，调用方仍能完整读取响应
            sb.append(response.peekBody(Long.MAX_VALUE).string())
        }
        LogUtils.dTag(TAG, sb.toString())
        return response
    }

    companion object {
        private const val TAG = "OkHttp"
        private val UTF8: Charset = Charset.forName("UTF-8")
    }
}
