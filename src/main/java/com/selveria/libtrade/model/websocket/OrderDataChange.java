/*
 * Holds one snapshot of account financial figures received over the websocket, and pairs most
 * numeric figures with a flag that says whether that figure changed. Gson fills the fields from
 * JSON by their @SerializedName keys, or by field name where no key is given. Producers can store
 * a figure and raise its flag in one call through setData with a WitchData selector, or can use
 * the separate setters. The is…Changed accessors expose the flags. reset puts most fields back to
 * their starting values so the object can take the next batch.
 */
package com.selveria.libtrade.model.websocket;

import com.google.gson.annotations.SerializedName;

/**
 * 财务数据变化
 *
 */

public class  OrderDataChange {

    /**
     * Each figure below is a double that starts at 0.0. Gson overwrites it only when its key
     * appears in the JSON.
     */
    @SerializedName("balance")
    private double              balance;
    @SerializedName("canUseMargin")
    private double              canUseMargin;
    private double              commission;
    private double              credit;
    @SerializedName("floatProfit")
    private double              floatProfit;
    /**
     * Only setMarginLevel and setMarginLevelChanged change this flag. Neither the boolean
     * constructor nor reset touches it.
     */
    private boolean             marginLevelChanged;
    @SerializedName("netValue")
    private double              netValue;
    @SerializedName("openProfit")
    private double              openProfit;
    @SerializedName("totalProfit")
    private double              totalProfit;
    @SerializedName("usedMargin")
    private double              usedMargin;
    @SerializedName("positionCount")
    private int                 positionCount = -1;
    @SerializedName("volume")
    private double              volume = -1.0;
    @SerializedName("Timezone")
    private int                Timezone  = 0;
    @SerializedName("mt4Account")
    private String             mt4Account = "";
    private String marginLevel   = "";
    @SerializedName("floatProfitChanged")
    private boolean floatProfitChanged;
    @SerializedName("netValueChanged")
    private boolean netValueChanged;
    @SerializedName("canUseMarginChanged")
    private boolean canUseMarginChanged;
    @SerializedName("usedMarginChanged")
    private boolean usedMarginChanged;
    @SerializedName("totalProfitChanged")
    private boolean totalProfitChanged;
    @SerializedName("balanceChanged")
    private boolean balanceChanged;
    @SerializedName("openProfitChanged")
    private boolean openProfitChanged;
    private boolean creditChanged;
    private boolean commissionChanged;

    /**
     * Gson builds objects through this constructor, so the field initializers (positionCount -1,
     * volume -1.0, empty strings) still hold for keys missing from the JSON.
     */
    @SuppressWarnings("unused")
    public OrderDataChange() {
    }

    /**
     * Sets the nine flags that setData can raise, all to the same value. marginLevelChanged stays
     * false and every figure keeps its initial value, so new OrderDataChange(true) reports those
     * nine figures as changed while they still hold defaults.
     */
    public OrderDataChange(boolean allChanged){
        floatProfitChanged = allChanged;
        netValueChanged = allChanged;
        canUseMarginChanged = allChanged;
        usedMarginChanged = allChanged;
        totalProfitChanged = allChanged;
        balanceChanged = allChanged;
        openProfitChanged = allChanged;
        creditChanged = allChanged;
        commissionChanged = allChanged;
    }

    public double getBalance() {
        return balance;
    }

    public double getCanUseMargin() {
        return canUseMargin;
    }

    public double getCommission() {
        return commission;
    }

    public double getCredit() {
        return credit;
    }

    public double getFloatProfit() {
        return floatProfit;
    }

    /**
     * Never returns null. A null stored by setMarginLevel(null) or by a JSON null comes back as
     * the empty string.
     */
    public String getMarginLevel(){
        if(marginLevel == null){
            return "";
        }
        return marginLevel;
    }

    public String getMt4Account() {
        return mt4Account;
    }

    public double getNetValue() {
        return netValue;
    }

    public double getOpenProfit() {
        return openProfit;
    }

    public int getPositionCount() {
        return positionCount;
    }

    public int getTimeZone() {
       return Timezone;
    }

    public int getTimezone() {
       return Timezone;
    }

    public double getTotalProfit() {
        return totalProfit;
    }

    public double getUsedMargin() {
        return usedMargin;
    }

    public double getVolume() {
        return volume;
    }

    public boolean isBalanceChanged() {
        return balanceChanged;
    }

    public boolean isCanUseMarginChanged() {
        return canUseMarginChanged;
    }

    public boolean isCommissionChanged() {
        return commissionChanged;
    }

    public boolean isCreditChanged() {
        return creditChanged;
    }

    public boolean isFloatProfitChanged() {
        return floatProfitChanged;
    }

    public boolean isMarginLevelChanged() {
        return marginLevelChanged;
    }

    public boolean isNetValueChanged() {
        return netValueChanged;
    }

    public boolean isOpenProfitChanged() {
        return openProfitChanged;
    }

    public boolean isTotalProfitChanged() {
        return totalProfitChanged;
    }

    public boolean isUsedMarginChanged() {
        return usedMarginChanged;
    }

    /**
     * Clears only seven flags: floatProfit, netValue, canUseMargin, usedMargin, totalProfit,
     * balance and openProfit. creditChanged, commissionChanged and marginLevelChanged keep their
     * state, and credit, commission and Timezone keep their values.
     */
    public void reset(){
        floatProfitChanged = false;
        netValueChanged = false;
        canUseMarginChanged = false;
        usedMarginChanged = false;
        totalProfitChanged = false;
        balanceChanged = false;
        openProfitChanged = false;

        // positionCount, volume and openProfit go back to the -1 sentinel, so after reset
        // openProfit reads -1.0, not 0 like the other profit figures.
        positionCount = -1;
        volume    = -1.0;
        openProfit = -1.0;
        mt4Account = "";
        marginLevel = "";

        // The 0f literals widen to 0.0 when stored in these double fields.
        floatProfit = 0f;
        netValue = 0f;
        canUseMargin = 0f;
        usedMargin = 0f;
        totalProfit = 0f;
        balance = 0f;

    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setBalanceChanged(boolean balanceChanged) {
        this.balanceChanged = balanceChanged;
    }

    public void setCanUseMargin(double canUseMargin) {
        this.canUseMargin = canUseMargin;
    }

    public void setCanUseMarginChanged(boolean canUseMarginChanged) {
        this.canUseMarginChanged = canUseMarginChanged;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    public void setCommissionChanged(boolean commissionChanged) {
        this.commissionChanged = commissionChanged;
    }

    public void setCredit(double credit) {
        this.credit = credit;
    }

    public void setCreditChanged(boolean creditChanged) {
        this.creditChanged = creditChanged;
    }

    /**
     * Raises the flag for the selected figure, then stores the value. For example,
     * setData(WitchData.balance, 1200.5) leaves balanceChanged true and balance at 1200.5, and no
     * other field changes. WitchData.marginLevel has no case, so it changes nothing, and a null
     * selector makes the switch throw NullPointerException.
     */
    public void setData(WitchData witchData,double data){
        switch (witchData){
            case floatProfit:
                setFloatProfitChanged(true);
                setFloatProfit(data);
                break;
            case netValue:
                setNetValueChanged(true);
                setNetValue(data);
                break;
            case canUseMargin:
                setCanUseMarginChanged(true);
                setCanUseMargin(data);
                break;
            case usedMargin:
                setUsedMarginChanged(true);
                setUsedMargin(data);
                break;
            case totalProfit:
                setTotalProfitChanged(true);
                setTotalProfit(data);
                break;
            case balance:
                setBalanceChanged(true);
                setBalance(data);
                break;
            case openProfit:
                setOpenProfitChanged(true);
                setOpenProfit(data);
                break;
            case credit:
                setCreditChanged(true);
                setCredit(data);
                break;
            case commission:
                setCommissionChanged(true);
                setCommission(data);
                break;
        }
    }

    public void setFloatProfit(double floatProfit) {
        this.floatProfit = floatProfit;
    }

    public void setFloatProfitChanged(boolean floatProfitChanged) {
        this.floatProfitChanged = floatProfitChanged;
    }

    /**
     * Raises marginLevelChanged on every call, even when the new text equals the old one or is
     * null.
     */
    public void setMarginLevel(String marginLevel){
        setMarginLevelChanged(true);
        this.marginLevel = marginLevel;
    }

    public void setMarginLevelChanged(boolean marginLevelChanged) {
        this.marginLevelChanged = marginLevelChanged;
    }

    public void setMt4Account(String mt4Account) {
        this.mt4Account = mt4Account;
    }

    public void setNetValue(double netValue) {
        this.netValue = netValue;
    }

    public void setNetValueChanged(boolean netValueChanged) {
        this.netValueChanged = netValueChanged;
    }

    public void setOpenProfit(double openProfit) {
        this.openProfit = openProfit;
    }

    public void setOpenProfitChanged(boolean openProfitChanged) {
        this.openProfitChanged = openProfitChanged;
    }

    public void setPositionCount(int positionCount) {
        this.positionCount = positionCount;
    }

    public void setTimeZone(int timeZone) {
       this.Timezone = timeZone;
    }

    public void setTimezone(int timezone) {
       this.Timezone = timezone;
    }

    public void setTotalProfit(double totalProfit) {
        this.totalProfit = totalProfit;
    }

    public void setTotalProfitChanged(boolean totalProfitChanged) {
        this.totalProfitChanged = totalProfitChanged;
    }

    public void setUsedMargin(double usedMargin) {
        this.usedMargin = usedMargin;
    }

    public void setUsedMarginChanged(boolean usedMarginChanged) {
        this.usedMarginChanged = usedMarginChanged;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    /**
     * Prints the seven figures that reset tracks, their flags, positionCount and volume. credit,
     * commission, marginLevel, mt4Account and Timezone do not appear.
     */
    @Override
    public String toString() {
        return "OrderDataChange{" +
                "floatProfit=" + floatProfit +
                ", netValue=" + netValue +
                ", canUseMargin=" + canUseMargin +
                ", usedMargin=" + usedMargin +
                ", totalProfit=" + totalProfit +
                ", balance=" + balance +
                ", openProfit=" + openProfit +
                ", floatProfitChanged=" + floatProfitChanged +
                ", netValueChanged=" + netValueChanged +
                ", canUseMarginChanged=" + canUseMarginChanged +
                ", usedMarginChanged=" + usedMarginChanged +
                ", totalProfitChanged=" + totalProfitChanged +
                ", balanceChanged=" + balanceChanged +
                ", openProfitChanged=" + openProfitChanged +
                ", positionCount=" + positionCount +
                ", volume=" + volume +
                '}';
    }

    /**
     * Selects a figure for setData. Each constant matches a field name, and marginLevel is the
     * only constant that setData does not handle.
     */
    public enum WitchData{
        floatProfit,
        netValue,
        canUseMargin,
        usedMargin,
        totalProfit,
        balance,
        openProfit,
        marginLevel,
        credit,commission
    }
}
