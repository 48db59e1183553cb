/*
 * Declares the trade module's HTTP endpoints as a Retrofit interface whose calls come back as
 * RxJava Observables of the shared Response wrapper. HttpManager builds the instances from it.
 * Three calls manage the user's trading accounts: creating a demo account, listing accounts with
 * their status, and switching the default one. The rest fetch per-account report and chart data,
 * with the account name in the path and the user id, time range or chart options as query
 * parameters. Nothing is sent until a returned Observable is subscribed, and each subscription
 * issues its own request.
 */
package com.selveria.componenttrade.net

import com.selveria.basic.bean.basemodel.Response
import com.selveria.basic.bean.response.AccountListNewModel
import com.selveria.componenttrade.bean.response.BalanceEquityResponse
import com.selveria.componenttrade.bean.response.MarketListResponse
import com.selveria.componenttrade.bean.response.MarketLotsResponse
import com.selveria.componenttrade.bean.response.OrderProfitChartResponse
import com.selveria.componenttrade.bean.response.PositionTimeResponse
import com.selveria.componenttrade.bean.response.SimpleChartResponse
import com.selveria.componenttrade.bean.response.SymbolRateResponse
import com.selveria.componenttrade.bean.response.TradeCountChartResponse
import com.selveria.componenttrade.bean.response.TradeSymbols
import com.selveria.componenttrade.bean.response.UserShowOverviewResponse
import com.selveria.componenttrade.bean.response.UserShowProfitChartResponse

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Query parameters with a non-null type, such as uid, begin and end, are always sent.
 * getSymbolDcRate takes a nullable symbol, and Retrofit leaves out a query parameter whose value
 * is null. Path values are URL-encoded before substitution, so an account name with reserved
 * characters still forms a single path segment.
 */
interface TradeModuleApi {

    /**
     * The body is typed as Any, so callers get the Response wrapper with no typed payload. A POST
     * with no body parameter sends an empty request body.
     */
    @POST("/api/v1/pro/account/demo/create")
    fun createDemoAccount(): Observable<Response<Any>>

    /**
     * Unlike the report calls, this one takes no account or uid and returns the account list as
     * the basic module's AccountListNewModel.
     */
    @GET("/api/v1/pro/account/info/listandstatus")
    fun getMineAccount(): Observable<Response<AccountListNewModel>>

    /**
     * Unlike the other paths here, this one has no leading slash. Retrofit therefore resolves it
     * relative to the base URL's path rather than from the host root, and the two give the same
     * URL only when the base URL has no path.
     */
    @POST("api/v1/pro/account/info/default/switch/{account}")
    fun switchAccount(@Path("account") account: String): Observable<Response<Any>>

    /**
     * 获取symbol对应的杠杆率
     */
    @GET("/api/v1/pro/account/reports/symbol/holding-rate")
    fun getSymbolDcRate(@Query("symbol") symbol: String?): Observable<Response<SymbolRateResponse>>

    /**
     * 查询品种列表
     */
    @GET("/api/v1/pro/account/reports/charts/symbols/{account}")
    fun getTradeSymbolsList(@Path("account") account: String, @Query("uid") uid: Int): Observable<Response<TradeSymbols>>

    /**
     * 账户总览
     */
    @GET("/api/v1/pro/account/reports/charts/overview/{account}")
    fun getOverview(@Path("account") account: String, @Query("uid") uid: Int): Observable<Response<UserShowOverviewResponse>>

    /**
     * 带收益陪你的时间图
     */
    @GET("/api/v1/pro/account/reports/charts/total/profit/{account}")
    fun getTotalProfitChart(@Path("account") account: String, @Query("uid") uid: Int, @Query("begin") begin: Long, @Query("end") end: Long): Observable<Response<UserShowProfitChartResponse>>

    /**
     * 每日收益图
     */
    @GET("/api/v1/pro/account/reports/charts/day/profit/{account}")
    fun getOrderProfit(@Path("account") account: String, @Query("uid") uid: Int, @Query("begin") begin: Long, @Query("end") end: Long): Observable<Response<OrderProfitChartResponse>>

    /**
     * 获取品种收益列表
     * @param sort 升序降序
     * @param orderBy 排序项
     * @param limit 限制个数
     */
    @GET("/api/v1/pro/account/reports/charts/symbol/profit/{account}")
    fun getSymbolProfit(@Path("account") account: String, @Query("uid") uid: Int, @Query("begin") begin: Long, @Query("end") end: Long, @Query("sort") sort: String, @Query("orderBy") orderBy: String, @Query("limit") limit: Int): Observable<Response<MarketListResponse>>

    /**
     * 品种交易手数饼图
     */
    @GET("/api/v1/pro/account/reports/charts/symbol/lots/{account}")
    fun getPieLots(@Path("account") account: String, @Query("uid") uid: Int, @Query("begin") begin: Long, @Query("end") end: Long): Observable<Response<MarketLotsResponse>>

    /**
     * 平仓盈亏曲线
     */
    @GET("/api/v1/pro/account/reports/charts/closed/profit-loss/{account}")
    fun getClosedProfitLoss(@Path("account") account: String, @Query("uid") uid: Int, @Query("timeAt") timeAt: Int, @Query("chartType") chartType: String): Observable<Response<SimpleChartResponse>>

    /**
     * 浮动盈亏曲线
     */
    @GET("/api/v1/pro/account/reports/charts/floating/profit-loss/{account}")
    fun getFloatingProfitLoss(@Path("account") account: String, @Query("uid") uid: Int, @Query("timeAt") timeAt: Int, @Query("chartType") chartType: String): Observable<Response<SimpleChartResponse>>

    /**
     * api/v1/pro/account/reports/charts/balance-equity/{account}
     */
    @GET("/api/v1/pro/account/reports/charts/balance-equity/{account}")
    fun getBalanceEquityChart(@Path("account") account: String, @Query("uid") uid: Int, @Query("begin") begin: Long, @Query("end") end: Long): Observable<Response<BalanceEquityResponse>>

    /**
     * api/v1/pro/account/reports/charts/tradinglots/{account}
     */
    @GET("/api/v1/pro/account/reports/charts/tradinglots/{account}")
    fun getTradingLotsChart(@Path("account") account: String, @Query("uid") uid: Int, @Query("begin") begin: Long, @Query("end") end: Long, @Query("symbolType") symbolType: String): Observable<Response<TradeCountChartResponse>>

    /**
     * 交易品种工作分布图
     * api/v1/pro/account/reports/charts/position/time/{account}
     */
    @GET("/api/v1/pro/account/reports/charts/position/time/{account}")
    fun getPositionTime(@Path("account") account: String, @Query("uid") uid: Int, @Query("begin") begin: Long, @Query("end") end: Long): Observable<Response<PositionTimeResponse>>
}
