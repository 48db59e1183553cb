/*
 * Declares the Retrofit endpoints of the web trading and report services. Each returns an RxJava
 * Observable, and the HTTP call runs only when that Observable is subscribed. Account-scoped calls
 * share the same sid and login query pair, which callers such as UserInfoManager fill from the
 * current account; order mutations add a request body. Single results come wrapped in Response,
 * and list results in the ResponsePage or ResponsePage2 envelopes. Paths beginning with a slash
 * resolve against the host root, while the others resolve against the base URL's path.
 */
package com.selveria.libtrade.api;

import com.selveria.basic.bean.basemodel.Response;
import com.selveria.basic.bean.basemodel.ResponsePage;
import com.selveria.basic.bean.basemodel.ResponsePage2;
import com.selveria.libtrade.model.http.request.CancelOrderRequest;
import com.selveria.libtrade.model.http.request.CloseBatchOrderRequest;
import com.selveria.libtrade.model.http.request.CloseOrderRequest;
import com.selveria.libtrade.model.http.request.OpenOrderRequest;
import com.selveria.libtrade.model.http.request.SetWatchlistRequest;
import com.selveria.libtrade.model.http.request.UpdatePendingOrderRequest;
import com.selveria.libtrade.model.http.request.UpdatePositionOrderRequest;
import com.selveria.libtrade.model.http.request.UserShowFollowOrderRequest;
import com.selveria.libtrade.model.http.request.UserShowSignalOrderRequest;
import com.selveria.libtrade.model.http.response.AssetsResponse;
import com.selveria.libtrade.model.http.response.CloseBatchOrderResponse;
import com.selveria.libtrade.model.http.response.HistoryOrderResponse;
import com.selveria.libtrade.model.http.response.LimitOrderItemResponse;
import com.selveria.libtrade.model.http.response.OrderIdResponse;
import com.selveria.libtrade.model.http.response.PositionOrderItemResponse;
import com.selveria.libtrade.model.http.response.TradeLogResponse;
import com.selveria.libtrade.model.http.response.TradingViewDetailHistoryResponse;
import com.selveria.libtrade.model.http.response.UserShowOrderResponse;
import com.selveria.libtrade.model.http.response.WatchSymbolItemResponse;
import com.selveria.libtrade.model.websocket.SymbolResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface TradeApi {

    /**
     * Cancels the pending order described by the body and answers with the order id inside the
     * Response envelope, as the open, close and update calls also do.
     */
    @POST("api/webtrade/v1/order/cancel")
    Observable<Response<OrderIdResponse>> cancelPendingNew(@Query("sid") int sid,
                                                           @Query("login") String login,@Body CancelOrderRequest requestBody);

    /**
     * Batch close is the only order mutation whose result is a CloseBatchOrderResponse rather than
     * a single OrderIdResponse.
     */
    @POST("api/webtrade/v1/position/batch-close")
    Observable<Response<CloseBatchOrderResponse>> closeBatchOrderNew(@Query("sid") int sid,
                                                                     @Query("login") String login,@Body CloseBatchOrderRequest requestBody);

    @POST("api/webtrade/v1/position/close")
    Observable<Response<OrderIdResponse>> closeOrderNew(@Query("sid") int sid,
                                                        @Query("login") String login,@Body CloseOrderRequest requestBody);

    /**
     * The leading slash makes Retrofit resolve this against the host root, not the base URL path.
     * UserInfoManager.applyAssetsResponse consumes the result.
     */
    @GET("/api/webtrade/v1/asset")
    Observable<Response<AssetsResponse>> getAccountInfo(@Query("sid") int sid,
                                                        @Query("login") String login);

    /**
     * period, from and to are forwarded unchanged as longs, so callers must already use the units
     * the chart endpoint expects.
     */
    @GET("api/webtrade/v1/chart")
    Observable<Response<TradingViewDetailHistoryResponse>> getChartDataNew(
            @Query("sid") int sid,
            @Query("login") String login,
            @Query("symbol") String symbol,
            @Query("period") long period,
            @Query("from") long from,
            @Query("to") long to
    );

    /**
     * Pages with pageIndex and pageSize, and bounds results by timeFrom and timeTo; filter is
     * passed through as an int without interpretation here.
     */
    @GET("api/webtrade/v1/history")
    Observable<Response<HistoryOrderResponse>> getHistoryListNew(@Query("sid") int sid,
                                                                 @Query("login") String login,
                                                                 @Query("pageIndex") int pageIndex,
                                                                 @Query("pageSize") int pageSize,
                                                                 @Query("timeFrom") long timeFrom,
                                                                 @Query("timeTo") long timeTo,
                                                                 @Query("filter") int filter);

    /**
     * Takes no paging parameters, yet the result comes in the ResponsePage2 list envelope, the
     * same as getPositionListNew.
     */
    @GET("api/webtrade/v1/orders")
    Observable<ResponsePage2<LimitOrderItemResponse>> getLimitListNew(@Query("sid") int sid,
                                                                      @Query("login") String login);

    @GET("api/webtrade/v1/positions")
    Observable<ResponsePage2<PositionOrderItemResponse>> getPositionListNew(@Query("sid") int sid,
                                                                            @Query("login") String login);

    @GET("api/webtrade/v1/symbols")
    Observable<Response<SymbolResponse>> getSymbolList(@Query("sid") int sid,
                                                       @Query("login") String login);

    /**
     * Pages like getHistoryListNew but has no filter parameter, and its absolute path resolves
     * against the host root.
     */
    @GET("/api/webtrade/v1/trading-logs")
    Observable<Response<TradeLogResponse>> getTradingLogs(@Query("sid") int sid,
                                                          @Query("login") String login,
                                                          @Query("pageIndex") int pageIndex,
                                                          @Query("pageSize") int pageSize,
                                                          @Query("timeFrom") long timeFrom,
                                                          @Query("timeTo") long timeTo);


    /**
     * The report endpoints take no sid or login query, so the whole query, including which account
     * is meant, travels in the request body.
     */
    @POST("/api/report/v1/follower/orders")
    Observable<Response<UserShowOrderResponse>> getUserShowFollowOrderList(@Body UserShowFollowOrderRequest requestBody);

    @POST("/api/report/v1/signal/orders")
    Observable<Response<UserShowOrderResponse>> getUserShowSignalOrderList(@Body UserShowSignalOrderRequest requestBody);

    /**
     * The watchlist read uses the ResponsePage envelope, unlike the order and position lists,
     * which use ResponsePage2.
     */
    @GET("api/webtrade/v1/watchlists")
    Observable<ResponsePage<WatchSymbolItemResponse>> getWatchSymbolList(@Query("sid") int sid,
                                                                         @Query("login") String login);

    /**
     * openOrderNew and pendingOrderNew send the same OpenOrderRequest body. Only the path decides
     * whether a position is opened or a pending order is placed.
     */
    @POST("api/webtrade/v1/position/open")
    Observable<Response<OrderIdResponse>> openOrderNew(@Query("sid") int sid,
                                                        @Query("login") String login,@Body OpenOrderRequest requestBody);

    @POST("api/webtrade/v1/order/pending")
    Observable<Response<OrderIdResponse>> pendingOrderNew(@Query("sid") int sid,
                                                          @Query("login") String login,@Body OpenOrderRequest requestBody);

    /**
     * The only PUT here. It is declared with a raw Response type, so no payload type is given for
     * the reply.
     */
    @PUT("api/webtrade/v1/watchlist")
    Observable<Response> setOptionalSymbols(@Query("sid") int sid,
                                            @Query("login") String login,
                                            @Body SetWatchlistRequest requestBody);


    /**
     * Pending orders and open positions are updated through separate paths with different body
     * types. Use updatePositionOrderNew for a position.
     */
    @POST("api/webtrade/v1/order/update")
    Observable<Response<OrderIdResponse>> updatePendingOrderNew(@Query("sid") int sid,
                                                                @Query("login") String login,@Body UpdatePendingOrderRequest requestBody);

    @POST("api/webtrade/v1/position/update")
    Observable<Response<OrderIdResponse>> updatePositionOrderNew(@Query("sid") int sid,
                                                                 @Query("login") String login,@Body UpdatePositionOrderRequest requestBody);

}
