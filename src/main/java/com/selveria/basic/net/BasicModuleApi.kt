/*
 * Retrofit service interface: each method maps to one GET or POST endpoint and returns an RxJava
 * Observable wrapping the server envelope (Response, ResponseList, ResponsePage or BaseResponse).
 * Calling a method only builds the request; it is sent when the Observable is subscribed.
 */
package com.selveria.basic.net

import com.selveria.basic.bean.basemodel.BaseResponse
import com.selveria.basic.bean.basemodel.Response
import com.selveria.basic.bean.basemodel.ResponseList
import com.selveria.basic.bean.basemodel.ResponsePage
import com.selveria.basic.bean.request.PushTokenRequest
import com.selveria.basic.bean.request.PushTrackRequest
import com.selveria.basic.bean.request.ShortLinkRequest
import com.selveria.basic.bean.response.AccountListNewModel
import com.selveria.basic.bean.response.HomeTopInfoResponse
import com.selveria.basic.bean.response.MemberInfoBean
import com.selveria.basic.bean.response.PubConfig
import com.selveria.basic.bean.response.UrlResponse
import com.selveria.basic.bean.response.UserModel
import com.selveria.basic.bean.socket.NewSymbolItem
import com.selveria.basic.bean.socket.OptionalSymbolListResponse
import com.selveria.basic.bean.socket.SymbolType
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths with a leading slash resolve from the host root, while those without one, such as
 * api/v3/followtrade/profile, are appended to the base URL's path, so both kinds reach the same
 * place only when the base URL has no path segment.
 */
interface BasicModuleApi {

    /**
     * 根据key获取相应配置内容
     * */
    @GET("/api/v1/pro/appconfig/getValue")
    fun getGlobalConfig(@Query("keys") keyStr: String): Observable<Response<PubConfig>>

    @GET("/api/v1/pro/user/userInfo")
    fun getMeInfo(): Observable<Response<UserModel>>

    /**
     * POST form of shortLink sends the request object as the body; the GET overload below uses the
     * same path with the URL as a query parameter.
     */
    @POST("/api/v1/pro/cms2/config/shortlink")
    fun shortLink(@Body request: ShortLinkRequest): Observable<Response<String>>

    /**
     * Every argument is a non-null String, so Kotlin callers must supply all six query values; one
     * envelope carries a list of UrlResponse entries.
     */
    @GET("/api/v1/ssr-broker-hub/h5-routes-config")
    fun getJsUrl(
        @Query("lang") lang: String,
        @Query("theme") theme: String,
        @Query("clientType") clientType: String,
        @Query("clientFlag") clientFlag: String,
        @Query("channel") channel: String,
        @Query("version") version: String
    ): Observable<Response<List<UrlResponse>>>

    /**
     * Same path as the POST overload; Retrofit encodes url as the url query parameter.
     */
    @GET("/api/v1/pro/cms2/config/shortlink")
    fun shortLink(@Query("url") url: String): Observable<Response<String>>

    @GET("/api/v1/pro/member/member/info")
    fun getMemberInfo(): Observable<Response<MemberInfoBean>>

    @GET("/api/v1/pro/account/info/listandstatus")
    fun getMineAccount(): Observable<Response<AccountListNewModel>>

    /**
     * 获取交易品种列表
     * */
    @GET("api/v3/followtrade/cfg/symbol-group")
    fun getSymbolTypeListNew(): Observable<ResponseList<SymbolType>>

    /**
     * 品种列表
     */
    @GET("api/v3/followtrade/agent/symbols")
    fun getNewSymbolList(
        @Query("uid") uid: Int,
        @Query("index") index: Int
    ): Observable<ResponsePage<NewSymbolItem>>

    /**
     * 获取自选品种
     */
    @GET("api/v3/followtrade/profile")
    fun getOptionalSymbols(
        @Query("uid") uid: Int,
        @Query("index") index: Int
    ): Observable<Response<OptionalSymbolListResponse>>

    // push
    /**
     * 注册
     */
    @POST("api/v1/push/app/token")
    fun pushTokenRegister(@Body request: PushTokenRequest): Observable<BaseResponse>

    /**
     * 取消注册
     */
    @POST("api/v1/push/app/canceltoken")
    fun pushTokenCancel(@Body request: PushTokenRequest): Observable<BaseResponse>

    /**
     * 记录埋点
     */
    @POST("api/v1/push/app/track")
    fun pushTrack(@Body request: PushTrackRequest): Observable<BaseResponse>

    /**
     * 获取首页顶部信息
     */
    @GET("/api/v1/pro/aggregate/app/home/top")
    fun getHomeTopInfo(): Observable<Response<HomeTopInfoResponse>>
}
