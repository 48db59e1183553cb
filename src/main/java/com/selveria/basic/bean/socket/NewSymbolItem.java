/*
 * Carries one symbol's description and trading settings as plain mutable data: prices, margin,
 * swap, quantity-step and session fields, each with a getter and a setter and no checks or derived
 * values. The fields use capitalised names while the accessors follow bean naming, so the property
 * for the field Ask is ask. Three setters exist in both double and int forms, and each int form
 * widens into the same double field. Lists are stored and returned by reference.
 */
package com.selveria.basic.bean.socket;

import java.util.List;

public class NewSymbolItem {

    /**
     * Ask and Bid are independent doubles; nothing here keeps Ask at or above Bid or derives
     * Spread from them, so each must be set on its own.
     */
    private double Ask;
    private double Bid;
    /**
     * The mode, policy and type fields from here on are raw int codes; the class gives them no
     * meaning and accepts any value, including negatives.
     */
    private int CalculationMode;
    /**
     * Boolean fields default to false, so an item built without calling their setters reports
     * every enable flag, and Default, as false.
     */
    private boolean CloseEnable;
    /**
     * The four CondDist values are ints, so only whole numbers fit; a fractional amount would need
     * an explicit cast, which drops the fraction, before it could be set.
     */
    private int CondDistEntryLimit;
    private int CondDistEntryStop;
    private int CondDistLimitForTrade;
    private int CondDistStopForTrade;
    /**
     * ContractSize is an int, while ContractSizeUnit, declared at the end, is a separate String;
     * this class never combines the two.
     */
    private int ContractSize;
    private String Currency;
    /**
     * Default is a legal field name because Java keywords are lower case; its accessor is
     * isDefault.
     */
    private boolean Default;
    private String Description;
    /**
     * Digits is an int that defaults to 0; nothing in this class uses it to round Ask, Bid or any
     * other price.
     */
    private int Digits;
    private int ExpirationType;
    private int FillingPolicy;
    private int FreezeLevel;
    private int GTCMode;
    private int GapLimitation;
    private String Group;
    private String GroupText;
    private int GtcPendings;
    /**
     * Hedging is declared as a double, so fractional values are kept rather than truncated.
     */
    private double Hedging;
    /**
     * ID is a String while LabelID below is an int; the two are stored independently.
     */
    private String ID;
    private int LabelID;
    private int LeverageLimit;
    private double Limit;
    /**
     * The margin group, MarginMode included, is declared double, so getMarginMode returns a double
     * even when a whole number was set: 2 reads back as 2.0.
     */
    private double Margin;
    private String MarginCurrency;
    private double MarginDivider;
    private double MarginHedged;
    private double MarginInitial;
    private double MarginMode;
    /**
     * No setter relates MaxNum, MinNum and NumStep to each other, so MinNum may exceed MaxNum and
     * NumStep may be zero or negative.
     */
    private double MaxNum;
    private double MinNum;
    private double NumStep;
    /**
     * The five Open values are unrelated doubles; each stays 0.0 until its own setter runs.
     */
    private double Open;
    private double Open3Month;
    private double Open6Month;
    private boolean OpenEnable;
    private double OpenMonthly;
    private double OpenWeekly;
    private double Overnight;
    private double PipCost;
    private double PipValue;
    private int ProfitMode;
    private String QuotedCurrency;
    private boolean ShowEnable;
    private double Spread;
    /**
     * SpreadBalance is a String, Spread a double and SpreadFixed an int, so the three are stored
     * in different forms and none is derived from another.
     */
    private String SpreadBalance;
    private int SpreadFixed;
    private String StandardSymbol;
    private int StopsLevel;
    /**
     * This flag is read through getSwapEnable rather than an is-prefixed getter, so callers must
     * use that name.
     */
    private boolean SwapEnable;
    private double SwapLong;
    /**
     * SwapRollover3days is an int, unlike the double SwapLong and SwapShort around it.
     */
    private int SwapRollover3days;
    private double SwapShort;
    private int SwapType;
    private String Symbol;
    /**
     * TickSize and TickValue are doubles; TickValue also has an int setter at the end of the class
     * that widens its argument.
     */
    private double TickSize;
    private double TickValue;
    private String Title;
    private boolean TradeEnable;
    private int TradeMode;
    private int TradeType;
    /**
     * Icons and TradeSessions start as null and are kept by reference: the list given to the
     * setter is the one the getter returns, so later edits to it show through this item.
     */
    private List<String> Icons;
    private List<String> TradeSessions;
    private String ContractSizeUnit;

    public double getAsk() {
        return Ask;
    }

    public double getBid() {
        return Bid;
    }

    public int getCalculationMode() {
        return CalculationMode;
    }

    public int getCondDistEntryLimit() {
        return CondDistEntryLimit;
    }

    public int getCondDistEntryStop() {
        return CondDistEntryStop;
    }

    public int getCondDistLimitForTrade() {
        return CondDistLimitForTrade;
    }

    public int getCondDistStopForTrade() {
        return CondDistStopForTrade;
    }

    public int getContractSize() {
        return ContractSize;
    }

    public String getContractSizeUnit() {
        return ContractSizeUnit;
    }

    public String getCurrency() {
        return Currency;
    }

    public String getDescription() {
        return Description;
    }

    public int getDigits() {
        return Digits;
    }

    public int getExpirationType() {
        return ExpirationType;
    }

    public int getFillingPolicy() {
        return FillingPolicy;
    }

    public int getFreezeLevel() {
        return FreezeLevel;
    }

    public int getGTCMode() {
        return GTCMode;
    }

    public int getGapLimitation() {
        return GapLimitation;
    }

    public String getGroup() {
        return Group;
    }

    public String getGroupText() {
        return GroupText;
    }

    public int getGtcPendings() {
        return GtcPendings;
    }

    public double getHedging() {
        return Hedging;
    }

    public String getID() {
        return ID;
    }

    public List<String> getIcons() {
        return Icons;
    }

    public int getLabelID() {
        return LabelID;
    }

    public int getLeverageLimit() {
        return LeverageLimit;
    }

    public double getLimit() {
        return Limit;
    }

    public double getMargin() {
        return Margin;
    }

    public String getMarginCurrency() {
        return MarginCurrency;
    }

    public double getMarginDivider() {
        return MarginDivider;
    }

    public double getMarginHedged() {
        return MarginHedged;
    }

    public double getMarginInitial() {
        return MarginInitial;
    }

    public double getMarginMode() {
        return MarginMode;
    }

    public double getMaxNum() {
        return MaxNum;
    }

    public double getMinNum() {
        return MinNum;
    }

    public double getNumStep() {
        return NumStep;
    }

    public double getOpen() {
        return Open;
    }

    public double getOpen3Month() {
        return Open3Month;
    }

    public double getOpen6Month() {
        return Open6Month;
    }

    public double getOpenMonthly() {
        return OpenMonthly;
    }

    public double getOpenWeekly() {
        return OpenWeekly;
    }

    public double getOvernight() {
        return Overnight;
    }

    public double getPipCost() {
        return PipCost;
    }

    public double getPipValue() {
        return PipValue;
    }

    public int getProfitMode() {
        return ProfitMode;
    }

    public String getQuotedCurrency() {
        return QuotedCurrency;
    }

    public double getSpread() {
        return Spread;
    }

    public String getSpreadBalance() {
        return SpreadBalance;
    }

    public int getSpreadFixed() {
        return SpreadFixed;
    }

    public String getStandardSymbol() {
        return StandardSymbol;
    }

    public int getStopsLevel() {
        return StopsLevel;
    }

    public boolean getSwapEnable() {
        return SwapEnable;
    }

    public double getSwapLong() {
        return SwapLong;
    }

    public int getSwapRollover3days() {
        return SwapRollover3days;
    }

    public double getSwapShort() {
        return SwapShort;
    }

    public int getSwapType() {
        return SwapType;
    }

    public String getSymbol() {
        return Symbol;
    }

    public double getTickSize() {
        return TickSize;
    }

    public double getTickValue() {
        return TickValue;
    }

    public String getTitle() {
        return Title;
    }

    public int getTradeMode() {
        return TradeMode;
    }

    public List<String> getTradeSessions() {
        return TradeSessions;
    }

    public int getTradeType() {
        return TradeType;
    }

    /**
     * The is-prefixed getters cover five of the boolean fields; SwapEnable is read through
     * getSwapEnable instead.
     */
    public boolean isCloseEnable() {
        return CloseEnable;
    }

    public boolean isDefault() {
        return Default;
    }

    public boolean isOpenEnable() {
        return OpenEnable;
    }

    public boolean isShowEnable() {
        return ShowEnable;
    }

    public boolean isTradeEnable() {
        return TradeEnable;
    }

    public void setAsk(double Ask) {
        this.Ask = Ask;
    }

    public void setBid(double Bid) {
        this.Bid = Bid;
    }

    public void setCalculationMode(int CalculationMode) {
        this.CalculationMode = CalculationMode;
    }

    public void setCloseEnable(boolean CloseEnable) {
        this.CloseEnable = CloseEnable;
    }

    public void setCondDistEntryLimit(int CondDistEntryLimit) {
        this.CondDistEntryLimit = CondDistEntryLimit;
    }

    public void setCondDistEntryStop(int CondDistEntryStop) {
        this.CondDistEntryStop = CondDistEntryStop;
    }

    public void setCondDistLimitForTrade(int CondDistLimitForTrade) {
        this.CondDistLimitForTrade = CondDistLimitForTrade;
    }

    public void setCondDistStopForTrade(int CondDistStopForTrade) {
        this.CondDistStopForTrade = CondDistStopForTrade;
    }

    /**
     * Takes an int to match the field, so a fractional contract size cannot be passed without an
     * explicit cast that drops the fraction.
     */
    public void setContractSize(int ContractSize) {
        this.ContractSize = ContractSize;
    }

    public void setContractSizeUnit(String ContractSizeUnit) {
        this.ContractSizeUnit = ContractSizeUnit;
    }

    public void setCurrency(String Currency) {
        this.Currency = Currency;
    }

    public void setDefault(boolean Default) {
        this.Default = Default;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public void setDigits(int Digits) {
        this.Digits = Digits;
    }

    public void setExpirationType(int ExpirationType) {
        this.ExpirationType = ExpirationType;
    }

    public void setFillingPolicy(int FillingPolicy) {
        this.FillingPolicy = FillingPolicy;
    }

    public void setFreezeLevel(int FreezeLevel) {
        this.FreezeLevel = FreezeLevel;
    }

    public void setGTCMode(int GTCMode) {
        this.GTCMode = GTCMode;
    }

    public void setGapLimitation(int GapLimitation) {
        this.GapLimitation = GapLimitation;
    }

    public void setGroup(String Group) {
        this.Group = Group;
    }

    public void setGroupText(String GroupText) {
        this.GroupText = GroupText;
    }

    public void setGtcPendings(int GtcPendings) {
        this.GtcPendings = GtcPendings;
    }

    public void setHedging(double Hedging) {
        this.Hedging = Hedging;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    /**
     * Stores the caller's list itself, not a copy; passing null sets the field back to null.
     */
    public void setIcons(List<String> Icons) {
        this.Icons = Icons;
    }

    public void setLabelID(int LabelID) {
        this.LabelID = LabelID;
    }

    public void setLeverageLimit(int LeverageLimit) {
        this.LeverageLimit = LeverageLimit;
    }

    public void setLimit(double Limit) {
        this.Limit = Limit;
    }

    public void setMargin(double Margin) {
        this.Margin = Margin;
    }

    public void setMarginCurrency(String MarginCurrency) {
        this.MarginCurrency = MarginCurrency;
    }

    public void setMarginDivider(double MarginDivider) {
        this.MarginDivider = MarginDivider;
    }

    public void setMarginHedged(double MarginHedged) {
        this.MarginHedged = MarginHedged;
    }

    public void setMarginInitial(double MarginInitial) {
        this.MarginInitial = MarginInitial;
    }

    /**
     * Accepts a double, and an int argument widens automatically, so setMarginMode(1) stores 1.0.
     */
    public void setMarginMode(double MarginMode) {
        this.MarginMode = MarginMode;
    }

    public void setMaxNum(double MaxNum) {
        this.MaxNum = MaxNum;
    }

    public void setMinNum(double MinNum) {
        this.MinNum = MinNum;
    }

    public void setNumStep(double NumStep) {
        this.NumStep = NumStep;
    }

    public void setOpen(double Open) {
        this.Open = Open;
    }

    public void setOpen3Month(double Open3Month) {
        this.Open3Month = Open3Month;
    }

    public void setOpen6Month(double Open6Month) {
        this.Open6Month = Open6Month;
    }

    public void setOpenEnable(boolean OpenEnable) {
        this.OpenEnable = OpenEnable;
    }

    public void setOpenMonthly(double OpenMonthly) {
        this.OpenMonthly = OpenMonthly;
    }

    public void setOpenWeekly(double OpenWeekly) {
        this.OpenWeekly = OpenWeekly;
    }

    public void setOvernight(double Overnight) {
        this.Overnight = Overnight;
    }

    public void setPipCost(double PipCost) {
        this.PipCost = PipCost;
    }

    public void setPipValue(double PipValue) {
        this.PipValue = PipValue;
    }

    public void setProfitMode(int ProfitMode) {
        this.ProfitMode = ProfitMode;
    }

    public void setQuotedCurrency(String QuotedCurrency) {
        this.QuotedCurrency = QuotedCurrency;
    }

    public void setShowEnable(boolean ShowEnable) {
        this.ShowEnable = ShowEnable;
    }

    public void setSpread(double Spread) {
        this.Spread = Spread;
    }

    public void setSpreadBalance(String SpreadBalance) {
        this.SpreadBalance = SpreadBalance;
    }

    public void setSpreadFixed(int SpreadFixed) {
        this.SpreadFixed = SpreadFixed;
    }

    public void setStandardSymbol(String StandardSymbol) {
        this.StandardSymbol = StandardSymbol;
    }

    public void setStopsLevel(int StopsLevel) {
        this.StopsLevel = StopsLevel;
    }

    public void setSwapEnable(boolean SwapEnable) {
        this.SwapEnable = SwapEnable;
    }

    public void setSwapLong(double SwapLong) {
        this.SwapLong = SwapLong;
    }

    public void setSwapRollover3days(int SwapRollover3days) {
        this.SwapRollover3days = SwapRollover3days;
    }

    public void setSwapShort(double SwapShort) {
        this.SwapShort = SwapShort;
    }

    public void setSwapType(int SwapType) {
        this.SwapType = SwapType;
    }

    public void setSymbol(String Symbol) {
        this.Symbol = Symbol;
    }

    public void setTickSize(double TickSize) {
        this.TickSize = TickSize;
    }

    public void setTickValue(double TickValue) {
        this.TickValue = TickValue;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public void setTradeEnable(boolean TradeEnable) {
        this.TradeEnable = TradeEnable;
    }

    public void setTradeMode(int TradeMode) {
        this.TradeMode = TradeMode;
    }

    public void setTradeSessions(List<String> TradeSessions) {
        this.TradeSessions = TradeSessions;
    }

    public void setTradeType(int TradeType) {
        this.TradeType = TradeType;
    }


    /**
     * Int overload: an int argument picks this method over the double one because an exact match
     * wins, and the value widens before it is stored, so setMinNum(5) leaves MinNum at 5.0, as
     * setMinNum(5.0) would.
     */
    public void setMinNum(int MinNum) {
        this.MinNum = MinNum;
    }

    /**
     * Works the same way as the int setMinNum: setNumStep(1) picks this overload and stores 1.0 in
     * the double field.
     */
    public void setNumStep(int NumStep) {
        this.NumStep = NumStep;
    }

    /**
     * Int form of setTickValue; both overloads assign the one TickValue field, so the last write
     * wins whichever overload made it.
     */
    public void setTickValue(int TickValue) {
        this.TickValue = TickValue;
    }
}
