/*
 * Retrofit interface for this module's HTTP endpoints, each returning an RxJava Observable of the
 * shared Response wrapper: invite info, version check, account switch and the af event list.
 */
package com.selveria.standard.net

import com.selveria.basic.bean.basemodel.Response
import com.selveria.componentmember_export.bean.MemberInviteResponse
import com.selveria.standard.bean.request.UpdateVersionModel
import com.selveria.standard.bean.response.AfTradeTrackResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * switchAccount's path lacks the leading slash the others have, so Retrofit resolves it against
 * the base URL's path rather than the host root.
 */
interface AppModuleApi {

    /**
     * 查询推广人信息及链接
     */
    @GET("/api/v1/pro/member/member/inviteuserurl")
    fun inviteUserUrl(): Observable<Response<MutableList<MemberInviteResponse>>>

    /**
     * 版本检查
     * @param version  String 当前版本号, 必填
     * @param pkg      String 手机内部包名, 必填
     * @param channel  String 渠道编码, 必填
     */
    @GET("/api/v1/pro/appconfig/version")
    fun updateAppVersion(
        @Query("version") version: String,
        @Query("pkg") pkg: String,
        @Query("channel") channel: String
    ): Observable<Response<UpdateVersionModel?>>

    /**
     *  切换账号
     *  @param loginNo 账号
     */
    @POST("api/v1/pro/account/info/default/switch/{account}")
    fun switchAccount(@Path("account") loginNo: String): Observable<Response<*>>
    /**
     *  获取 af 事件
     */
    @GET("/api/v1/pro/finance/markup/af/events")
    fun getAfTradeTrack(): Observable<Response<MutableList<AfTradeTrackResponse>>>
}
