/*
 * Represents one trading account as received: identifiers and names as Strings, money figures as
 * boxed Double, and codes and times as primitives. No @SerializedName is used, so under Gson's
 * default naming each JSON key is the field name, and renaming a field changes the key. The class
 * stores values and computes nothing, so equity and balance are not derived from deposit and
 * withdrawal here.
 */
package com.selveria.componentmember.bean.response;

public class TradeAccountResponse {
    /**
     * account :
     * accountTypeName :
     * balance : 0
     * deposit : 0
     * equity : 0
     * exchangeRate : 0
     * fundCurrency :
     * groupName :
     * groupType : 0
     * lastTradeTime : 0
     * openTime : 0
     * role : 0
     * status : 0
     * type : 0
     * userId : 0
     * volume : 0
     * withdrawal : 0
     */

    private String account;
    private String accountTypeName;
    /**
     * The money fields are Double, not double: a missing or null key leaves null, so unboxing a
     * getter result, as in double b = getBalance(), throws NullPointerException; check for null
     * first.
     */
    private Double balance;
    private Double deposit;
    private Double equity;
    /**
     * exchangeRate is stored separately from fundCurrency; any conversion, e.g. 100 times a rate
     * of 1.25 giving 125, is done by callers.
     */
    private Double exchangeRate;
    private String fundCurrency;
    private String groupName;
    /**
     * groupType, role, status and type are int codes whose meanings are not defined in this class;
     * an absent one reads as 0.
     */
    private int    groupType;
    /**
     * lastTradeTime and openTime are primitive long, so unlike the Double fields they read 0,
     * never null, when absent.
     */
    private long   lastTradeTime;
    private long   openTime;
    private int    role;
    private int    status;
    private int    type;
    private int    userId;
    private Double volume;
    private Double withdrawal;

    public String getAccount() {
        return account;
    }

    public String getAccountTypeName() {
        return accountTypeName;
    }

    public Double getBalance() {
        return balance;
    }

    public Double getDeposit() {
        return deposit;
    }

    public Double getEquity() {
        return equity;
    }

    public Double getExchangeRate() {
        return exchangeRate;
    }

    public String getFundCurrency() {
        return fundCurrency;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getGroupType() {
        return groupType;
    }

    public long getLastTradeTime() {
        return lastTradeTime;
    }

    public long getOpenTime() {
        return openTime;
    }

    public int getRole() {
        return role;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public Double getVolume() {
        return volume;
    }

    public Double getWithdrawal() {
        return withdrawal;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAccountTypeName(String accountTypeName) {
        this.accountTypeName = accountTypeName;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public void setDeposit(Double deposit) {
        this.deposit = deposit;
    }

    public void setEquity(Double equity) {
        this.equity = equity;
    }

    public void setExchangeRate(Double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setFundCurrency(String fundCurrency) {
        this.fundCurrency = fundCurrency;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public void setLastTradeTime(long lastTradeTime) {
        this.lastTradeTime = lastTradeTime;
    }

    public void setOpenTime(long openTime) {
        this.openTime = openTime;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVolume(Double volume) {
        this.volume = volume;
    }

    public void setWithdrawal(Double withdrawal) {
        this.withdrawal = withdrawal;
    }
}
