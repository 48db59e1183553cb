/*
 * Holds one candlestick bar: open, close, high and low prices plus volume, date text, digits and
 * timezone, along with average gain and loss values and a load flag. Equality depends only on the
 * period string, because equals compares TimeRang and nothing else. hashCode returns one constant,
 * so hash collections always fall back to that comparison. The class computes nothing; it only
 * stores values and returns them.
 */
package com.selveria.libtrade.model.http.response;

import android.text.TextUtils;

import androidx.annotation.Nullable;

public class SymnbolKLineModel {
    /**
     * Id, SymbolId and Symbol are not set by the parameterized constructor and stay null until
     * their setters run.
     */
    private String Id;
    private String SymbolId; //string
    private String Symbol; //string
    /**
     * 周期范围 (1K 5K 1天 1周 1月)
     */
    private String TimeRang;
    /**
     * 开盘报价
     */
    private double OpeningQuotation;
    /**
     * 收盘报价
     */
    private double ClosingQuotation;
    /**
     * 最高
     */
    private double Highest;
    /**
     * 最低
     */
    private double Minimum;
    /**
     * Volume and DateStr are text, so callers must parse them before doing arithmetic; neither
     * constructor sets DateStr.
     */
    private String Volume; //string
    private String DateStr; //string
    private int Digits; //int32
    private int Timezone; //int32
    /**
     * BrokerId stays 0 unless setBrokerId is called.
     */
    private int BrokerId; //int32
    /**
     * avagerGain and avagerLoss default to 0.0 and change only through their setters; nothing here
     * derives them from the prices.
     */
    private double avagerGain; // 平均涨幅
    private double avagerLoss; // 平均跌幅
    /**
     * Starts false for both constructors and changes only through setAlreadLoad; equals and
     * hashCode ignore it, as they ignore every field except TimeRang.
     */
    private boolean isAlreadLoad = false; // 是否已经load过数据

    public SymnbolKLineModel() {
    }

    /**
     * Fills the price, volume, digits and timezone fields; the identifiers, date, broker id and
     * averages keep their defaults of null or 0.
     */
    public SymnbolKLineModel(String timeRang, double openingQuotation,
                             double closingQuotation, double highest, double minimum, String volume,
                             int digits, int timezone) {
        TimeRang = timeRang;
        OpeningQuotation = openingQuotation;
        ClosingQuotation = closingQuotation;
        Highest = highest;
        Minimum = minimum;
        Volume = volume;
        Digits = digits;
        Timezone = timezone;
    }

    /**
     * Returns true only when both objects have a non-empty TimeRang and those strings match, so
     * prices play no part: two bars with TimeRang "1K" and different closes compare equal. A null
     * or empty TimeRang on either side gives false, which makes such an instance unequal even to
     * itself. An argument of another type also gives false.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof SymnbolKLineModel) {
            SymnbolKLineModel target;
            if (!TextUtils.isEmpty(this.getTimeRang())) {
                target = (SymnbolKLineModel) obj;
                if (!TextUtils.isEmpty(target.getTimeRang())) {
                    return this.getTimeRang().equals(target.getTimeRang());
                }
            }
        }
        return false;
    }

    // Constant hash keeps hashCode consistent with the TimeRang-based equals
    @Override
    public int hashCode() {
        // Every instance hashes to 85, so a HashSet or HashMap finds a bar by calling equals on
        // each candidate in the shared bucket.
        return 85;
    }

    public double getAvagerGain() {
        return avagerGain;
    }

    public double getAvagerLoss() {
        return avagerLoss;
    }

    public int getBrokerId() {
        return BrokerId;
    }

    public double getClosingQuotation() {
        return ClosingQuotation;
    }

    public String getDateStr() {
        return DateStr;
    }

    public int getDigits() {
        return Digits;
    }

    public double getHighest() {
        return Highest;
    }

    public String getId() {
        return Id;
    }

    public double getMinimum() {
        return Minimum;
    }

    public double getOpeningQuotation() {
        return OpeningQuotation;
    }

    public String getSymbol() {
        return Symbol;
    }

    public String getSymbolId() {
        return SymbolId;
    }

    public String getTimeRang() {
        return TimeRang;
    }

    public int getTimezone() {
        return Timezone;
    }

    public String getVolume() {
        return Volume;
    }

    public boolean isAlreadLoad() {
        return isAlreadLoad;
    }

    public void setAlreadLoad(boolean alreadLoad) {
        isAlreadLoad = alreadLoad;
    }

    public void setAvagerGain(double avagerGain) {
        this.avagerGain = avagerGain;
    }

    public void setAvagerLoss(double avagerLoss) {
        this.avagerLoss = avagerLoss;
    }

    public void setBrokerId(int brokerId) {
        BrokerId = brokerId;
    }

    public void setClosingQuotation(double closingQuotation) {
        ClosingQuotation = closingQuotation;
    }

    public void setDateStr(String dateStr) {
        DateStr = dateStr;
    }

    public void setDigits(int digits) {
        Digits = digits;
    }

    public void setHighest(double highest) {
        Highest = highest;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setMinimum(double minimum) {
        Minimum = minimum;
    }

    public void setOpeningQuotation(double openingQuotation) {
        OpeningQuotation = openingQuotation;
    }

    public void setSymbol(String symbol) {
        Symbol = symbol;
    }

    public void setSymbolId(String symbolId) {
        SymbolId = symbolId;
    }

    public void setTimeRang(String timeRang) {
        TimeRang = timeRang;
    }

    public void setTimezone(int timezone) {
        Timezone = timezone;
    }

    public void setVolume(String volume) {
        Volume = volume;
    }

    @Override
    public String toString() {
        // Prints only TimeRang, the four prices and the load flag; ids, symbol, volume, date,
        // digits, timezone, broker id and averages are left out.
        return "SymnbolKLineModel{" +
                "TimeRang='" + TimeRang + '\'' +
                ", OpeningQuotation=" + OpeningQuotation +
                ", ClosingQuotation=" + ClosingQuotation +
                ", Highest=" + Highest +
                ", Minimum=" + Minimum +
                ", isAlreadLoad=" + isAlreadLoad +
                '}';
    }
}
