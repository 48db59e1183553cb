package com.selveria.basic

import android.os.Looper
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Shadows.shadowOf

/**
 * The one local server of a test run: the app's hosts point at it from its first start on (see
 * TestFollowMeApp), and each test gives the answers it needs by path. Unanswered paths get 404.
 */
object TestServer {
    private val answers = ConcurrentHashMap<String, () -> MockResponse>()
    private val requests = LinkedBlockingQueue<RecordedRequest>()

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests.add(request)
                return answers[request.requestUrl.encodedPath()]?.invoke() ?: MockResponse().setResponseCode(404)
            }
        }
        start()
    }

    val url: String get() = server.url("/").toString().removeSuffix("/")

    /** Answers every later request for [path]. */
    fun answer(path: String, body: String, code: Int = 200, headers: Map<String, String> = emptyMap()) {
        answers[path] = { MockResponse().setResponseCode(code).setBody(body).apply { headers.forEach { (k, v) -> addHeader(k, v) } } }
    }

    fun answer(path: String, response: () -> MockResponse) {
        answers[path] = response
    }

    /** Forgets the answers and the requests seen so far. */
    fun reset() {
        answers.clear()
        requests.clear()
    }

    /** The next request for [path]. */
    fun take(path: String, seconds: Long = 5): RecordedRequest {
        val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(seconds)
        while (System.nanoTime() < end) {
            val r = requests.poll(20, TimeUnit.MILLISECONDS) ?: continue
            if (r.requestUrl.encodedPath() == path) return r
        }
        throw AssertionError("no request for $path")
    }
}

/** Runs the main looper until [condition] holds (work done on other threads posts back to it). */
fun awaitUntil(seconds: Long = 5, condition: () -> Boolean) {
    val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(seconds)
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.nanoTime() > end) throw AssertionError("condition not met in $seconds s")
        Thread.sleep(20)
    }
}
