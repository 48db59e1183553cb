/*
 * Holds one trading symbol's specification and latest market snapshot as Gson deserializes it from
 * a JSON message, with plain getters and setters over package-private fields. Each field is bound
 * to a JSON key by its @SerializedName annotation, so a key absent from the message leaves numbers
 * at 0, booleans false and references null. The nested enums are decoded from constant names in
 * the JSON text, not from ordinals. The nested Session type models quote and trade windows as
 * open/close integer pairs. No method validates, copies or derives anything; the object is a
 * mutable carrier that callers read after parsing.
 */
package com.selveria.libtrade.model.websocket;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * The fields carry no access modifier, so classes in this package can read or write them directly
 * without going through the accessors below.
 */
public class SymbolState {

    @SerializedName("symbol")
    String symbol;

    @SerializedName("description")
    String description;

    @SerializedName("category")
    String category;

    @SerializedName("currencyBase")
    String currencyBase;

    @SerializedName("currencyProfit")
    String currencyProfit;

    /**
     * Stored as received; nothing in this class rounds lastBidPx, lastAskPx or any other price to
     * this many decimals.
     */
    @SerializedName("digits")
    int digits;

    /**
     * A key absent from the message leaves this at 0, so a zero bid here may also mean no bid was
     * sent.
     */
    @SerializedName("lastBidPx")
    double lastBidPx;

    @SerializedName("lastAskPx")
    double lastAskPx;

    /**
     * Set independently of the two prices, whether by Gson or by setLastBidPx/setLastAskPx, so
     * changing a price through a setter leaves this value unchanged.
     */
    @SerializedName("lastPxTime")
    long lastPxTime;

    @SerializedName("stopsLevel")
    double stopsLevel;

    /**
     * Gson matches the JSON string against constant names, so "CM_FOREX" becomes
     * CalcMode.CM_FOREX; a value naming no constant, a numeric code included, leaves the field
     * null, and the other enum-typed fields behave the same way.
     */
    @SerializedName("calcMode")
    CalcMode calcMode;

    @SerializedName("execMode")
    ExecutionMode execMode;

    /**
     * Holds one constant rather than a set; the JSON must carry exactly one name such as "TF_GTC"
     * for this to be non-null.
     */
    @SerializedName("expirFlags")
    ExpirationFlags expirFlags;

    @SerializedName("fillFlags")
    FillingFlags fillFlags;

    /**
     * Typed with the package-private MarginFlags, so code outside this package cannot refer to its
     * constants by name.
     */
    @SerializedName("marginFlags")
    MarginFlags marginFlags;

    @SerializedName("orderFlags")
    OrderFlags orderFlags;

    /**
     * Reads false when the key is missing from the JSON, the same as an explicit false.
     */
    @SerializedName("profitByMarket")
    boolean profitByMarket;

    @SerializedName("contractSize")
    double contractSize;

    @SerializedName("faceValue")
    double faceValue;

    /**
     * volumeMin, volumeMax and volumeStep are kept as received; no code here checks that the
     * minimum is below the maximum or that the step is positive, and a missing key yields 0.
     */
    @SerializedName("volumeMin")
    double volumeMin;

    @SerializedName("volumeMax")
    double volumeMax;

    @SerializedName("volumeStep")
    double volumeStep;

    /**
     * tickSize and tickValue are stored independently; no method here derives one from the other
     * or from contractSize.
     */
    @SerializedName("tickSize")
    double tickSize;

    @SerializedName("tickValue")
    double tickValue;

    @SerializedName("marginHedged")
    double marginHedged;

    @SerializedName("marginInitial")
    double marginInitial;

    /**
     * JSON object member names are always strings, so Gson converts each key to Integer: {"1":
     * 0.5} yields key 1 mapped to 0.5, while a non-numeric key makes deserialization throw.
     */
    @SerializedName("marginInitialRate")
    Map<Integer, Double> marginInitialRate;

    @SerializedName("marginMaintenance")
    double marginMaintenance;

    /**
     * Keys are converted to Integer the same way as in marginInitialRate.
     */
    @SerializedName("marginMaintenanceRate")
    Map<Integer, Double> marginMaintenanceRate;

    @SerializedName("swapLong")
    double swapLong;

    @SerializedName("swapShort")
    double swapShort;

    @SerializedName("icons")
    String icons;

    /**
     * This and the following daily, 52-week and previous-close levels are plain copies of the
     * feed; none is computed from the last bid or ask here, and an absent key reads as 0, which
     * looks the same as a real zero level.
     */
    @SerializedName("openW52")
    double openW52;

    @SerializedName("highW52")
    double highW52;

    @SerializedName("lowW52")
    double lowW52;

    @SerializedName("openD1")
    double openD1;

    @SerializedName("highD1")
    double highD1;

    @SerializedName("lowD1")
    double lowD1;

    @SerializedName("prevCloseD1")
    double prevCloseD1;

    @SerializedName("prevCloseW1")
    double prevCloseW1;

    @SerializedName("prevCloseM1")
    double prevCloseM1;

    @SerializedName("prevCloseM3")
    double prevCloseM3;

    @SerializedName("prevCloseM6")
    double prevCloseM6;

    @SerializedName("prevCloseY1")
    double prevCloseY1;

    @SerializedName("prevCloseYTD")
    double prevCloseYTD;

    /**
     * An unmatched or missing value leaves this null, which is separate from the MS_INVALID
     * constant.
     */
    @SerializedName("marketState")
    MarketState marketState;

    @SerializedName("tickBookDepth")
    int tickBookDepth;

    /**
     * Stored separately from symbol; nothing here links or compares the two.
     */
    @SerializedName("mtSymbol")
    String mtSymbol;

    @SerializedName("tradeMode")
    TradeMode tradeMode;

    @SerializedName("currencyMargin")
    String currencyMargin;

    @SerializedName("currencyProfitDigits")
    int currencyProfitDigits;

    @SerializedName("currencyMarginDigits")
    int currencyMarginDigits;

    /**
     * Null when the JSON has no "attrs" key; otherwise Gson fills it with whatever string pairs
     * that object holds.
     */
    @SerializedName("attrs")
    Map<String, String> attrs;

    /**
     * Binds a nested JSON object holding "quote" and "trade" members, each itself an object with
     * integer "open" and "close" members.
     */
    public static class Session {
        /**
         * open and close are stored with no unit conversion and no check that close comes after
         * open.
         */
        public static class SymbolSession {
            @SerializedName("open")
            int open;
            @SerializedName("close")
            int close;
        }

        @SerializedName("quote")
        SymbolSession quote;

        @SerializedName("trade")
        SymbolSession trade;

        /**
         * Returns null when the "quote" member was absent; getTrade behaves the same for "trade".
         */
        public SymbolSession getQuote() {
            return quote;
        }

        public SymbolSession getTrade() {
            return trade;
        }

        public void setQuote(SymbolSession quote) {
            this.quote = quote;
        }

        public void setTrade(SymbolSession trade) {
            this.trade = trade;
        }
    }

    /**
     * Returns 0 when "tickBookDepth" was missing from the JSON.
     */
    public int getTickBookDepth() {
        return tickBookDepth;
    }

    /**
     * Constants are matched by name during deserialization, so reordering them is harmless but
     * renaming one stops JSON that carries the old name from decoding.
     */
    public enum CalcMode {
        CM_FOREX,               // Forex mode
        CM_FUTURES,             // Futures mode
        CM_CFD,                 // CFD mode
        CM_CFDINDEX,            // CFD index mode
        CM_CFDLEVERAGE,         // CFD leverage mode
        CM_FOREX_NO_LEVERAGE,   // Forex No Leverage mode
        // -- special symbol calculation types ------------------------------------
        CM_EXCH_STOCKS,         // MOEX Stocks mode
        CM_EXCH_FUTURES,        // MOEX Futures mode
        CM_EXCH_FUTURES_FORTS,  // MOEX Forts mode
        CM_EXCH_OPTIONS,        // MOEX Options mode
        CM_EXCH_OPTIONS_MARGIN, // MOEX Options margin mode
        CM_EXCH_BONDS,          // MOEX Bonds mode
        CM_EXCH_STOCKS_MOEX,    // MOEX Stocks for money market
        CM_EXCH_BONDS_MOEX,     // MOEX Bonds for money market
        CM_SERV_COLLATERAL      // MOEX Serv Collateral mode
    }

    /**
     * The trailing comma after the last constant is legal Java and adds no value.
     */
    public enum ExecutionMode {
        EM_REQUEST,     // Execution by request
        EM_INSTANT,     // Instant execution
        EM_MARKET,      // Market execution
        EM_EXCHANGE,    // Exchange execution
    }

    /**
     * TF_ALL is a constant of its own that the JSON must name, not a combination computed from the
     * other values.
     */
    public enum ExpirationFlags {
        TF_NONE,
        TF_GTC,       // Order is valid until it is canceled
        TF_DAY,
        TF_SPECIFIED,
        TF_SPECIFIED_DAY,
        TF_ALL,
    }

    /**
     * As with ExpirationFlags, FF_ALL is matched by its own name and is not derived from FF_FOK
     * and FF_IOC.
     */
    public enum FillingFlags {
        FF_NONE,       // Filling policy is not defined
        FF_FOK,
        FF_IOC,
        FF_ALL
    }

    /**
     * Package-private, unlike the other nested enums, so only this package can use it.
     */
    enum MarginFlags {
        MF_NONE,            // Margin check is not performed before sending a trade request to the server
        MF_CHECK_PROCESS,   // Margin check is performed before sending a trade request to the server, if there are no sufficient funds - the request is rejected
        MF_CHECK_SLTP,      // Margin check is performed before sending a new trade request to the server, if there are no sufficient funds - the request is rejected
        MF_HEDGE_LARGE_LEG  // Hedge is calculated by a large leg
    }

    public enum MarketState {
        MS_INVALID,   // invalid state ( Closed )
        MS_OPEN,      // the market is open ( ACTIVE );
        MS_OUT_TRADING_TIME, // currently not on trading time ( IDLE )
        MS_IN_HOLIDAY,
        MS_OUT_SESSION_TIME  // currently is out of opening time ( forex close )
    }

    /**
     * A field of this type holds exactly one constant or null, so one value cannot name several
     * order kinds at once.
     */
    public enum OrderFlags {
        OF_NONE,        // No specific order flags
        OF_MARKET,      // Market order
        OF_LIMIT,       // Limit order
        OF_STOP,        // Stop order
        OF_STOP_LIMIT,  // Stop limit order
        OF_SL,          // Stop loss order
        OF_TP,          // Take profit order
        OF_CLOSEBY,     // Close by order
    }

    /**
     * Constants map one-to-one to JSON strings such as "TM_FULL"; any other text leaves tradeMode
     * null.
     */
    public enum TradeMode {
        TM_DISABLED,      // trade is disabled
        TM_LONGONLY,      // allowed only long positions
        TM_SHORTONLY,    // allowed only short positions
        TM_CLOSEONLY,   // allowed only position close
        TM_FULL,     // no trade limitations
    }


    /**
     * Returns the stored map itself, not a copy, so a caller's edits change this object's
     * attributes; null if none were parsed.
     */
    public Map<String, String> getAttrs() {
        return attrs;
    }

    public CalcMode getCalcMode() {
        return calcMode;
    }

    public String getCategory() {
        return category;
    }

    public double getContractSize() {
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

    public String getDescription() {
        return description;
    }

    public int getDigits() {
        return digits;
    }

    public ExecutionMode getExecMode() {
        return execMode;
    }

    public ExpirationFlags getExpirFlags() {
        return expirFlags;
    }

    public double getFaceValue() {
        return faceValue;
    }

    public FillingFlags getFillFlags() {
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

    public double getMarginHedged() {
        return marginHedged;
    }

    public double getMarginInitial() {
        return marginInitial;
    }

    /**
     * Hands back the same Integer-keyed map Gson built, so edits by the caller are visible through
     * this object.
     */
    public Map<Integer, Double> getMarginInitialRate() {
        return marginInitialRate;
    }

    public double getMarginMaintenance() {
        return marginMaintenance;
    }

    /**
     * Returns the live map, as getMarginInitialRate does.
     */
    public Map<Integer, Double> getMarginMaintenanceRate() {
        return marginMaintenanceRate;
    }

    public MarketState getMarketState() {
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

    public OrderFlags getOrderFlags() {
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

    public double getStopsLevel() {
        return stopsLevel;
    }

    public double getSwapLong() {
        return swapLong;
    }

    public double getSwapShort() {
        return swapShort;
    }

    public String getSymbol() {
        return symbol;
    }

    public double getTickSize() {
        return tickSize;
    }

    public double getTickValue() {
        return tickValue;
    }

    public TradeMode getTradeMode() {
        return tradeMode;
    }

    public double getVolumeMax() {
        return volumeMax;
    }

    public double getVolumeMin() {
        return volumeMin;
    }

    public double getVolumeStep() {
        return volumeStep;
    }

    public boolean isProfitByMarket() {
        return profitByMarket;
    }

    /**
     * Stores the caller's map reference, so later changes the caller makes to that map show up
     * through getAttrs.
     */
    public void setAttrs(Map<String, String> attrs) {
        this.attrs = attrs;
    }

    public void setCalcMode(CalcMode calcMode) {
        this.calcMode = calcMode;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setContractSize(double contractSize) {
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

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDigits(int digits) {
        this.digits = digits;
    }

    public void setExecMode(ExecutionMode execMode) {
        this.execMode = execMode;
    }

    public void setExpirFlags(ExpirationFlags expirFlags) {
        this.expirFlags = expirFlags;
    }

    public void setFaceValue(double faceValue) {
        this.faceValue = faceValue;
    }

    public void setFillFlags(FillingFlags fillFlags) {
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

    public void setMarginHedged(double marginHedged) {
        this.marginHedged = marginHedged;
    }

    public void setMarginInitial(double marginInitial) {
        this.marginInitial = marginInitial;
    }

    /**
     * Keeps the given map as is; keys must already be Integers, since string-to-Integer conversion
     * happens only during deserialization.
     */
    public void setMarginInitialRate(Map<Integer, Double> marginInitialRate) {
        this.marginInitialRate = marginInitialRate;
    }

    public void setMarginMaintenance(double marginMaintenance) {
        this.marginMaintenance = marginMaintenance;
    }

    public void setMarginMaintenanceRate(Map<Integer, Double> marginMaintenanceRate) {
        this.marginMaintenanceRate = marginMaintenanceRate;
    }

    public void setMarketState(MarketState marketState) {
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

    public void setOrderFlags(OrderFlags orderFlags) {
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

    public void setStopsLevel(double stopsLevel) {
        this.stopsLevel = stopsLevel;
    }

    public void setSwapLong(double swapLong) {
        this.swapLong = swapLong;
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

    public void setTradeMode(TradeMode tradeMode) {
        this.tradeMode = tradeMode;
    }

    /**
     * No setter in this class checks values, so a volumeMax below volumeMin or a non-positive step
     * is accepted as given.
     */
    public void setVolumeMax(double volumeMax) {
        this.volumeMax = volumeMax;
    }

    public void setVolumeMin(double volumeMin) {
        this.volumeMin = volumeMin;
    }

    public void setVolumeStep(double volumeStep) {
        this.volumeStep = volumeStep;
    }
}
