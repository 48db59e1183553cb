/*
 * Declares the HTTP endpoints of the copy-trading module as a Retrofit interface, with each method
 * mapping one GET or POST onto an RxJava Observable. Path placeholders such as userId and account
 * are filled from @Path arguments, list filters and paging go into @Query parameters, and
 * structured requests are serialized from @Body objects. Replies arrive wrapped in Response,
 * ResponseList or ResponsePage from the basic module. HttpManager creates proxies of this
 * interface from both its default-host and alt-host Retrofit instances, so the same methods can be
 * called against either host.
 */
package com.selveria.followtraders.net

import com.selveria.basic.bean.basemodel.Response
import com.selveria.basic.bean.basemodel.ResponseList
import com.selveria.basic.bean.basemodel.ResponsePage
import com.selveria.componentchat_export.bean.response.SingleFileUploadSocialResponse
import com.selveria.followtraders.bean.request.SignalAndFollowRequest
import com.selveria.followtraders.bean.request.UserShowAddFavoriteRequest
import com.selveria.followtraders.bean.request.UserShowFollowBalanceRequest
import com.selveria.followtraders.bean.request.UserShowModifySignalRequest
import com.selveria.followtraders.bean.request.UserShowProfitSharingRequest
import com.selveria.followtraders.bean.response.ManagementResponse
import com.selveria.followtraders.bean.response.UserShowFollowBalanceResponse
import com.selveria.followtraders.bean.response.UserShowFollowListResponse
import com.selveria.followtraders.bean.response.UserShowFollowingAmountChartResponse
import com.selveria.followtraders.bean.response.UserShowFollowingCountChartResponse
import com.selveria.followtraders.bean.response.UserShowFollowingProfitChartResponse
import com.selveria.followtraders.bean.response.UserShowInfoFollowResponse
import com.selveria.followtraders.bean.response.UserShowInfoFollowSimpleHistoryResponse
import com.selveria.followtraders.bean.response.UserShowInfoSignalResponse
import com.selveria.followtraders.bean.response.UserShowProfitSharingResponse
import com.selveria.followtraders.bean.response.UserShowProfitSharingSummaryResponse
import com.selveria.followtraders_export.bean.response.SignalResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Copy-trade calls identify a trader by userId and account in the path. The report chart calls
 * under api/report instead identify one by sid and login in the query, and the follower
 * profit-by-following call adds traderSid and traderLogin for the followed signal. Paths starting
 * with a slash replace any path in the Retrofit base URL, whereas the following-amount path has no
 * leading slash and is resolved relative to that base path. timeFrom and timeTo are sent as plain
 * numbers.
 */
interface FollowTraderModuleApi {

    /**
     * 获取跟单者信号详情
     */
    @GET("/api/v1/pro/copytrade/biz/public/follower/{userId}/{account}/detail")
    fun getFollowerInfo(@Path("userId") userId: Int,
                        @Path("account") account: String): Observable<Response<UserShowInfoFollowResponse>>

    /**
     * 获取用户余额
     */
    @POST("/api/v1/pro/finance/balance/record")
    fun getFollowBalance(@Body request: UserShowFollowBalanceRequest): Observable<Response<UserShowFollowBalanceResponse>>

    /**
     * 获取用户跟随
     */
    @GET("/api/v1/pro/copytrade/biz/public/follow/{userId}/{account}/following")
    fun getFollowListFollowing(@Path("userId") userId: Int,
                               @Path("account") account: String,
                               @Query("keyword") keyword: String,
                               @Query("orderBy") orderBy: String,
                               @Query("pageIndex") pageIndex: Int,
                               @Query("pageSize") pageSize: Int,
                               @Query("isDesc") isDesc: Boolean): Observable<Response<UserShowFollowListResponse>>

    /**
     * 获取用户跟随历史记录
     */
    @GET("/api/v1/pro/copytrade/biz/public/follow/{userId}/{account}/histroy")
    fun getFollowListHistory(@Path("userId") userId: Int,
                             @Path("account") account: String,
                             @Query("keyword") keyword: String,
                             @Query("orderBy") orderBy: String,
                             @Query("pageIndex") pageIndex: Int,
                             @Query("pageSize") pageSize: Int,
                             @Query("isDesc") isDesc: Boolean): Observable<Response<UserShowFollowListResponse>>

    /**
     * 获取跟单账号收益分成汇总
     */
    @GET("/api/v1/pro/copytrade/biz/profitsharing/{account}/summary")
    fun getProfitSharingSummary(@Path("account") account: String): Observable<Response<UserShowProfitSharingSummaryResponse>>

    /**
     * 获取跟单账号收益分成列表
     */
    @POST("/api/v1/pro/copytrade/biz/profitsharing/{account}/list")
    fun getProfitSharingList(@Path("account") account: String, @Body request: UserShowProfitSharingRequest?):
            Observable<Response<UserShowProfitSharingResponse>>

    /**
     * 获取跟单账户列表
     */
    @GET("/api/v1/pro/copytrade/biz/account/list")
    fun getManagementList(): Observable<ResponseList<ManagementResponse>>

    /**
     * 获取信号和跟随列表
     */
    @POST("/api/v1/pro/copytrade/biz/public/signal/list")
    fun getSignalList(@Body request: SignalAndFollowRequest): Observable<ResponsePage<SignalResponse>>

    /**
     * 获取跟随者信号详情
     */
    @GET("/api/v1/pro/copytrade/biz/public/signal/{userId}/{account}/detail")
    fun getSignalInfo(@Path("userId") userId: Int,
                      @Path("account") account: String):
            Observable<Response<UserShowInfoSignalResponse>>

    /**
     * 添加收藏
     */
    @POST("/api/v1/pro/copytrade/biz/signal/favorites/add")
    fun addFavorites(@Body request: UserShowAddFavoriteRequest): Observable<Response<Any>>

    /**
     * 修改信号
     */
    @POST("/api/v1/pro/copytrade/biz/signal/{account}/modify")
    fun modifySignal(@Path("account") account: String, @Body request: UserShowModifySignalRequest): Observable<Response<Any>>

    /**
     * 取消收藏
     */
    @POST("/api/v1/pro/copytrade/biz/signal/favorites/remove")
    fun removeFavorites(@Body request: UserShowAddFavoriteRequest): Observable<Response<Any>>

    /**
     * 获取个人收藏列表
     */
    @GET("/api/v1/pro/copytrade/biz/signal/favorites/list")
    fun getFavoritesList(@Query("pageIndex") pageIndex: Int, @Query("pageSize") pageSize: Int,
                         @Query("isDesc") isDesc: Boolean):
            Observable<ResponsePage<SignalResponse>>

    /**
     * 文件上传
     */
    @POST("/api/v1/pro/filegateway/upload")
    fun fileUpload(
            @Body body: RequestBody
    ): Observable<Response<SingleFileUploadSocialResponse>>

    /**
     * 翻译
     */
    @GET("/api/v1/pro/social/translation")
    fun translate(
            @Query("q")
            q: String,
            @Query("target")
            target: String,
            @Query("format")
            format: String
    ): Observable<Response<String>>

    /**
     * 查询跟单历史列表
     */
    @GET("/api/v1/pro/copytrade/biz/follow/record/{account}/follower/histroy/simple")
    fun getFollowerInfoSimpleHistoryList(
            @Path("account") account: String
    ): Observable<Response<UserShowInfoFollowSimpleHistoryResponse>>


    /**
     * 获取跟单金额
     */
    @GET("api/report/v1/signal/following-amount")
    fun getChartFollowingAmount(
            @Query("sid") sid: Int,
            @Query("login") login: String,
            @Query("timeFrom") timeFrom: Long,
            @Query("timeTo") timeTo: Long
    ): Observable<Response<UserShowFollowingAmountChartResponse>>

    /**
     * 获取跟单者数量
     */
    @GET("/api/report/v1/signal/following-count")
    fun getChartFollowingCount(
            @Query("sid") sid: Int,
            @Query("login") login: String
    ): Observable<Response<UserShowFollowingCountChartResponse>>

    /**
     * 获取跟单者盈利信息
     */
    @GET("/api/report/v1/follower/profit-by-following")
    fun getChartFollowingProfitFollower(
            @Query("sid") sid: Int,
            @Query("login") login: String,
            @Query("traderSid") traderSid: Int,
            @Query("traderLogin") traderLogin: String
    ): Observable<Response<UserShowFollowingProfitChartResponse>>

    /**
     * 获取跟单者盈利信息
     */
    @GET("/api/report/v1/signal/profit-by-following")
    fun getChartFollowingProfitSignal(
            @Query("sid") sid: Int,
            @Query("login") login: String,
            @Query("timeFrom") timeFrom: Long,
            @Query("timeTo") timeTo: Long
    ): Observable<Response<UserShowFollowingProfitChartResponse>>
}
