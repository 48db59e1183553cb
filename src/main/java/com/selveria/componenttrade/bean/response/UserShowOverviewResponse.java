/*
 * Flat holder for one account overview: balance, equity, credit, deposit and withdraw, average
 * profit and loss money, retracement figures, order count, and timing and timezone values. Each
 * field has a getter and setter that store and return it as given. Nothing is derived or checked,
 * so any relation between values such as balance and equity is left to whoever fills the object.
 */
package com.selveria.componenttrade.bean.response;

public class UserShowOverviewResponse {

    private double account;
    private double avgLossMoney;
    private double avgProfitMoney;
    private double balance;
    /**
     * Stored as a double even though it is an id, so code that reads it as an integer needs an
     * explicit cast, which drops any fraction.
     */
    private double brokerId;
    private double credit;
    private double deposit;
    private double equity;
    /**
     * The only long field; no unit is fixed here, so the caller decides what the number counts.
     */
    private long lastOpenTime;
    /**
     * maxDeclineDays and timezone are ints, unlike the double-valued figures around them.
     */
    private int maxDeclineDays;
    private double maxRetracement;
    /**
     * Kept as text, unlike maxRetracement, so arithmetic needs a parse first, and the value is
     * null until set.
     */
    private String maxRetracementRate;
    private double money;
    private double moneyRat;
    /**
     * A count stored as a double, while UserShowProfitChartResponse.Overview keeps orders as an
     * int, so moving a value between them needs a cast.
     */
    private double orders;
    private double possitionProfit;
    private double rateProfit;
    private int timezone;
    private double weeks;
    private double withdraw;

    public double getAccount() {
        return account;
    }

    public double getAvgLossMoney() {
        return avgLossMoney;
    }

    public double getAvgProfitMoney() {
        return avgProfitMoney;
    }

    public double getBalance() {
        return balance;
    }

    public double getBrokerId() {
        return brokerId;
    }

    public double getCredit() {
        return credit;
    }

    public double getDeposit() {
        return deposit;
    }

    public double getEquity() {
        return equity;
    }

    public long getLastOpenTime() {
        return lastOpenTime;
    }

    public int getMaxDeclineDays() {
        return maxDeclineDays;
    }

    public double getMaxRetracement() {
        return maxRetracement;
    }

    /**
     * Returns the stored string reference, which is null until setMaxRetracementRate runs.
     */
    public String getMaxRetracementRate() {
        return maxRetracementRate;
    }

    public double getMoney() {
        return money;
    }

    public double getMoneyRat() {
        return moneyRat;
    }

    public double getOrders() {
        return orders;
    }

    public double getPossitionProfit() {
        return possitionProfit;
    }

    public double getRateProfit() {
        return rateProfit;
    }

    public int getTimezone() {
        return timezone;
    }

    public double getWeeks() {
        return weeks;
    }

    public double getWithdraw() {
        return withdraw;
    }

    public void setAccount(double account) {
        this.account = account;
    }

    public void setAvgLossMoney(double avgLossMoney) {
        this.avgLossMoney = avgLossMoney;
    }

    public void setAvgProfitMoney(double avgProfitMoney) {
        this.avgProfitMoney = avgProfitMoney;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setBrokerId(double brokerId) {
        this.brokerId = brokerId;
    }

    public void setCredit(double credit) {
        this.credit = credit;
    }

    public void setDeposit(double deposit) {
        this.deposit = deposit;
    }

    public void setEquity(double equity) {
        this.equity = equity;
    }

    public void setLastOpenTime(long lastOpenTime) {
        this.lastOpenTime = lastOpenTime;
    }

    public void setMaxDeclineDays(int maxDeclineDays) {
        this.maxDeclineDays = maxDeclineDays;
    }

    public void setMaxRetracement(double maxRetracement) {
        this.maxRetracement = maxRetracement;
    }

    public void setMaxRetracementRate(String maxRetracementRate) {
        this.maxRetracementRate = maxRetracementRate;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setMoneyRat(double moneyRat) {
        this.moneyRat = moneyRat;
    }

    public void setOrders(double orders) {
        this.orders = orders;
    }

    public void setPossitionProfit(double possitionProfit) {
        this.possitionProfit = possitionProfit;
    }

    public void setRateProfit(double rateProfit) {
        this.rateProfit = rateProfit;
    }

    public void setTimezone(int timezone) {
        this.timezone = timezone;
    }

    public void setWeeks(double weeks) {
        this.weeks = weeks;
    }

    public void setWithdraw(double withdraw) {
        this.withdraw = withdraw;
    }
}
