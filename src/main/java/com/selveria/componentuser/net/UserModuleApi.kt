package com.selveria.componentuser.net

import com.selveria.basic.bean.basemodel.FlagResponse
import com.selveria.basic.bean.basemodel.Response
import com.selveria.basic.bean.response.AvatarUploadResponse
import com.selveria.basic.bean.response.UrlResponse
import com.selveria.componentuser.bean.request.CheckExistRequest
import com.selveria.componentuser.bean.request.CodeVerifyRequest
import com.selveria.componentuser.bean.request.ForgetPasswordRequest
import com.selveria.componentuser.bean.request.LoginRequest
import com.selveria.componentuser.bean.request.RegisterNewRequest
import com.selveria.componentuser.bean.request.UpdateBindInfoRequest
import com.selveria.componentuser.bean.request.UserLeadsRequest
import com.selveria.componentuser.bean.request.VerifyCodeRequest
import com.selveria.componentuser.bean.response.AccountExistResponse
import com.selveria.componentuser.bean.response.LoginResponse
import com.selveria.componentuser.bean.response.RegionResponse
import com.selveria.componentuser.bean.response.VerifyCodeResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * @describe UserModuleApi
 */
interface UserModuleApi {
    /**
     * 上传头像
     */
    @POST("/api/v1/pro/filegateway/uploadAvatar")
    fun uploadPic(@Body body: RequestBody): Observable<Response<AvatarUploadResponse>>

    /**
     * 设置头像地址
     */
    @POST("/api/v1/pro/user/setAvatarUrl")
    fun setAvatarUrl(@Query("avatarUrl") avatarUrl: String): Observable<Response<Any>>

    /**
     * 发送验证码
     */
    @POST("/api/v1/auth/action/code")
    fun sendVerifyCode(
        @Query("m") target: String,
        @Body body: VerifyCodeRequest,
        @Header("x-recaptcha-token") token: String,
        @Header("x-recaptcha-type") type: String
    ): Observable<Response<VerifyCodeResponse>>

    /**
     * 检查账号是否存在
     */
    @POST("/api/v1/pro/user/existUser")
    fun checkAccountExist(@Body body: CheckExistRequest): Observable<Response<AccountExistResponse>>

    /**
     * 登录
     */
    @POST("/api/v1/pro/user/login")
    fun passwordLogin(
        @Header("riv") riv: String,
        @Body body: LoginRequest
    ): Observable<Response<LoginResponse>>

    /**
     * 注册
     */
    @POST("/api/v1/pro/user/register")
    fun registerNew(
        @Header("riv") riv: String,
        @Body body: RegisterNewRequest
    ): Observable<Response<LoginResponse>>

    /**
     * 登出
     */
    @POST("/api/v1/pro/user/logout")
    fun logout(): Observable<Response<FlagResponse>>

    /**
     * 获取接口数据
     */
    @GET("/api/v1/ssr-broker-hub/h5-routes-config")
    fun getJsUrl(
        @Query("lang") lang: String,
        @Query("theme") theme: String,
        @Query("clientType") clientType: String,
        @Query("clientFlag") clientFlag: String,
        @Query("channel") channel: String,
        @Query("version") version: String
    ): Observable<Response<MutableList<UrlResponse>>>

    /**
     * 校验邮箱验证码
     */
    @POST("/api/v1/auth/action/code/verify")
    fun codeVerify(@Query("m") target: String, @Body body: CodeVerifyRequest): Observable<Response<FlagResponse>>

    /**
     * 忘记密码
     */
    @POST("/api/v1/pro/user/forgetPassword")
    fun forgetPassword(
        @Header("riv") riv: String,
        @Body body: ForgetPasswordRequest
    ): Observable<Response<FlagResponse>>

    /**
     * 获取当前ip地区信息
     */
    @GET("api/v1/pro/social/region/getRegionInfoDetailByIp")
    fun getIp2Region(@Query("cacheKey") cacheKey: String): Observable<Response<RegionResponse>>

    /**
     * 修改手机号 邮箱
     */
    @POST("/api/v1/pro/user/updateBindInfo")
    fun updateBindInfo(@Body body: UpdateBindInfoRequest): Observable<Response<FlagResponse>>

    /**
     * 手机号 邮箱 引导
     */
    @POST("/api/v1/pro/user/userleads")
    fun userleads(@Body body: UserLeadsRequest): Observable<Response<String>>
}
