/*
 * Retrofit service for the home screen's requests. Each call returns an RxJava Observable of the
 * shared Response or ResponsePage envelope. The paged endpoints pass pageIndex and pageSize as
 * query parameters, and the article list is sent as a POST with a request body.
 */
package com.selveria.componenthome.net

import com.selveria.basic.bean.basemodel.Response
import com.selveria.basic.bean.basemodel.ResponsePage
import com.selveria.basic.bean.response.HomeTopInfoResponse
import com.selveria.componenthome.bean.response.MultyAdvertiseModel
import com.selveria.componenthome.bean.response.PromotionListResponse
import com.selveria.componenthome_export.bean.response.HomeExportShopListResponse
import com.selveria.componentsocial_export.bean.request.FeedArticleRequest
import com.selveria.componentsocial_export.bean.response.FeedArticleSumResponse
import com.selveria.followtraders_export.bean.response.SignalResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface HomeModuleApi {
    /**
     * 文章列表
     */
    @POST("/api/v1/pro/cms2/article/list")
    fun getArticleList(@Body requestContent: FeedArticleRequest): Observable<Response<FeedArticleSumResponse>>


    /**
     * Each element of keys is sent as its own repeated key query parameter, so one call can fetch
     * the configs for several keys.
     */
    @GET("/api/v1/pro/social/business/config")
    fun getMultyAd(@Query("key")  keys:Array<String>): Observable<Response<MutableList<MultyAdvertiseModel>>>

    /**
     * Returns the paged ResponsePage envelope rather than a plain list, unlike the
     * Response-wrapped calls.
     */
    @GET("/api/v1/pro/activity/promotion/list")
    fun getPromotionList(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<ResponsePage<PromotionListResponse>>

    /**
     * 获取精选高手信号列表
     * /api/v1/pro/copytrade/biz/public/signal/recommend
     */
    @GET("/api/v1/pro/copytrade/biz/public/signal/recommend")
    fun signalRecommendList(): Observable<Response<MutableList<SignalResponse>>>

    /**
     * 精选店铺列表
     */
    @GET("/api/v1/pro/mall/shopcommodity/list")
    fun getShopList(
        @Query("area") area: String,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<ResponsePage<HomeExportShopListResponse>>

    /**
     * 首页顶部信息接口
     */
    @GET("/api/v1/pro/aggregate/app/home/top")
    fun getHomeTopInfo(): Observable<Response<HomeTopInfoResponse>>

}
