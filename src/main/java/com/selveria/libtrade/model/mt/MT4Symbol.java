/*
 * Carries a trading symbol's settings and quote values as plain fields and moves them between
 * Android components as a Parcelable. The Parcel constructor and writeToParcel are a matched pair:
 * the base class part goes first, then every field declared here in one fixed sequence, so the two
 * methods must always change together. Quote strings are kept exactly as set and cleaned of spaces
 * only when read through getAsk and getBid. The latest price event sits in a volatile field so
 * that a reference set on one thread is seen by readers on another. Instances sort by the title
 * supplied by the base class.
 */
package com.selveria.libtrade.model.mt;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.selveria.libtrade.model.SymbolItemResponse;
import com.selveria.libtrade.model.websocket.PriceEventResponse;

import java.util.ArrayList;
import java.util.List;

public class MT4Symbol extends BaseSymbolModel implements Parcelable, Comparable<MT4Symbol> {
    /**
     * Declared first but parceled near the end, just after GapLimitation; a field's position in
     * the parcel follows writeToParcel, not the order of declarations.
     */
    private long lutime;
    private String symbol;
    private int digits;
    /**
     * The three lot limits here are int, unlike the double-typed maxNum, minNum and stepNum
     * further down; each group is stored and parceled separately and nothing keeps them in step.
     */
    private int lot_max;
    private int lot_min;
    private int Lot_step;
    private int stops_level;
    /**
     * Raw quote text exactly as set; getAsk and getBid strip spaces only on read, while
     * writeToParcel sends this unstripped value.
     */
    private String ask;
    private String bid;
    private String currencyProfit;
    private double initmargin;
    private double hedged;
    private double TickSize;
    private double tickValue;
    private double contractsize;
    private int margincal;
    private int profitcal;
    private String type;
    private String margin_currency;
    private int leverage;
    private int InsType;
    private double percentage; //涨跌幅
    private double askChange;
    private double bidChange;
    /**
     * Both flags travel as one byte each, 1 for true and 0 for false, with isMiss written before
     * isDefault despite this declaration order.
     */
    private boolean isDefault;
    private boolean isMiss;
    private int SymbolType;
    private double stdLotRate;
    private int brokerId;
    private int fmId;
    private double maxNum;
    private double minNum;
    private double stepNum;
    private double Open;
    private int ProfitMode;
    private double Spread;
    private int SpreadFixed;
    private double SwapLong;
    private double SwapShort;
    private int SwapRollover3days;
    private int SwapType;
    private int GtcPendings;
    private double NumStep;
    private String MarginCurrency;
    private double MarginDivider;
    private double MarginHedged;
    private double MarginInitial;
    private double MarginMode;
    /**
     * Null after the no-argument constructor until set; the Parcel constructor always supplies a
     * new ArrayList, so a null list that was written comes back as an empty one.
     */
    private List<SymbolItemResponse.SessionsBean> TradeSessions;
    private double OpenWeekly;
    private double OpenMonthly;
    private double Open3Month;
    private double Open6Month;
    private double PipValue;
    private String Margin;
    private String Overnight;
    private String Hedging;
    private String QuotedCurrency;
    private int LeverageLimit;
    private boolean SwapEnable;
    private String ContractSizeUnit;
    private int GapLimitation;
    private int sortId;
    private int limitStopLevel;
    private String limitStopLevelUnit;
    private String category;
    private String mtSymbol;
    private int calcMode;//盈利计算模式
    private double faceValue;//面值
    private boolean profitByMarket;
    private int currencyProfitDigits;// 利润货币小数点位数


    private String TimeInForce;     //委托单有效时间
    /**
     * volatile makes a newly assigned reference visible to other threads, but it does not guard
     * the response object's own fields or make a read followed by a set atomic.
     */
    private volatile PriceEventResponse mPriceEventResponse;

    /**
     * Leaves every field at its Java default of 0, false or null, including the session list and
     * the price event.
     */
    public MT4Symbol() {
    }

    /**
     * Rebuilds an instance from a parcel made by writeToParcel; each read must take the same type
     * at the same position, or every later field is misaligned. Protected so subclasses can chain
     * to it.
     */
    protected MT4Symbol(Parcel in) {
        // The base class reads its own part first, matching super.writeToParcel at the start of
        // the write.
        super(in);
        symbol = in.readString();
        digits = in.readInt();
        lot_max = in.readInt();
        lot_min = in.readInt();
        Lot_step = in.readInt();
        stops_level = in.readInt();
        ask = in.readString();
        bid = in.readString();
        currencyProfit = in.readString();
        initmargin = in.readDouble();
        hedged = in.readDouble();
        TickSize = in.readDouble();
        tickValue = in.readDouble();
        contractsize = in.readDouble();
        margincal = in.readInt();
        profitcal = in.readInt();
        type = in.readString();
        margin_currency = in.readString();
        leverage = in.readInt();
        InsType = in.readInt();
        percentage = in.readDouble();
        askChange = in.readDouble();
        bidChange = in.readDouble();
        // Booleans come back from a single byte; any nonzero byte reads as true.
        isMiss = in.readByte() != 0;
        SymbolType = in.readInt();
        stdLotRate = in.readDouble();
        brokerId = in.readInt();
        fmId = in.readInt();
        maxNum = in.readDouble();
        minNum = in.readDouble();
        stepNum = in.readDouble();
        Open = in.readDouble();
        ProfitMode = in.readInt();
        isDefault = in.readByte() != 0;
        Spread = in.readDouble();
        SpreadFixed = in.readInt();
        SwapLong = in.readDouble();
        SwapShort = in.readDouble();
        SwapRollover3days = in.readInt();
        SwapType = in.readInt();
        GtcPendings = in.readInt();
        NumStep = in.readDouble();
        MarginCurrency = in.readString();
        MarginDivider = in.readDouble();
        MarginHedged = in.readDouble();
        MarginInitial = in.readDouble();
        MarginMode = in.readDouble();
        // A fresh list is needed because readList appends into the list it is given; the
        // SessionsBean class loader lets the items be recreated.
        TradeSessions = new ArrayList<>();
        in.readList(TradeSessions, SymbolItemResponse.SessionsBean.class.getClassLoader());
        OpenWeekly = in.readDouble();
        OpenMonthly = in.readDouble();
        Open3Month = in.readDouble();
        Open6Month = in.readDouble();
        PipValue = in.readDouble();
        Margin = in.readString();
        Overnight = in.readString();
        Hedging = in.readString();
        QuotedCurrency = in.readString();
        LeverageLimit = in.readInt();
        SwapEnable = in.readByte() != 0;
        ContractSizeUnit = in.readString();
        GapLimitation = in.readInt();
        lutime = in.readLong();
        sortId = in.readInt();
        limitStopLevel = in.readInt();
        limitStopLevelUnit = in.readString();
        category = in.readString();
        calcMode = in.readInt();
        faceValue = in.readDouble();
        profitByMarket = in.readByte() != 0;
        currencyProfitDigits = in.readInt();
        mtSymbol = in.readString();
        TimeInForce = in.readString();
        // Read last because it is written last; a null reference passed to writeParcelable reads
        // back as null.
        mPriceEventResponse = in.readParcelable(PriceEventResponse.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances; createFromParcel delegates
     * to the Parcel constructor and newArray returns a typed array whose slots are all null.
     */
    public static final Creator<MT4Symbol> CREATOR = new Creator<MT4Symbol>() {
        @Override
        public MT4Symbol createFromParcel(Parcel in) {
            return new MT4Symbol(in);
        }

        @Override
        public MT4Symbol[] newArray(int size) {
            return new MT4Symbol[size];
        }
    };

    /**
     * Returns 0, so no special contents such as file descriptors are reported for this object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each write here pairs with the read at the same position in the Parcel constructor;
     * inserting, removing or reordering a line must be mirrored there, or data read on the other
     * side is shifted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(symbol);
        dest.writeInt(digits);
        dest.writeInt(lot_max);
        dest.writeInt(lot_min);
        dest.writeInt(Lot_step);
        dest.writeInt(stops_level);
        dest.writeString(ask);
        dest.writeString(bid);
        dest.writeString(currencyProfit);
        dest.writeDouble(initmargin);
        dest.writeDouble(hedged);
        dest.writeDouble(TickSize);
        dest.writeDouble(tickValue);
        dest.writeDouble(contractsize);
        dest.writeInt(margincal);
        dest.writeInt(profitcal);
        dest.writeString(type);
        dest.writeString(margin_currency);
        dest.writeInt(leverage);
        dest.writeInt(InsType);
        dest.writeDouble(percentage);
        dest.writeDouble(askChange);
        dest.writeDouble(bidChange);
        // Booleans are written as 1 or 0 bytes and read back with a nonzero test.
        dest.writeByte((byte) (isMiss ? 1 : 0));
        dest.writeInt(SymbolType);
        dest.writeDouble(stdLotRate);
        dest.writeInt(brokerId);
        dest.writeInt(fmId);
        dest.writeDouble(maxNum);
        dest.writeDouble(minNum);
        dest.writeDouble(stepNum);
        dest.writeDouble(Open);
        dest.writeInt(ProfitMode);
        dest.writeByte((byte) (isDefault ? 1 : 0));
        dest.writeDouble(Spread);
        dest.writeInt(SpreadFixed);
        dest.writeDouble(SwapLong);
        dest.writeDouble(SwapShort);
        dest.writeInt(SwapRollover3days);
        dest.writeInt(SwapType);
        dest.writeInt(GtcPendings);
        dest.writeDouble(NumStep);
        dest.writeString(MarginCurrency);
        dest.writeDouble(MarginDivider);
        dest.writeDouble(MarginHedged);
        dest.writeDouble(MarginInitial);
        dest.writeDouble(MarginMode);
        // writeList writes each element together with its own type marker, so the elements must be
        // of a type that Parcel can write.
        dest.writeList(TradeSessions);
        dest.writeDouble(OpenWeekly);
        dest.writeDouble(OpenMonthly);
        dest.writeDouble(Open3Month);
        dest.writeDouble(Open6Month);
        dest.writeDouble(PipValue);
        dest.writeString(Margin);
        dest.writeString(Overnight);
        dest.writeString(Hedging);
        dest.writeString(QuotedCurrency);
        dest.writeInt(LeverageLimit);
        dest.writeByte((byte) (SwapEnable ? 1 : 0));
        dest.writeString(ContractSizeUnit);
        dest.writeInt(GapLimitation);
        dest.writeLong(lutime);
        dest.writeInt(sortId);
        dest.writeInt(limitStopLevel);
        dest.writeString(limitStopLevelUnit);
        dest.writeString(category);
        dest.writeInt(calcMode);
        dest.writeDouble(faceValue);
        dest.writeByte((byte) (profitByMarket ? 1 : 0));
        dest.writeInt(currencyProfitDigits);
        dest.writeString(mtSymbol);
        dest.writeString(TimeInForce);
        // The same flags are passed down so that the nested response is written in the same
        // context as this object.
        dest.writeParcelable(mPriceEventResponse, flags);
    }

    public double getAskChange() {
        return askChange;
    }

    public void setAskChange(double askChange) {
        this.askChange = askChange;
    }

    public double getBidChange() {
        return bidChange;
    }

    public void setBidChange(double bidChange) {
        this.bidChange = bidChange;
    }

    public int getSymbolType() {
        return SymbolType;
    }

    public void setSymbolType(int symbolType) {
        SymbolType = symbolType;
    }

    /**
     * Overrides the base-class accessor, so code holding the base type gets this field's value.
     */
    @Override
    public double getStdLotRate() {
        return stdLotRate;
    }

    public void setStdLotRate(double stdLotRate) {
        this.stdLotRate = stdLotRate;
    }

    public int getBrokerId() {
        return brokerId;
    }

    public void setBrokerId(int brokerId) {
        this.brokerId = brokerId;
    }

    public int getFmId() {
        return fmId;
    }

    public void setFmId(int fmId) {
        this.fmId = fmId;
    }

    public double getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(double maxNum) {
        this.maxNum = maxNum;
    }

    public double getMinNum() {
        return minNum;
    }

    public void setMinNum(double minNum) {
        this.minNum = minNum;
    }

    public double getStepNum() {
        return stepNum;
    }

    public void setStepNum(double stepNum) {
        this.stepNum = stepNum;
    }

    /**
     * Reads and writes the Open field under a different accessor name.
     */
    public double getMt4SymbolOpen() {
        return Open;
    }

    public void setMt4SymbolOpen(double mt4SymbolOpen) {
        this.Open = mt4SymbolOpen;
    }

    public int getProfitMode() {
        return ProfitMode;
    }

    public void setProfitMode(int profitMode) {
        ProfitMode = profitMode;
    }

    public double getSpread() {
        return Spread;
    }

    public void setSpread(double spread) {
        Spread = spread;
    }

    public int getSpreadFixed() {
        return SpreadFixed;
    }

    public void setSpreadFixed(int spreadFixed) {
        SpreadFixed = spreadFixed;
    }

    public double getSwapLong() {
        return SwapLong;
    }

    public void setSwapLong(double swapLong) {
        SwapLong = swapLong;
    }

    public double getSwapShort() {
        return SwapShort;
    }

    public void setSwapShort(double swapShort) {
        SwapShort = swapShort;
    }

    public int getSwapRollover3days() {
        return SwapRollover3days;
    }

    public void setSwapRollover3days(int swapRollover3days) {
        SwapRollover3days = swapRollover3days;
    }

    public int getSwapType() {
        return SwapType;
    }

    public void setSwapType(int swapType) {
        SwapType = swapType;
    }

    public double getNumStep() {
        return NumStep;
    }

    public void setNumStep(double numStep) {
        NumStep = numStep;
    }

    public String getMarginCurrency() {
        return MarginCurrency;
    }

    public void setMarginCurrency(String marginCurrency) {
        MarginCurrency = marginCurrency;
    }

    public double getMarginDivider() {
        return MarginDivider;
    }

    public void setMarginDivider(double marginDivider) {
        MarginDivider = marginDivider;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * symbol.
     */
    public List<SymbolItemResponse.SessionsBean> getTradeSessions() {
        return TradeSessions;
    }

    /**
     * Keeps the caller's reference as is; later changes to that list are visible here, and null is
     * accepted.
     */
    public void setTradeSessions(List<SymbolItemResponse.SessionsBean> tradeSessions) {
        TradeSessions = tradeSessions;
    }

    public double getOpenWeekly() {
        return OpenWeekly;
    }

    public void setOpenWeekly(double openWeekly) {
        OpenWeekly = openWeekly;
    }

    public double getOpenMonthly() {
        return OpenMonthly;
    }

    public void setOpenMonthly(double openMonthly) {
        OpenMonthly = openMonthly;
    }

    public double getOpen3Month() {
        return Open3Month;
    }

    public void setOpen3Month(double open3Month) {
        Open3Month = open3Month;
    }

    public double getOpen6Month() {
        return Open6Month;
    }

    public void setOpen6Month(double open6Month) {
        Open6Month = open6Month;
    }

    public double getPipValue() {
        return PipValue;
    }

    public void setPipValue(double pipValue) {
        PipValue = pipValue;
    }

    public String getMargin() {
        return Margin;
    }

    public void setMargin(String margin) {
        Margin = margin;
    }

    public String getOvernight() {
        return Overnight;
    }

    public void setOvernight(String overnight) {
        Overnight = overnight;
    }

    public String getHedging() {
        return Hedging;
    }

    public void setHedging(String hedging) {
        Hedging = hedging;
    }

    public String getQuotedCurrency() {
        return QuotedCurrency;
    }

    public void setQuotedCurrency(String quotedCurrency) {
        QuotedCurrency = quotedCurrency;
    }

    public int getLeverageLimit() {
        return LeverageLimit;
    }

    public void setLeverageLimit(int leverageLimit) {
        LeverageLimit = leverageLimit;
    }

    public boolean getSwapEnable() {
        return SwapEnable;
    }

    public void setSwapEnable(boolean swapEnable) {
        SwapEnable = swapEnable;
    }

    public String getContractSizeUnit() {
        return ContractSizeUnit;
    }

    public void setContractSizeUnit(String contractSizeUnit) {
        ContractSizeUnit = contractSizeUnit;
    }

    public double getMarginHedged() {
        return MarginHedged;
    }

    public void setMarginHedged(double marginHedged) {
        MarginHedged = marginHedged;
    }

    public double getMarginInitial() {
        return MarginInitial;
    }

    public void setMarginInitial(double marginInitial) {
        MarginInitial = marginInitial;
    }

    public double getMarginMode() {
        return MarginMode;
    }

    public void setMarginMode(double marginMode) {
        MarginMode = marginMode;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    /**
     * Overrides the base-class accessor, so any price formatting done through the base type uses
     * this value.
     */
    @Override
    public int getDigits() {
        return digits;
    }

    public void setDigits(int digits) {
        this.digits = digits;
    }

    public int getLot_max() {
        return lot_max;
    }

    public void setLot_max(int lot_max) {
        this.lot_max = lot_max;
    }

    public int getLot_min() {
        return lot_min;
    }

    public void setLot_min(int lot_min) {
        this.lot_min = lot_min;
    }

    public int getLot_step() {
        return Lot_step;
    }

    public void setLot_step(int lot_step) {
        Lot_step = lot_step;
    }

    public int getStops_level() {
        return stops_level;
    }

    public void setStops_level(int stops_level) {
        this.stops_level = stops_level;
    }

    /**
     * Returns the quote with every ASCII space and no-break space (U+00A0) removed, and an empty
     * string for null or empty text. For example "1 234.56" becomes "1234.56", and a value made
     * only of spaces becomes "". Tabs and other whitespace are kept. Both replaceAll patterns are
     * single literal characters, so regex syntax plays no part.
     */
    public String getAsk() {
        if (!TextUtils.isEmpty(ask)) {
            return ask.replaceAll(" ", "").replaceAll("\u00A0", "");
        } else {
            return "";
        }
    }

    /**
     * Stores the text unchanged; all cleaning happens on read.
     */
    public void setAsk(String ask) {
        this.ask = ask;
    }

    /**
     * Same cleaning as getAsk: spaces and no-break spaces are dropped, and null or empty text
     * gives "".
     */
    public String getBid() {
        if (!TextUtils.isEmpty(bid)) {
            return bid.replaceAll(" ", "").replaceAll("\u00A0", "");
        } else {
            return "";
        }
    }

    /**
     * Stores the text unchanged; getBid strips spaces only when it is read.
     */
    public void setBid(String bid) {
        this.bid = bid;
    }

    public String getCurrencyProfit() {
        return currencyProfit;
    }

    public void setCurrencyProfit(String currencyProfit) {
        this.currencyProfit = currencyProfit;
    }

    public double getInitmargin() {
        return initmargin;
    }

    public void setInitmargin(double initmargin) {
        this.initmargin = initmargin;
    }

    public double getHedged() {
        return hedged;
    }

    public void setHedged(double hedged) {
        this.hedged = hedged;
    }

    public double getTickSize() {
        return TickSize;
    }

    public void setTickSize(double tickSize) {
        TickSize = tickSize;
    }

    public double getTickValue() {
        return tickValue;
    }

    public void setTickValue(double tickValue) {
        this.tickValue = tickValue;
    }

    public double getContractsize() {
        return contractsize;
    }

    public void setContractsize(double contractsize) {
        this.contractsize = contractsize;
    }

    public int getMargincal() {
        return margincal;
    }

    public void setMargincal(int margincal) {
        this.margincal = margincal;
    }

    public int getProfitcal() {
        return profitcal;
    }

    public void setProfitcal(int profitcal) {
        this.profitcal = profitcal;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMargin_currency() {
        return margin_currency;
    }

    public void setMargin_currency(String margin_currency) {
        this.margin_currency = margin_currency;
    }

    public int getLeverage() {
        return leverage;
    }

    public void setLeverage(int leverage) {
        this.leverage = leverage;
    }

    public int getInsType() {
        return InsType;
    }

    public void setInsType(int insType) {
        InsType = insType;
    }

    public boolean isMiss() {
        return isMiss;
    }

    public void setMiss(boolean miss) {
        isMiss = miss;
    }

    public double getPercentage() {
        return percentage;
    }

    public void setPercentage(double percentage) {
        this.percentage = percentage;
    }

    /**
     * Orders by the title from the base class in that value's natural order, comparing this title
     * against the other's, so sorting is ascending by title.
     */
    @Override
    public int compareTo(@NonNull MT4Symbol another) {
        return getTitle().compareTo(another.getTitle());
    }


    /**
     * Null until a response is set, and also after unparceling if a null response was written.
     */
    public PriceEventResponse getPriceEventResponse() {
        return mPriceEventResponse;
    }

    /**
     * A single volatile write, so readers on other threads see either the old response or the new
     * one.
     */
    public void setPriceEventResponse(PriceEventResponse response) {
        this.mPriceEventResponse = response;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public int getGtcPendings() {
        return GtcPendings;
    }

    public void setGtcPendings(int gtcPendings) {
        GtcPendings = gtcPendings;
    }

    public int getGapLimitation() {
        return GapLimitation;
    }

    public void setGapLimitation(int gapLimitation) {
        GapLimitation = gapLimitation;
    }

    public long getLutime() {
        return lutime;
    }

    public void setLutime(long lutime) {
        this.lutime = lutime;
    }

    public int getLimitStopLevel() {
        return limitStopLevel;
    }

    public void setLimitStopLevel(int limitStopLevel) {
        this.limitStopLevel = limitStopLevel;
    }

    public String getLimitStopLevelUnit() {
        return limitStopLevelUnit;
    }

    public void setLimitStopLevelUnit(String limitStopLevelUnit) {
        this.limitStopLevelUnit = limitStopLevelUnit;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getCalcMode() {
        return calcMode;
    }

    public void setCalcMode(int calcMode) {
        this.calcMode = calcMode;
    }

    public double getFaceValue() {
        return faceValue;
    }

    public void setFaceValue(double faceValue) {
        this.faceValue = faceValue;
    }

    public boolean isProfitByMarket() {
        return profitByMarket;
    }

    public void setProfitByMarket(boolean profitByMarket) {
        this.profitByMarket = profitByMarket;
    }

    public int getCurrencyProfitDigits() {
        return currencyProfitDigits;
    }

    public void setCurrencyProfitDigits(int currencyProfitDigits) {
        this.currencyProfitDigits = currencyProfitDigits;
    }

    /**
     * Separate from symbol; both are parceled and set on their own, and neither setter touches the
     * other.
     */
    public String getMtSymbol() {
        return mtSymbol;
    }

    public void setMtSymbol(String mtSymbol) {
        this.mtSymbol = mtSymbol;
    }

    public String getTimeInForce() {
        return TimeInForce;
    }

    /**
     * Stored as given, with no check against any set of allowed values.
     */
    public void setTimeInForce(String timeInForce) {
        TimeInForce = timeInForce;
    }
}
