/*
 * Builds and hands out the app's shared HTTP stack: one lazily created OkHttpClient that stamps
 * each request with app, device, language, user-agent and bearer-token headers, and one lazily
 * created Retrofit bound to it with Gson conversion and RxJava2 calls subscribed on the IO
 * scheduler. Other clients and Retrofit instances are derived from these two through newBuilder,
 * so they inherit timeouts, cache and interceptors unless a method clears them. Retrofit instances
 * for further base urls are cached in a concurrent map behind a synchronized lookup. Instances
 * with extra interceptors are built fresh on each call. Header values are read again for every
 * request, so language or login changes apply without rebuilding the client.
 */
package com.selveria.basic.net

import android.webkit.WebSettings
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.flutter.RequestHeader
import com.selveria.basic.manager.UserManager
import com.selveria.basic.net.interceptor.CustomLoggingInterceptor
import com.selveria.basic.net.interceptor.ResponseInterceptor
import com.selveria.basic.sdkwrap.PushWrap
import com.selveria.basic.util.MachineInfo
import com.selveria.basic.util.MultiLanguageUtil
import com.selveria.basic.util.RxUtils
import com.selveria.basic.util.VersionUtil
import com.localebro.okhttpprofiler.OkHttpProfilerInterceptor
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object NetManager {

    /**
     * Created on first use of okHttpClient, retrofit or any derived builder. The order of
     * addInterceptor calls fixes the run order, so the header lambda runs before logging and the
     * logger sees the final headers. The response interceptor is a network interceptor, so it runs
     * for each network attempt and not for responses served from the cache.
     */
    private val okHttpClientInstance: OkHttpClient by lazy {
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
            .connectTimeout(connectTimeoutSeconds, TimeUnit.SECONDS)
            .readTimeout(readTimeoutSeconds, TimeUnit.SECONDS)
        if (!BaseUrlManager.isCacheDisabled) {
            // The disk cache is capped at 10 * 1024 * 1024 = 10485760 bytes in the app cache
            // directory.
            builder.cache(Cache(Utils.getApp().cacheDir, 10 * 1024 * 1024L))
        }
        builder.addInterceptor { chain ->
            interceptRequest(chain)
        }
            .addInterceptor(loggingInterceptor)
            .addNetworkInterceptor(responseInterceptor)
            .retryOnConnectionFailure(true)
        customize(builder)
        // This is added after customize, so the profiler runs last among the main client's
        // application interceptors.
        if (FollowMeApp.instance.isHostChangeable) {
            builder.addInterceptor(profilerInterceptor)
        }
        return@lazy builder.build()
    }

    // Default user agent with every character outside printable ASCII escaped as \uXXXX
    private val escapedUserAgent: String
        get() {
            // If the WebView settings call throws any Exception, the JVM http.agent system
            // property is used instead.
            return try {
                WebSettings.getDefaultUserAgent(ActivityUtils.getTopActivity())
            } catch (e: Exception) {
                System.getProperty("http.agent")
            }.let { userAgent ->
                val sb = StringBuffer()
                for (c in userAgent) {
                    if (c.code > 0x1f && c.code < 0x7f) {
                        sb.append(c)
                    } else {
                        sb.append(String.format("\\u%04x", c.code))
                    }
                }
                return sb.toString()
            }
        }

    /**
     * Full bodies are logged only when the host is changeable, otherwise at level NONE. The same
     * instance is shared by the main client and every getNewOkHttpBuilder client.
     */
    private var loggingInterceptor: CustomLoggingInterceptor = CustomLoggingInterceptor().setLevel(
        if (FollowMeApp.instance.isHostChangeable) CustomLoggingInterceptor.Level.BODY else CustomLoggingInterceptor.Level.NONE
    )
    private var responseInterceptor: ResponseInterceptor = ResponseInterceptor()

    private const val connectTimeoutSeconds = 20L
    private const val readTimeoutSeconds = 20L

    /**
     * Wrapped in Lazy so the profiler is only instantiated when some client actually adds it.
     */
    private val profilerInterceptorLazy: Lazy<OkHttpProfilerInterceptor> = lazy {
        OkHttpProfilerInterceptor()
    }


    private val profilerInterceptor: OkHttpProfilerInterceptor
        get() = profilerInterceptorLazy.value

    /**
     * Gathers the values interceptRequest sends as headers, plus the version name, into a
     * RequestHeader, reading fresh values on each call.
     */
    fun createRequestHeader(): RequestHeader {
        val header = RequestHeader()
        header.sdkInfo = sdkInfo
        header.appInfo = appInfo
        header.lang = MultiLanguageUtil.getCurrentLanguage()
        header.userAgent = escapedUserAgent
        header.appVersion = VersionUtil.getVersionNameString(FollowMeApp.instance)
        return header
    }


    /**
     * The base url is read once, on first access. Later changes to getMapiUrl do not reach this
     * instance.
     */
    private val retrofitInstance: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(BaseUrlManager.getMapiUrl())
            .client(okHttpClientInstance)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(RxUtils.getSchedulerIO()))
            .build()
    }

    val retrofit: Retrofit
        get() = retrofitInstance

    // Retrofit instances cached by base url, seeded with the default one
    private val retrofitMap: ConcurrentHashMap<String, Retrofit> by lazy {
        ConcurrentHashMap<String, Retrofit>().apply {
            put(retrofitInstance.baseUrl().host(), retrofitInstance)
        }
    }

    /**
     * Synchronized so that concurrent callers asking for a missing key build only one Retrofit.
     * getOrPut on a ConcurrentHashMap alone could run the factory twice.
     */
    @Synchronized
    fun retrofitFor(host: String): Retrofit {
        return retrofitMap.getOrPut(host) { createRetrofit(host) }
    }

    fun retrofitForDefaultHost(): Retrofit = retrofitFor(BaseUrlManager.getMapiUrl())
    fun retrofitForAltHost(): Retrofit = retrofitFor(BaseUrlManager.getHybridUrl())

    /**
     * Semicolon-separated: version name, the literal 3, machine code, device model, OS release and
     * channel, rebuilt on every read.
     */
    val appInfo: String
        get() = VersionUtil.getVersionName(FollowMeApp.instance) + ";3;" + machineCode + ";" + android.os.Build.MODEL + ";" + android.os.Build.VERSION.RELEASE + ";" + FollowMeApp.instance.readChannel()

    private fun customize(builder: OkHttpClient.Builder) {}

    /**
     * Unique device id, Android ID and push token joined by semicolons, with the token read on
     * each access.
     */
    val sdkInfo: String
        get() = DeviceUtils.getUniqueDeviceId() + ";" + DeviceUtils.getAndroidID() + ";" + PushWrap.token

    @get:Synchronized
    val okHttpClient: OkHttpClient
        get() = okHttpClientInstance

    private val machineCode: String
        get() = MachineInfo.getMachineCode(FollowMeApp.instance)


    /**
     * Rebuilds each outgoing request with the common headers. Because setHeader replaces existing
     * values, a caller's own header with one of these names is overridden.
     */
    private fun interceptRequest(chain: Interceptor.Chain): Response {
        val lang = MultiLanguageUtil.getCurrentLanguage()

        val request: Request = chain.request()
        val newBuilder: Request.Builder = request.newBuilder()
        setHeader(request, newBuilder, "x-sdk-info", sdkInfo)
        setHeader(request, newBuilder, "x-app-info", appInfo)
        setHeader(request, newBuilder, "Connection", "close")
        setHeader(request, newBuilder, "lang", lang)
        setHeader(request, newBuilder, "user-agent", escapedUserAgent)
        if (BaseUrlManager.isBetaEnvironment()) {
            setHeader(request, newBuilder, "env", "beta")
        }
        // Lowercased so the trade/token match ignores case.
        val url = chain.request().url().toString().lowercase()
        // Token requests without a logged-in user go out with an empty Authorization header
        setHeader(
            request,
            newBuilder,
            "Authorization",
            if (url.contains("trade/token") && !UserManager.isLoggedIn()) "" else UserManager.getBearerToken()
        )

        return chain.proceed(newBuilder.build())
    }

    /**
     * removeHeader drops every value under the name, so a header sent several times ends with the
     * single new value. Without it, addHeader would append a second entry.
     */
    fun setHeader(request: Request, newBuilder: Request.Builder, key: String, value: String) {
        if (request.headers().names().contains(key)) {
            newBuilder.removeHeader(key)
            newBuilder.addHeader(key, value)
        } else {
            newBuilder.addHeader(key, value)
        }
    }


    /**
     * Builds a new client and Retrofit on every call, even for an empty list. The result is never
     * stored in retrofitMap.
     */
    fun <T> createService(
        host: String,
        clazz: Class<T>,
        interceptors: List<Interceptor> = emptyList()
    ): T =
        createRetrofitWithInterceptors(host, interceptors).create(clazz)

    fun <T> createServiceForHost(host: String, clazz: Class<T>): T =
        retrofitFor(host).create(clazz)

    fun <T> createServiceWithInterceptors(
        host: String,
        clazz: Class<T>,
        interceptors: List<Interceptor> = emptyList()
    ): T {
        return retrofitForWithInterceptors(host, interceptors).create(clazz)
    }


    /**
     * Keeps the shared client's timeouts, cache and connection pool but drops the header, logging,
     * response and profiler interceptors.
     */
    fun newClientWithoutInterceptors(): OkHttpClient {
        return okHttpClientInstance.newBuilder().apply {
            interceptors().clear()
            networkInterceptors().clear()
        }.build()
    }

    /**
     * Same headers as interceptRequest except user-agent. Authorization is empty whenever no user
     * is logged in, regardless of the url.
     */
    val defaultHeaders: HashMap<String, String>
        get() = hashMapOf(
            "x-app-info" to appInfo,
            "x-sdk-info" to sdkInfo,
            "Authorization" to if (UserManager.isLoggedIn()) UserManager.getBearerToken() else "",
            "lang" to MultiLanguageUtil.getCurrentLanguage(),
            "Connection" to "close"
        ).apply {
            if (BaseUrlManager.isBetaEnvironment()) {
                put("env", "beta")
            }
        }


    fun newClientBuilder(): OkHttpClient.Builder {
        return okHttpClientInstance.newBuilder()
    }

    /**
     * Starts with no interceptors, then adds the caller's application interceptors, then the
     * profiler, then logging last, so logging sees what they produced. Neither the header lambda
     * nor the response interceptor is added.
     */
    fun getNewOkHttpBuilder(
        interceptors: List<Interceptor> = emptyList(),
        networkInterceptors: List<Interceptor> = emptyList()
    ): OkHttpClient.Builder =
        okHttpClientInstance.newBuilder().apply {
            interceptors().clear()
            networkInterceptors().clear()

            interceptors.forEach { addInterceptor(it) }
            networkInterceptors.forEach { addNetworkInterceptor(it) }
            if (FollowMeApp.instance.isHostChangeable) {
                addInterceptor(profilerInterceptor)
            }
            addInterceptor(loggingInterceptor)
        }


    fun buildClient(
        interceptors: List<Interceptor> = emptyList(),
        networkInterceptors: List<Interceptor> = emptyList()
    ): OkHttpClient {
        return getNewOkHttpBuilder(interceptors, networkInterceptors).build()
    }

    /**
     * Only swaps the base url and keeps the default client, Gson converter and Rx adapter.
     * Retrofit throws if the url's path does not end in '/'.
     */
    fun createRetrofit(host: String): Retrofit {
        return retrofit.newBuilder()
            .baseUrl(host)
            .build()
    }

    /**
     * The given interceptors are appended after the shared ones, profiler included, so they run
     * last and see the request with all headers set.
     */
    fun createRetrofitWithInterceptors(host: String, interceptors: List<Interceptor>): Retrofit {
        val client = newClientBuilder().apply {
            for (interceptor in interceptors) {
                addInterceptor(interceptor)
                LogUtils.e("getNewRetrofit==========ssssss")
            }
        }.build()

        return retrofit.newBuilder()
            .baseUrl(host)
            .client(client)
            .build()
    }


    @Synchronized
    fun retrofitForWithInterceptors(host: String, interceptors: List<Interceptor>): Retrofit {
        // Only an instance without extra interceptors is cached by host; others are built each call.
        if (interceptors.isNotEmpty()) return createRetrofitWithInterceptors(host, interceptors)
        // This shares the map with retrofitFor, so either method may return an instance built by
        // the other for the same key.
        return retrofitMap.getOrPut(host) { createRetrofitWithInterceptors(host, interceptors) }
    }

    /**
     * The caller's client is used as given, so the shared headers and logging apply only if that
     * client carries them.
     */
    fun createRetrofitWithClient(host: String, client: OkHttpClient): Retrofit {
        return retrofit.newBuilder()
            .baseUrl(host)
            .client(client)
            .build()
    }

    /**
     * The returned builder already holds the base url, client, converter and adapter, so the
     * caller overrides only what it needs.
     */
    fun newRetrofitBuilder(): Retrofit.Builder {
        return retrofit.newBuilder()
    }

}
