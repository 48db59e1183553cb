/*
 * Holds one trading symbol's specification as Gson reads it from JSON: every private field is
 * bound to a JSON key through @SerializedName, and the getters and setters only read and replace
 * those fields, with no checks or conversion. Nested static classes model the sub-objects:
 * AttrsBean for the attrs object, two rate beans for objects keyed by the digits 0 to 7, and
 * SessionsBean with SessionsItemBean for lists of open/close pairs split into quote and trade.
 * Gson fills the fields by reflection, so no setter order matters, and a key missing from the JSON
 * leaves its field at the Java default of 0, 0.0, false or null.
 */
package com.selveria.libtrade.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Most numeric fields are primitives, so a value of 0 sent in the JSON cannot be told apart from a
 * key that was absent; only the object and String fields can show absence, as null.
 */
public class SymbolItemResponse {

    /**
     * Bound to a nested JSON object; stays null when the key is missing or holds JSON null, so
     * readers of getAttrs must allow for null.
     */
    @SerializedName("attrs")
    private AttrsBean attrs;
    @SerializedName("calcMode")
    private int calcMode;
    @SerializedName("category")
    private String category;
    /**
     * Declared long, so Gson accepts only whole numbers here: a JSON value of 100000 or 100000.0
     * reads as 100000, while 0.5 makes the whole response fail to parse.
     */
    @SerializedName("contractSize")
    private long contractSize;
    @SerializedName("currencyBase")
    private String currencyBase;
    @SerializedName("currencyMargin")
    private String currencyMargin;
    @SerializedName("currencyMarginDigits")
    private int currencyMarginDigits;
    @SerializedName("currencyProfit")
    private String currencyProfit;
    @SerializedName("currencyProfitDigits")
    private int currencyProfitDigits;
    /**
     * On reading, Gson fills this field from the primary name or from the alternate "default"; if
     * both keys appear, the one processed last wins. On writing, Gson emits only the primary name
     * exactly as written in the annotation.
     */
    @SerializedName(value = "Default ",alternate = {"default"})
    private boolean isDefault;
    @SerializedName("description")
    private String description;
    @SerializedName("digits")
    private int digits;
    @SerializedName("execMode")
    private int execMode;
    @SerializedName("expirFlags")
    private int expirFlags;
    @SerializedName("faceValue")
    private double faceValue;
    @SerializedName("fillFlags")
    private int fillFlags;
    @SerializedName("highD1")
    private double highD1;
    @SerializedName("highW52")
    private double highW52;
    @SerializedName("icons")
    private String icons;
    @SerializedName("lastAskPx")
    private double lastAskPx;
    @SerializedName("lastBidPx")
    private double lastBidPx;
    /**
     * Stored as a raw long with no unit conversion; the getter hands back the number exactly as it
     * arrived.
     */
    @SerializedName("lastPxTime")
    private long lastPxTime;
    @SerializedName("lowD1")
    private double lowD1;
    @SerializedName("lowW52")
    private double lowW52;
    @SerializedName("marginFlags")
    private int marginFlags;
    @SerializedName("marginHedged")
    private double marginHedged;
    @SerializedName("marginInitial")
    private double marginInitial;
    /**
     * Bound to a JSON object rather than a number, so it is null when the key is absent, unlike
     * the neighbouring double margin fields, which fall back to 0.0.
     */
    @SerializedName("marginInitialRate")
    private MarginInitialRateBean marginInitialRate;
    @SerializedName("marginMaintenance")
    private double marginMaintenance;
    @SerializedName("marginMaintenanceRate")
    private MarginMaintenanceRateBean marginMaintenanceRate;
    @SerializedName("marketState")
    private int marketState;
    @SerializedName("mtSymbol")
    private String mtSymbol;
    @SerializedName("openD1")
    private double openD1;
    @SerializedName("openW52")
    private double openW52;
    @SerializedName("orderFlags")
    private int orderFlags;
    @SerializedName("prevCloseD1")
    private double prevCloseD1;
    @SerializedName("prevCloseM1")
    private double prevCloseM1;
    @SerializedName("prevCloseM3")
    private double prevCloseM3;
    @SerializedName("prevCloseM6")
    private double prevCloseM6;
    @SerializedName("prevCloseW1")
    private double prevCloseW1;
    @SerializedName("prevCloseY1")
    private double prevCloseY1;
    @SerializedName("prevCloseYTD")
    private double prevCloseYTD;
    @SerializedName("profitByMarket")
    private boolean profitByMarket;
    @SerializedName("stopsLevel")
    private int stopsLevel;
    /**
     * Either the primary name or "swap3Days" fills this field on read; the capitalised field name
     * is what makes the setter's bare assignment reach it.
     */
    @SerializedName(value = "Swap3Days ", alternate = {"swap3Days"})
    private int Swap3Days;
    @SerializedName("swapLong")
    private double swapLong;
    /**
     * As with Swap3Days, reading accepts both "SwapMode" and "swapMode", and writing uses
     * "SwapMode".
     */
    @SerializedName(value = "SwapMode", alternate = {"swapMode"})
    private int SwapMode;
    @SerializedName("swapShort")
    private double swapShort;
    @SerializedName("symbol")
    private String symbol;
    @SerializedName("tickBookDepth")
    private int tickBookDepth;
    @SerializedName("tickSize")
    private double tickSize;
    @SerializedName("tickValue")
    private double tickValue;
    @SerializedName("tradeMode")
    private int tradeMode;
    /**
     * The three volume fields are longs, so fractional JSON values such as 0.01 cause a parse
     * failure rather than being truncated; whole-number decimals like 5.0 are accepted.
     */
    @SerializedName("volumeMax")
    private long volumeMax;
    @SerializedName("volumeMin")
    private long volumeMin;
    @SerializedName("volumeStep")
    private long volumeStep;
    /**
     * Each list element is one SessionsBean; the list is null when the key is absent and empty
     * when the JSON holds [].
     */
    @SerializedName("sessions")
    private List<SessionsBean> sessions;

    /**
     * Returns the stored nested object itself, not a copy, so changes made through it are seen by
     * every holder of this response; null when attrs was not in the JSON.
     */
    public AttrsBean getAttrs() {
        return attrs;
    }

    public int getCalcMode() {
        return calcMode;
    }

    public String getCategory() {
        return category;
    }

    public long getContractSize() {
        return contractSize;
    }

    public String getCurrencyBase() {
        return currencyBase;
    }

    public String getCurrencyMargin() {
        return currencyMargin;
    }

    public int getCurrencyMarginDigits() {
        return currencyMarginDigits;
    }

    public String getCurrencyProfit() {
        return currencyProfit;
    }

    public int getCurrencyProfitDigits() {
        return currencyProfitDigits;
    }

    /**
     * Boolean getter keeps the "is" form and returns false when neither "Default " nor "default"
     * was present.
     */
    public boolean isDefault() {
        return isDefault;
    }

    public String getDescription() {
        return description;
    }

    public int getDigits() {
        return digits;
    }

    public int getExecMode() {
        return execMode;
    }

    public int getExpirFlags() {
        return expirFlags;
    }

    public double getFaceValue() {
        return faceValue;
    }

    public int getFillFlags() {
        return fillFlags;
    }

    public double getHighD1() {
        return highD1;
    }

    public double getHighW52() {
        return highW52;
    }

    public String getIcons() {
        return icons;
    }

    public double getLastAskPx() {
        return lastAskPx;
    }

    public double getLastBidPx() {
        return lastBidPx;
    }

    public long getLastPxTime() {
        return lastPxTime;
    }

    public double getLowD1() {
        return lowD1;
    }

    public double getLowW52() {
        return lowW52;
    }

    public int getMarginFlags() {
        return marginFlags;
    }

    public double getMarginHedged() {
        return marginHedged;
    }

    public double getMarginInitial() {
        return marginInitial;
    }

    /**
     * Returns the nested rate object as stored; null when the JSON lacked marginInitialRate.
     */
    public MarginInitialRateBean getMarginInitialRate() {
        return marginInitialRate;
    }

    public double getMarginMaintenance() {
        return marginMaintenance;
    }

    public MarginMaintenanceRateBean getMarginMaintenanceRate() {
        return marginMaintenanceRate;
    }

    public int getMarketState() {
        return marketState;
    }

    public String getMtSymbol() {
        return mtSymbol;
    }

    public double getOpenD1() {
        return openD1;
    }

    public double getOpenW52() {
        return openW52;
    }

    public int getOrderFlags() {
        return orderFlags;
    }

    public double getPrevCloseD1() {
        return prevCloseD1;
    }

    public double getPrevCloseM1() {
        return prevCloseM1;
    }

    public double getPrevCloseM3() {
        return prevCloseM3;
    }

    public double getPrevCloseM6() {
        return prevCloseM6;
    }

    public double getPrevCloseW1() {
        return prevCloseW1;
    }

    public double getPrevCloseY1() {
        return prevCloseY1;
    }

    public double getPrevCloseYTD() {
        return prevCloseYTD;
    }

    /**
     * Uses a get prefix instead of is, so bean-style tools that expect isProfitByMarket for a
     * boolean will not match this accessor.
     */
    public boolean getProfitByMarket() {
        return profitByMarket;
    }

    public int getStopsLevel() {
        return stopsLevel;
    }

    public int getSwap3Days() {
        return Swap3Days;
    }

    public double getSwapLong() {
        return swapLong;
    }

    public int getSwapMode() {
        return SwapMode;
    }

    public double getSwapShort() {
        return swapShort;
    }

    public String getSymbol() {
        return symbol;
    }

    public int getTickBookDepth() {
        return tickBookDepth;
    }

    public double getTickSize() {
        return tickSize;
    }

    public double getTickValue() {
        return tickValue;
    }

    public int getTradeMode() {
        return tradeMode;
    }

    public long getVolumeMax() {
        return volumeMax;
    }

    public long getVolumeMin() {
        return volumeMin;
    }

    public long getVolumeStep() {
        return volumeStep;
    }

    /**
     * Returns the same List instance that Gson or setSessions stored, so adding or removing
     * elements alters this response's state.
     */
    public List<SessionsBean> getSessions() {
        return sessions;
    }

    public void setAttrs(AttrsBean attrs) {
        this.attrs = attrs;
    }

    public void setCalcMode(int calcMode) {
        this.calcMode = calcMode;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setContractSize(long contractSize) {
        this.contractSize = contractSize;
    }

    public void setCurrencyBase(String currencyBase) {
        this.currencyBase = currencyBase;
    }

    public void setCurrencyMargin(String currencyMargin) {
        this.currencyMargin = currencyMargin;
    }

    public void setCurrencyMarginDigits(int currencyMarginDigits) {
        this.currencyMarginDigits = currencyMarginDigits;
    }

    public void setCurrencyProfit(String currencyProfit) {
        this.currencyProfit = currencyProfit;
    }

    public void setCurrencyProfitDigits(int currencyProfitDigits) {
        this.currencyProfitDigits = currencyProfitDigits;
    }

    /**
     * The parameter is named aDefault, so the bare assignment targets the isDefault field without
     * needing this.
     */
    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDigits(int digits) {
        this.digits = digits;
    }

    public void setExecMode(int execMode) {
        this.execMode = execMode;
    }

    public void setExpirFlags(int expirFlags) {
        this.expirFlags = expirFlags;
    }

    public void setFaceValue(double faceValue) {
        this.faceValue = faceValue;
    }

    public void setFillFlags(int fillFlags) {
        this.fillFlags = fillFlags;
    }

    public void setHighD1(double highD1) {
        this.highD1 = highD1;
    }

    public void setHighW52(double highW52) {
        this.highW52 = highW52;
    }

    public void setIcons(String icons) {
        this.icons = icons;
    }

    public void setLastAskPx(double lastAskPx) {
        this.lastAskPx = lastAskPx;
    }

    public void setLastBidPx(double lastBidPx) {
        this.lastBidPx = lastBidPx;
    }

    public void setLastPxTime(long lastPxTime) {
        this.lastPxTime = lastPxTime;
    }

    public void setLowD1(double lowD1) {
        this.lowD1 = lowD1;
    }

    public void setLowW52(double lowW52) {
        this.lowW52 = lowW52;
    }

    public void setMarginFlags(int marginFlags) {
        this.marginFlags = marginFlags;
    }

    public void setMarginHedged(double marginHedged) {
        this.marginHedged = marginHedged;
    }

    public void setMarginInitial(double marginInitial) {
        this.marginInitial = marginInitial;
    }

    public void setMarginInitialRate(MarginInitialRateBean marginInitialRate) {
        this.marginInitialRate = marginInitialRate;
    }

    public void setMarginMaintenance(double marginMaintenance) {
        this.marginMaintenance = marginMaintenance;
    }

    public void setMarginMaintenanceRate(MarginMaintenanceRateBean marginMaintenanceRate) {
        this.marginMaintenanceRate = marginMaintenanceRate;
    }

    public void setMarketState(int marketState) {
        this.marketState = marketState;
    }

    public void setMtSymbol(String mtSymbol) {
        this.mtSymbol = mtSymbol;
    }

    public void setOpenD1(double openD1) {
        this.openD1 = openD1;
    }

    public void setOpenW52(double openW52) {
        this.openW52 = openW52;
    }

    public void setOrderFlags(int orderFlags) {
        this.orderFlags = orderFlags;
    }

    public void setPrevCloseD1(double prevCloseD1) {
        this.prevCloseD1 = prevCloseD1;
    }

    public void setPrevCloseM1(double prevCloseM1) {
        this.prevCloseM1 = prevCloseM1;
    }

    public void setPrevCloseM3(double prevCloseM3) {
        this.prevCloseM3 = prevCloseM3;
    }

    public void setPrevCloseM6(double prevCloseM6) {
        this.prevCloseM6 = prevCloseM6;
    }

    public void setPrevCloseW1(double prevCloseW1) {
        this.prevCloseW1 = prevCloseW1;
    }

    public void setPrevCloseY1(double prevCloseY1) {
        this.prevCloseY1 = prevCloseY1;
    }

    public void setPrevCloseYTD(double prevCloseYTD) {
        this.prevCloseYTD = prevCloseYTD;
    }

    public void setProfitByMarket(boolean profitByMarket) {
        this.profitByMarket = profitByMarket;
    }

    /**
     * Keeps the caller's list by reference with no copy and no null check; later changes to that
     * list show up through getSessions.
     */
    public void setSessions(List<SessionsBean> sessions) {
        this.sessions = sessions;
    }

    public void setStopsLevel(int stopsLevel) {
        this.stopsLevel = stopsLevel;
    }

    /**
     * The parameter swap3Days differs from the field Swap3Days only in case, so the assignment
     * writes the field and does not reassign the parameter.
     */
    public void setSwap3Days(int swap3Days) {
        Swap3Days = swap3Days;
    }

    public void setSwapLong(double swapLong) {
        this.swapLong = swapLong;
    }

    /**
     * Same case-only naming as setSwap3Days: the capitalised SwapMode is the field and swapMode
     * the parameter.
     */
    public void setSwapMode(int swapMode) {
        SwapMode = swapMode;
    }

    public void setSwapShort(double swapShort) {
        this.swapShort = swapShort;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTickBookDepth(int tickBookDepth) {
        this.tickBookDepth = tickBookDepth;
    }

    public void setTickSize(double tickSize) {
        this.tickSize = tickSize;
    }

    public void setTickValue(double tickValue) {
        this.tickValue = tickValue;
    }

    public void setTradeMode(int tradeMode) {
        this.tradeMode = tradeMode;
    }

    public void setVolumeMax(long volumeMax) {
        this.volumeMax = volumeMax;
    }

    public void setVolumeMin(long volumeMin) {
        this.volumeMin = volumeMin;
    }

    public void setVolumeStep(long volumeStep) {
        this.volumeStep = volumeStep;
    }

    /**
     * Holds the attrs sub-object; most of its values are kept as the raw strings from the JSON,
     * with no parsing into numbers or enums.
     */
    public static class AttrsBean {

        @SerializedName("gapLimitation")
        private String gapLimitation;
        @SerializedName("hedgingMargin")
        private String hedgingMargin;
        /**
         * Declared int, so a JSON number outside the int range or with a fractional part fails the
         * whole parse.
         */
        @SerializedName("leverageLimit")
        private int leverageLimit;
        @SerializedName("limitStopLevelUnit")
        private String limitStopLevelUnit;
        @SerializedName("margin")
        private String margin;
        /**
         * Read as a double; a missing key leaves 0.0.
         */
        @SerializedName("pipValue")
        private double pipValue;
        @SerializedName("timeInForce")
        private String timeInForce;
        @SerializedName("unit")
        private String unit;
        @SerializedName("weekendMargin")
        private String weekendMargin;

        public String getGapLimitation() {
            return gapLimitation;
        }

        public String getHedgingMargin() {
            return hedgingMargin;
        }

        public int getLeverageLimit() {
            return leverageLimit;
        }

        public String getLimitStopLevelUnit() {
            return limitStopLevelUnit;
        }

        public String getMargin() {
            return margin;
        }

        public double getPipValue() {
            return pipValue;
        }

        public String getTimeInForce() {
            return timeInForce;
        }

        public String getUnit() {
            return unit;
        }

        public String getWeekendMargin() {
            return weekendMargin;
        }

        public void setGapLimitation(String gapLimitation) {
            this.gapLimitation = gapLimitation;
        }

        public void setHedgingMargin(String hedgingMargin) {
            this.hedgingMargin = hedgingMargin;
        }

        public void setLeverageLimit(int leverageLimit) {
            this.leverageLimit = leverageLimit;
        }

        public void setLimitStopLevelUnit(String limitStopLevelUnit) {
            this.limitStopLevelUnit = limitStopLevelUnit;
        }

        public void setMargin(String margin) {
            this.margin = margin;
        }

        public void setPipValue(double pipValue) {
            this.pipValue = pipValue;
        }

        public void setTimeInForce(String timeInForce) {
            this.timeInForce = timeInForce;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setWeekendMargin(String weekendMargin) {
            this.weekendMargin = weekendMargin;
        }
    }

    /**
     * Maps a JSON object whose keys are the strings "0" through "7" onto eight fixed fields. For
     * {"0":0.5,"3":1}, initialRate0 becomes 0.5, initialRate3 becomes 1.0 and the other six stay
     * 0.0; a key such as "8" has no field and is ignored.
     */
    public static class MarginInitialRateBean {

        /**
         * The key is the string "0", not a position, so the JSON must be an object; a JSON array
         * here makes parsing fail.
         */
        @SerializedName("0")
        private double initialRate0;
        @SerializedName("1")
        private double initialRate1;
        @SerializedName("2")
        private double initialRate2;
        @SerializedName("3")
        private double initialRate3;
        @SerializedName("4")
        private double initialRate4;
        @SerializedName("5")
        private double initialRate5;
        @SerializedName("6")
        private double initialRate6;
        @SerializedName("7")
        private double initialRate7;

        public double getInitialRate0() {
            return initialRate0;
        }

        public double getInitialRate1() {
            return initialRate1;
        }

        public double getInitialRate2() {
            return initialRate2;
        }

        public double getInitialRate3() {
            return initialRate3;
        }

        public double getInitialRate4() {
            return initialRate4;
        }

        public double getInitialRate5() {
            return initialRate5;
        }

        public double getInitialRate6() {
            return initialRate6;
        }

        public double getInitialRate7() {
            return initialRate7;
        }

        public void setInitialRate0(double initialRate0) {
            this.initialRate0 = initialRate0;
        }

        public void setInitialRate1(double initialRate1) {
            this.initialRate1 = initialRate1;
        }

        public void setInitialRate2(double initialRate2) {
            this.initialRate2 = initialRate2;
        }

        public void setInitialRate3(double initialRate3) {
            this.initialRate3 = initialRate3;
        }

        public void setInitialRate4(double initialRate4) {
            this.initialRate4 = initialRate4;
        }

        public void setInitialRate5(double initialRate5) {
            this.initialRate5 = initialRate5;
        }

        public void setInitialRate6(double initialRate6) {
            this.initialRate6 = initialRate6;
        }

        public void setInitialRate7(double initialRate7) {
            this.initialRate7 = initialRate7;
        }
    }

    /**
     * Uses the same "0" to "7" key scheme as MarginInitialRateBean, so maintenanceRateN and
     * initialRateN are read from the same key N in their respective objects.
     */
    public static class MarginMaintenanceRateBean {

        /**
         * A missing key leaves 0.0, so an absent rate and a rate of zero look the same to callers.
         */
        @SerializedName("0")
        private double maintenanceRate0;
        @SerializedName("1")
        private double maintenanceRate1;
        @SerializedName("2")
        private double maintenanceRate2;
        @SerializedName("3")
        private double maintenanceRate3;
        @SerializedName("4")
        private double maintenanceRate4;
        @SerializedName("5")
        private double maintenanceRate5;
        @SerializedName("6")
        private double maintenanceRate6;
        @SerializedName("7")
        private double maintenanceRate7;

        public double getMaintenanceRate0() {
            return maintenanceRate0;
        }

        public double getMaintenanceRate1() {
            return maintenanceRate1;
        }

        public double getMaintenanceRate2() {
            return maintenanceRate2;
        }

        public double getMaintenanceRate3() {
            return maintenanceRate3;
        }

        public double getMaintenanceRate4() {
            return maintenanceRate4;
        }

        public double getMaintenanceRate5() {
            return maintenanceRate5;
        }

        public double getMaintenanceRate6() {
            return maintenanceRate6;
        }

        public double getMaintenanceRate7() {
            return maintenanceRate7;
        }

        public void setMaintenanceRate0(double maintenanceRate0) {
            this.maintenanceRate0 = maintenanceRate0;
        }

        public void setMaintenanceRate1(double maintenanceRate1) {
            this.maintenanceRate1 = maintenanceRate1;
        }

        public void setMaintenanceRate2(double maintenanceRate2) {
            this.maintenanceRate2 = maintenanceRate2;
        }

        public void setMaintenanceRate3(double maintenanceRate3) {
            this.maintenanceRate3 = maintenanceRate3;
        }

        public void setMaintenanceRate4(double maintenanceRate4) {
            this.maintenanceRate4 = maintenanceRate4;
        }

        public void setMaintenanceRate5(double maintenanceRate5) {
            this.maintenanceRate5 = maintenanceRate5;
        }

        public void setMaintenanceRate6(double maintenanceRate6) {
            this.maintenanceRate6 = maintenanceRate6;
        }

        public void setMaintenanceRate7(double maintenanceRate7) {
            this.maintenanceRate7 = maintenanceRate7;
        }
    }

    /**
     * Splits one session entry into two independent lists; either may be null when its key is
     * absent, and nothing requires them to have the same length.
     */
    public static class SessionsBean {
        /**
         * Each element is a SessionsItemBean holding one open/close pair.
         */
        @SerializedName("quote")
        private List<SessionsItemBean> quote;
        @SerializedName("trade")
        private List<SessionsItemBean> trade;

        public List<SessionsItemBean> getQuote() {
            return quote;
        }

        public List<SessionsItemBean> getTrade() {
            return trade;
        }

        public void setQuote(List<SessionsItemBean> quote) {
            this.quote = quote;
        }

        public void setTrade(List<SessionsItemBean> trade) {
            this.trade = trade;
        }
    }

    /**
     * One open/close pair read as ints; no check ties the two together, so close may be less than
     * or equal to open exactly as the JSON sent it.
     */
    public static class SessionsItemBean {

        /**
         * A non-integer or out-of-int-range value here fails the whole response parse instead of
         * being rounded.
         */
        @SerializedName("open")
        private int open;
        @SerializedName("close")
        private int close;

        public int getOpen() {
            return open;
        }

        public int getClose() {
            return close;
        }

        /**
         * Replaces the value without validation or any adjustment of close.
         */
        public void setOpen(int open) {
            this.open = open;
        }

        public void setClose(int close) {
            this.close = close;
        }
    }
}
