package com.selveria.componentmember.net

import com.selveria.basic.bean.basemodel.Response
import com.selveria.basic.bean.basemodel.ResponsePage
import com.selveria.basic.bean.basemodel.ResponsePage2
import com.selveria.basic.bean.response.AvatarUploadResponse
import com.selveria.componenthome_export.bean.response.HomeExportShopListResponse
import com.selveria.componentmember.bean.request.MemberReflistRequest
import com.selveria.componentmember.bean.request.MemberTopTotalRequest
import com.selveria.componentmember.bean.request.TradeAccountListRequest
import com.selveria.componentmember.bean.response.MemberChartVolumeResponse
import com.selveria.componentmember.bean.response.MemberChartWithdrawalDepositResponse
import com.selveria.componentmember.bean.response.MemberLevelResponse
import com.selveria.componentmember.bean.response.MemberReferrerListResponse
import com.selveria.componentmember.bean.response.MemberTopInfoResponse
import com.selveria.componentmember.bean.response.MemberTopTotalResponse
import com.selveria.componentmember.bean.response.ReferrerListResponse
import com.selveria.componentmember.bean.response.TradeAccountResponse
import com.selveria.componentmember.bean.response.WalletAccountListResponse
import com.selveria.componentmember.constants.ReferrerListType
import com.selveria.componentmember_export.bean.MemberInviteResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * @description：Member模块api
 */
interface MemberModuleApi {

    /**
     * 获取举荐人列表
     */
    @POST("/api/v1/pro/member-report/referrer/list")
    fun referrerList(@Body request: MemberReflistRequest): Observable<Response<ReferrerListResponse>>

    /**
     * 上传头像
     */
    @POST("/api/v1/pro/filegateway/uploadAvatar")
    fun avatarUpload(@Body body: RequestBody?): Observable<Response<AvatarUploadResponse>>

    /**
     * 更新头像
     */
    @POST("/api/v1/pro/user/setAvatarUrl")
    fun setAvatarUrl(@Query("avatarUrl") avatarUrl: String): Observable<Response<Any>>

    /**
     * 用户会员等级
     */
    @GET("/api/v1/pro/member/memberlevel/simple/list")
    fun memberLevel(@Query("userId") userId: Int): Observable<Response<MutableList<MemberLevelResponse>>>

    /**
     * 接口描述： 获取会员领导推荐信息
     */
    @GET("/api/v1/pro/member-report/referrer/topinfo")
    fun topInfo(
        @Query("userId") userId: Int
    ): Observable<Response<MemberTopInfoResponse>>

    /**
     * 接口描述： 获取会员推荐头部统计信息
     */
    @POST("/api/v1/pro/member-report/referrer/toptotal")
    fun topTotal(
        @Body memberTopTotalRequest: MemberTopTotalRequest
    ): Observable<Response<MemberTopTotalResponse>>

    /**
     * 客户推荐-交易量报表
     */
    @GET("/api/v1/pro/member-report/statistics/volume")
    fun chartVolume(
        @Query("begin") begin: Long,
        @Query("end") end: Long
    ): Observable<Response<MemberChartVolumeResponse>>

    /**
     * 客户推荐-出入金报表
     */
    @GET("/api/v1/pro/member-report/statistics/funds")
    fun chartWithdrawalDeposit(
        @Query("begin") begin: Long,
        @Query("end") end: Long
    ): Observable<Response<MemberChartWithdrawalDepositResponse>>

    /**
     * 举荐账户列表
     */
    @POST("/api/v1/pro/member-report/referrer/account/list")
    fun tradeAccounts(
        @Body tradeAccountListRequest: TradeAccountListRequest
    ): Observable<Response<MutableList<TradeAccountResponse>>>

    /**
     * 推荐列表接口
     */
    @GET("/api/v1/pro/member-report/referrer/simple/inviteelist")
    fun inviteeList(
        @Query("userId") userId: Int,
        @Query("timeRange.begin") begin: Long,
        @Query("timeRange.end") end: Long,
        @Query("pageIndex") pageIndex: Int = 1,
        @Query("pageSize") pageSize: Int = 15,
        @Query("orderBy") orderBy: String = ReferrerListType.BALANCE,
        @Query("isDesc") isDesc: Boolean = true
    ): Observable<ResponsePage2<MemberReferrerListResponse>>

    /**
     * 接口描述： 查询大使推荐邀请链接列表
     */
    @GET("/api/v1/pro/member/member/inviteuserurl")
    fun inviteUserUrl(): Observable<Response<MutableList<MemberInviteResponse>>>

    /**
     * 接口描述： 奖励商品列表
     */
    @GET("/api/v1/pro/mall/shopcommodity/list")
    fun getRewardsList(
        @Query("area") area: String,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<ResponsePage<HomeExportShopListResponse>>

    /**
     * 钱包账户列表
     */
    @GET("/api/v1/pro/wallet/account/list")
    fun walletAccountList(): Observable<Response<WalletAccountListResponse>>

    /**
     * 推荐人搜索
     */
    @GET("/api/v1/pro/member-report/referrer/search")
    fun referrerSearch(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("keyWord") keyWord: String?,
        @Query("orderBy") orderBy: String?,
        @Query("isDesc") isDesc: Boolean
    ): Observable<ResponsePage<ReferrerListResponse.BaseBean>>
}
