package com.selveria.componentsocial.net

import com.selveria.basic.bean.basemodel.Response
import com.selveria.basic.bean.basemodel.ResponsePage
import com.selveria.basic.serviceloader.social.FeedArticleResponse
import com.selveria.componentsocial.base.response.CategoryResponse
import com.selveria.componentsocial.bean.request.FeedLiveNoticeRequest
import com.selveria.componentsocial.bean.request.FeedRecommendRequest
import com.selveria.componentsocial.bean.request.FeedSearchRequest
import com.selveria.componentsocial.bean.request.FeedSignalRequest
import com.selveria.componentsocial.bean.request.SignalReportRequest
import com.selveria.componentsocial.bean.response.FeedArticleSearchResponse
import com.selveria.componentsocial.bean.response.FeedSignalBarChartResponse
import com.selveria.componentsocial.bean.response.FeedSignalResponse
import com.selveria.componentsocial.bean.response.FinancialCalendarResponse
import com.selveria.componentsocial.bean.response.LivePreviewResponse
import com.selveria.componentsocial_export.bean.request.FeedArticleRequest
import com.selveria.componentsocial_export.bean.response.FeedArticleSumResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * feed模块api - 涵盖资讯、日历、内容查询等
 */
interface SocialModuleApi {

    /**
     * 喜欢文章
     */
    @POST("/api/v1/pro/cms2/article/collect/{articleId}")
    fun collectArticle(@Path("articleId") articleId: Long): Observable<Response<Any>>

    /**
     * 取消喜欢文章
     */
    @POST("/api/v1/pro/cms2/article/uncollect/{articleId}")
    fun uncollectArticle(@Path("articleId") articleId: Long): Observable<Response<Any>>

    /**
     * 获取文章列表条数
     */
    @POST("/api/v1/pro/cms2/article/list")
    fun getArticleList(@Body articleRequest: FeedArticleRequest): Observable<Response<FeedArticleSumResponse>>

    /**
     * categoryFlag: 0：APP, 1：V+APP
     */
    @POST("/api/v1/pro/cms2/category/list/{columnId}")
    fun getCategories(@Path("columnId") categoryFlag: Int): Observable<Response<List<CategoryResponse>>>

    /**
     * 获取直播预告列表
     * columId:栏目节点
     */
    @GET("/api/v1/pro/cms2/live/preview/list/{columnId}")
    fun livePreview(@Path("columnId") columId: Int): Observable<Response<List<LivePreviewResponse>>>

    /**
     * 获取顶部轮播列表
     * columId:栏目节点
     */
    @GET("/api/v1/pro/cms2/article/top/{columnId}")
    fun getTopArticle(@Path("columnId") columId: Int): Observable<Response<List<FeedArticleResponse>>>

    /**
     * 获取首页推荐列表
     */
    @POST("/api/v1/pro/cms2/article/recommend")
    fun getRecommendArticle(@Body request: FeedRecommendRequest): Observable<ResponsePage<FeedArticleResponse>>

    /**
     * 检查是否喜欢文章
     */
    @GET("/api/v1/pro/cms2/article/issave/{articleId}")
    fun isSaveArticle(@Path("articleId")articleId: Long): Observable<Response<Boolean>>

    /**
     * 信号接口
     */
    @POST("/api/v1/pro/cms2/signal/list")
    fun signalList(@Body signalRequest: FeedSignalRequest): Observable<ResponsePage<FeedSignalResponse>>

    /**
     * 信号历史接口
     */
    @POST("/api/v1/pro/cms2/signal/history/list")
    fun signalHistoryList(@Body signalRequest: FeedSignalRequest): Observable<ResponsePage<FeedSignalResponse>>

    /**
     * 获取财经日历-（根据周来查询）
     * startTime 查询的时间-开始时间。UTC时间，js中为new Date().getTime()
     * endTime 查询的时间-结束时间。UTC时间，js中为new Date().getTime()
     * dateTime 查询的时间-选中时间。UTC时间, js中为new Date().getTime()
     * publish：1:已公布，2：未公布
     * countryCode 国家表情符号，如：美元：USD
     * weightiness 同特定日历项目 区分数据级别 1：低、2：中、3：高，注意传参时需要拼上逗号 例如；weightiness=1,2,3
     * area 地区,使用英文逗号分割 USA,EUR,GBA
     */
    @GET("/api/v1/pro/social/news/calendar/query")
    fun getFinancenews(
            @Query("startTime") startTime: Long,
            @Query("endTime") endTime: Long,
            @Query("dateTime") dateTime: Long,
            @Query("publish") publish: Int,
            @Query("countryCode") countryCode: String,
            @Query("weightiness") weightiness: String,
            @Query("area") area: String
    ): Observable<ResponsePage<FinancialCalendarResponse>>

    /**
     * 获取信号图表信息
     */
    @POST("/api/v1/pro/cms2/signal/report")
    fun signalReport(@Body signalReportRequest: SignalReportRequest?): Observable<Response<FeedSignalBarChartResponse>>

    /**
     * 获取搜索列表
     */
     @POST("/api/v1/pro/cms2/article/list/static")
     fun getStaticArticle(@Body feedSearchRequest: FeedSearchRequest):Observable<Response<FeedArticleSearchResponse>>

     /**
      * activityPreview:活动预览，获取所有页面推送数据
      */
     @POST("/api/v1/pro/cms2/notice/live")
     fun liveNotice(@Body liveNoticeRequest: FeedLiveNoticeRequest):Observable<Response<Any>>
}
