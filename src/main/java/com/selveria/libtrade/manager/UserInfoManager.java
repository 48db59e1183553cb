/*
 * Keeps the logged-in account's asset figures in a process-wide singleton that is refreshed from
 * the getAccountInfo endpoint. refresh() starts a request, and applyAssetsResponse copies its
 * result into the fields. The same method mirrors the values into the current account's summary
 * and into one shared OrderDataChange snapshot, then publishes them to AssetsViewModel and, for
 * each position, to the default EventBus. At most one request subscription is held; refresh, reset
 * and release dispose it first. release() also zeros every value and drops the singleton, while
 * reset() only cancels the request and clears the snapshot.
 */
package com.selveria.libtrade.manager;

import android.annotation.SuppressLint;

import com.selveria.basic.bean.basemodel.Response;
import com.selveria.basic.bean.response.AccountListModel;
import com.selveria.basic.manager.AccountManager;
import com.selveria.basic.util.RxUtils;
import com.selveria.libtrade.api.TradeHttpManager;
import com.selveria.libtrade.model.http.response.AssetsResponse;
import com.selveria.libtrade.model.websocket.OrderDataChange;
import com.selveria.libtrade.utils.SymbolUtils;
import com.selveria.libtrade.viewmodel.AssetsViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * Describe: 帐户信息管理
 */
public class UserInfoManager {

    private double balance;
    private double commission;
    private double credit;
    private double swap;
    private double margin;
    private double marginFree;//可用预付款
    private double equity;//净值
    private double closedProfit;
    private double bonus;

    /**
     * Public with no getter; written only by applyAssetsResponse and resetValues.
     */
    public double floating;

    /**
     * One OrderDataChange is reused and re-posted on every refresh rather than a new one per
     * response.
     */
    private OrderDataChange orderDataChange = new OrderDataChange();

    private Disposable disposable;

    /**
     * volatile so that the unsynchronized first check in getInstance sees a fully constructed
     * manager.
     */
    private static volatile UserInfoManager instance = null;

    private UserInfoManager() {

    }

    /**
     * Nulling instance means the next getInstance builds a new manager. Code still holding this
     * reference keeps a zeroed object that is no longer shared.
     */
    private void resetValues() {
        this.marginFree = 0.0;
        this.margin = 0.0;
        this.equity = 0;
        this.balance = 0;
        this.closedProfit = 0;
        this.bonus = 0;
        this.floating = 0;
        this.credit = 0;
        this.commission = 0;
        this.swap = 0;
        orderDataChange.reset();
        instance = null;
    }

    public static UserInfoManager getInstance() {
        if (instance == null) {
            synchronized (UserInfoManager.class) {
                if (instance == null) {
                    instance = new UserInfoManager();
                }
            }
        }
        return instance;
    }


    @SuppressLint("CheckResult")
    private void subscribeAccountInfo() {
        // Disposing the earlier subscription stops a slower, older response from being applied
        // after a newer one.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        // The request runs on the IO scheduler; applyAssetsResponse runs and writes the fields on
        // the main thread.
        disposable = TradeHttpManager.Companion.getTradeApi().getAccountInfo(
                AccountManager.INSTANCE.getAccountId(),
                AccountManager.INSTANCE.getAccountName()
        )
                .observeOn(AndroidSchedulers.mainThread())
                .map(this::applyAssetsResponse)
                .map(UserInfoManager::passThrough)
                .subscribeOn(RxUtils.getSchedulerIO())
                .subscribe(UserInfoManager::onAssetsSuccess, UserInfoManager::onAssetsError);

    }

    /**
     * Only a response with code 0 changes any state. Balance, equity and the other fields are
     * overwritten even when the login differs from the current account; only the account summary
     * is guarded.
     */
    private AssetsResponse applyAssetsResponse(Response<AssetsResponse> response) throws Exception {
        if (response.getCode() == 0) {
            AssetsResponse resp = response.getData();

            balance = resp.getBalance();
            credit = resp.getCredit();
            commission = resp.getCommission();
            margin = resp.getMargin();
            marginFree = resp.getMarginFree();
            equity = resp.getEquity();
            floating = resp.getFloating();

            // The numeric login is turned into text for comparison, e.g. login 12345 becomes
            // "12345" and must equal the current account name.
            String currentAccountId = resp.getLogin() + "";
            // 仅在更新相同帐号时才同步帐户摘要
            if (currentAccountId.equals(AccountManager.INSTANCE.getAccountName())) {
                AccountListModel currentAccount = AccountManager.INSTANCE.getCurrentAccount();
                currentAccount.getSummary().setBalance(balance);
                currentAccount.getSummary().setEquity(equity);
                currentAccount.getSummary().setFloating(floating);
            }

            orderDataChange.setMt4Account(response.getData().getLogin() + "");
            orderDataChange.setData(OrderDataChange.WitchData.canUseMargin, marginFree);
            orderDataChange.setData(OrderDataChange.WitchData.usedMargin, margin);
            orderDataChange.setData(OrderDataChange.WitchData.credit, credit);
            orderDataChange.setData(OrderDataChange.WitchData.commission, commission);
            orderDataChange.setData(OrderDataChange.WitchData.balance, balance);
            orderDataChange.setData(OrderDataChange.WitchData.netValue, equity);
            orderDataChange.setData(OrderDataChange.WitchData.floatProfit, floating);
            orderDataChange.setMarginLevel(SymbolUtils.INSTANCE.formatPercent(equity, margin));

            // Posted only after every setData call, so observers receive a complete snapshot for
            // this response.
            AssetsViewModel.Companion.postChange(orderDataChange);
            // A null positions list is skipped; otherwise each PositionProfitBean is posted as its
            // own event.
            if (resp.getPositions() != null) {
                for (AssetsResponse.PositionProfitBean position : resp.getPositions()) {
                    EventBus.getDefault().post(position);
                }
            }
        }

        return response.getData();
    }

    /**
     * Nothing happens on success because all effects already ran inside applyAssetsResponse.
     */
    private static void onAssetsSuccess(AssetsResponse data) throws Exception {
    }

    /**
     * Failures are only logged, so the fields keep their last successful values.
     */
    private static void onAssetsError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    private static AssetsResponse passThrough(AssetsResponse data) throws Exception {
        return data;
    }


    public double getBalance() {
        return balance;
    }

    public double getCommission() {
        return commission;
    }

    public double getCredit() {
        return credit;
    }

    /**
     * applyAssetsResponse never writes swap, closedProfit or bonus; only resetValues assigns them,
     * setting them to 0.
     */
    public double getSwap() {
        return swap;
    }

    public double getMargin() {
        return margin;
    }

    public double getMarginFree() {
        return marginFree;
    }

    public double getEquity() {
        return equity;
    }

    public double getClosedProfit() {
        return closedProfit;
    }

    public OrderDataChange getOrderDataChange() {
        return orderDataChange;
    }

    public double getBonus() {
        return bonus;
    }

    /**
     * resetValues clears instance first, but dispose still acts on this object's own disposable
     * field.
     */
    public void release() {
        resetValues();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public void refresh() {
        subscribeAccountInfo();
    }

    /**
     * Unlike release, this keeps the numeric fields and the singleton, and only cancels the
     * request and clears the snapshot.
     */
    public void reset() {
        if (orderDataChange == null) {
            orderDataChange = new OrderDataChange();
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        orderDataChange.reset();
    }

    /**
     * The next successful refresh overwrites this value with the server's commission.
     */
    public void setCommission(double v) {
        this.commission = v;
    }
}
