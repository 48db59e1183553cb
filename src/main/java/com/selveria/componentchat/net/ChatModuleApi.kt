/*
 * Declares the chat module's HTTP endpoints as a Retrofit service. Each call returns an RxJava
 * Observable that sends its request when subscribed, and HttpManager creates the implementations.
 */
package com.selveria.componentchat.net

import com.selveria.basic.bean.basemodel.BaseResponse
import com.selveria.basic.bean.basemodel.Response
import com.selveria.basic.bean.basemodel.ResponsePage2
import com.selveria.basic.bean.im.SystemMessageResponse
import com.selveria.basic.bean.im.UnreadMessageResponse
import com.selveria.componentchat.bean.request.ImTokenRequest
import com.selveria.componentchat.bean.request.UnreadMessageRequest
import com.selveria.componentchat.bean.response.ImTokenResponse
import com.selveria.componentchat.bean.response.SystemMessageCategory
import com.selveria.componentchat_export.bean.response.SingleFileUploadSocialResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Under Retrofit's rules, paths that start with a slash resolve from the host root and ignore any
 * path in the base URL, while the cs-im paths without one are appended to the base URL.
 */
interface ChatModuleApi {

    //获取imToken
    @POST("api/v1/cs-im/token/get")
    fun getNewImToken(@Body requestBody: ImTokenRequest): Observable<Response<ImTokenResponse>>

    //新的分页接口
    @GET("/api/v1/push/notification/msg")
    fun getNewSystemMsg(@Query("pageIndex") index: Int, @Query("pageSize") size: Int, @Query("categories") categories: String): Observable<ResponsePage2<SystemMessageResponse>>

    @GET("/api/v2/push/sitemessage/categories")
    fun getMessageCategory(): Observable<Response<List<SystemMessageCategory>>>

    /**
     * The unread-message query is sent as a request body through POST, and the reply is paged.
     */
    @POST("/api/v1/push/notification/unread")
    fun getUnreadMessage(@Body requestBody: UnreadMessageRequest): Observable<ResponsePage2<UnreadMessageResponse>>

    /**
     * The id is placed into the URL path rather than sent in the body.
     */
    @POST("/api/v1/push/notification/report/{id}")
    fun reportNotification(@Path("id") id: Int): Observable<BaseResponse>

    /**
     * The caller builds the raw RequestBody, including its content type and any multipart
     * encoding.
     */
    @POST("/api/v1/pro/filegateway/upload")
    fun fileUpload(@Body params: RequestBody): Observable<Response<SingleFileUploadSocialResponse>>

    /**
     * Takes no parameters and returns a wrapped Int.
     */
    @GET("api/v1/cs-im/token/getmarketinguserid")
    fun getMarketingUserid(): Observable<Response<Int>>
}
