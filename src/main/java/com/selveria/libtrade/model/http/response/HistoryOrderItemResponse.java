/*
 * Gson target for one historical order: its IDs, type and state, prices, volumes, times, symbol
 * settings and the list of deals tied to it. The class only stores what the JSON carries, and none
 * of its accessors compute, validate or convert values. Each nested DealsBean holds one deal and
 * repeats some order-level fields at deal level, such as symbol, digits, contract size and rate
 * margin. Missing keys leave numbers at 0 and leave strings and the deals list null.
 */
package com.selveria.libtrade.model.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * <p>历史委托单item bean类</p>
 */
public class HistoryOrderItemResponse {

    /**
     * Order and position IDs are ints here, while AssetsResponse keeps positionID as a long. An ID
     * beyond the int range makes Gson fail to parse the whole item rather than truncate the value.
     */
    @SerializedName("orderID")
    private int orderID;
    /**
     * Client order ID string as returned, or null when absent.
     */
    @SerializedName("clOrdID")
    private String clOrdID;
    /**
     * type and state are raw integer codes passed through unchanged; this class has no mapping to
     * names.
     */
    @SerializedName("type")
    private int type;
    @SerializedName("state")
    private int state;
    @SerializedName("positionID")
    private int positionID;
    @SerializedName("login")
    private int login;
    /**
     * Prices are stored as the parsed doubles, with no rounding applied.
     */
    @SerializedName("priceOrder")
    private double priceOrder;
    @SerializedName("priceTP")
    private double priceTP;
    @SerializedName("priceSL")
    private double priceSL;
    /**
     * priceCurrent is stored as parsed; nothing here refreshes it from live prices.
     */
    @SerializedName("priceCurrent")
    private double priceCurrent;
    /**
     * Symbol and comment are plain strings, null when the JSON omits them.
     */
    @SerializedName("symbol")
    private String symbol;
    @SerializedName("comment")
    private String comment;
    @SerializedName("digits")
    private int digits;
    /**
     * The Msc-suffixed times and timeExpiration are longs, so values wider than an int fit.
     * Nothing here converts them or applies timezone to them.
     */
    @SerializedName("timeSetupMsc")
    private long timeSetupMsc;
    @SerializedName("timeExpiration")
    private long timeExpiration;
    @SerializedName("timeDoneMsc")
    private long timeDoneMsc;
    /**
     * volumeInitial and volumeCurrent are doubles here, while the request classes send volume as a
     * long, so the two sides use different number types for volume.
     */
    @SerializedName("volumeInitial")
    private double volumeInitial;
    @SerializedName("volumeCurrent")
    private double volumeCurrent;
    /**
     * Raw int taken from the JSON; this class does not apply it to any of the time fields.
     */
    @SerializedName("timezone")
    private int timezone;
    /**
     * contractSize is an int on the order but a long in DealsBean, so an order value past the int
     * range fails to parse.
     */
    @SerializedName("contractSize")
    private int contractSize;
    @SerializedName("rateMargin")
    private double rateMargin;
    @SerializedName("timeType")
    private int timeType;
    /**
     * Null when the JSON has no deals key, and possibly empty. getDeals returns this same list
     * reference, so callers see and can change its contents.
     */
    @SerializedName("deals")
    private List<DealsBean> deals;

    public String getClOrdID() {
        return clOrdID;
    }

    public String getComment() {
        return comment;
    }

    public int getContractSize() {
        return contractSize;
    }

    public List<DealsBean> getDeals() {
        return deals;
    }

    public int getDigits() {
        return digits;
    }

    public int getLogin() {
        return login;
    }

    /**
     * Returns the int order ID as parsed, or 0 when the JSON had no orderID.
     */
    public int getOrderID() {
        return orderID;
    }

    public int getPositionID() {
        return positionID;
    }

    public double getPriceCurrent() {
        return priceCurrent;
    }

    public double getPriceOrder() {
        return priceOrder;
    }

    public double getPriceSL() {
        return priceSL;
    }

    public double getPriceTP() {
        return priceTP;
    }

    public double getRateMargin() {
        return rateMargin;
    }

    /**
     * Returns the raw state code; callers must interpret it themselves.
     */
    public int getState() {
        return state;
    }

    public String getSymbol() {
        return symbol;
    }

    public long getTimeDoneMsc() {
        return timeDoneMsc;
    }

    public long getTimeExpiration() {
        return timeExpiration;
    }

    public long getTimeSetupMsc() {
        return timeSetupMsc;
    }

    public int getTimeType() {
        return timeType;
    }

    public int getTimezone() {
        return timezone;
    }

    public int getType() {
        return type;
    }

    public double getVolumeCurrent() {
        return volumeCurrent;
    }

    public double getVolumeInitial() {
        return volumeInitial;
    }

    public void setClOrdID(String clOrdID) {
        this.clOrdID = clOrdID;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setContractSize(int contractSize) {
        this.contractSize = contractSize;
    }

    public void setDeals(List<DealsBean> deals) {
        this.deals = deals;
    }

    public void setDigits(int digits) {
        this.digits = digits;
    }

    public void setLogin(int login) {
        this.login = login;
    }

    public void setOrderID(int orderID) {
        this.orderID = orderID;
    }

    public void setPositionID(int positionID) {
        this.positionID = positionID;
    }

    public void setPriceCurrent(double priceCurrent) {
        this.priceCurrent = priceCurrent;
    }

    public void setPriceOrder(double priceOrder) {
        this.priceOrder = priceOrder;
    }

    public void setPriceSL(double priceSL) {
        this.priceSL = priceSL;
    }

    public void setPriceTP(double priceTP) {
        this.priceTP = priceTP;
    }

    public void setRateMargin(double rateMargin) {
        this.rateMargin = rateMargin;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTimeDoneMsc(long timeDoneMsc) {
        this.timeDoneMsc = timeDoneMsc;
    }

    public void setTimeExpiration(long timeExpiration) {
        this.timeExpiration = timeExpiration;
    }

    public void setTimeSetupMsc(long timeSetupMsc) {
        this.timeSetupMsc = timeSetupMsc;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public void setTimezone(int timezone) {
        this.timezone = timezone;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVolumeCurrent(double volumeCurrent) {
        this.volumeCurrent = volumeCurrent;
    }

    public void setVolumeInitial(double volumeInitial) {
        this.volumeInitial = volumeInitial;
    }


    /**
     * One deal under the order. Its orderID and positionID repeat the parent's keys, so each deal
     * can be matched back to its order and position.
     */
    public static class DealsBean {
        /**
         * dealID, orderID and positionID are ints, with the same int-range limit as the parent's
         * IDs.
         */
        @SerializedName("dealID")
        private int dealID;
        @SerializedName("orderID")
        private int orderID;
        @SerializedName("positionID")
        private int positionID;
        /**
         * action and entry are raw integer codes with no mapping here.
         */
        @SerializedName("action")
        private int action;
        @SerializedName("entry")
        private int entry;
        @SerializedName("symbol")
        private String symbol;
        @SerializedName("priceSL")
        private double priceSL;
        @SerializedName("priceTP")
        private double priceTP;
        @SerializedName("comment")
        private String comment;
        @SerializedName("login")
        private int login;
        /**
         * timeMsc is a long and, like the parent's times, is stored without any timezone
         * adjustment.
         */
        @SerializedName("timeMsc")
        private long timeMsc;
        @SerializedName("price")
        private double price;
        @SerializedName("commission")
        private double commission;
        @SerializedName("fee")
        private double fee;
        @SerializedName("profit")
        private double profit;
        /**
         * storage is an int here, unlike the double Storage in AssetsResponse, so its JSON value
         * must be a whole number for Gson to parse it.
         */
        @SerializedName("storage")
        private int storage;
        /**
         * volume and volumeClosed are doubles, with no check that volumeClosed does not exceed
         * volume.
         */
        @SerializedName("volume")
        private double volume;
        @SerializedName("volumeClosed")
        private double volumeClosed;
        @SerializedName("digits")
        private int digits;
        /**
         * contractSize is a long here, wider than the parent order's int field.
         */
        @SerializedName("contractSize")
        private long contractSize;
        /**
         * rateProfit and rateMargin are kept as parsed; this class does not apply them to profit
         * or margin.
         */
        @SerializedName("rateProfit")
        private double rateProfit;
        @SerializedName("rateMargin")
        private double rateMargin;
        /**
         * Per-deal timezone, stored alongside timeMsc without being applied to it.
         */
        @SerializedName("timezone")
        private int timezone;

        public int getAction() {
            return action;
        }

        public String getComment() {
            return comment;
        }

        public double getCommission() {
            return commission;
        }

        public long getContractSize() {
            return contractSize;
        }

        public int getDealID() {
            return dealID;
        }

        public int getDigits() {
            return digits;
        }

        public int getEntry() {
            return entry;
        }

        public double getFee() {
            return fee;
        }

        public int getLogin() {
            return login;
        }

        public int getOrderID() {
            return orderID;
        }

        public int getPositionID() {
            return positionID;
        }

        public double getPrice() {
            return price;
        }

        public double getPriceSL() {
            return priceSL;
        }

        public double getPriceTP() {
            return priceTP;
        }

        /**
         * Profit as reported for this deal; this class does not sum deal profits into an order
         * total.
         */
        public double getProfit() {
            return profit;
        }

        public double getRateMargin() {
            return rateMargin;
        }

        public double getRateProfit() {
            return rateProfit;
        }

        public int getStorage() {
            return storage;
        }

        public String getSymbol() {
            return symbol;
        }

        /**
         * Raw timeMsc value, or 0 if the key was absent.
         */
        public long getTimeMsc() {
            return timeMsc;
        }

        public int getTimezone() {
            return timezone;
        }

        public double getVolume() {
            return volume;
        }

        public double getVolumeClosed() {
            return volumeClosed;
        }

        public void setAction(int action) {
            this.action = action;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setCommission(double commission) {
            this.commission = commission;
        }

        public void setContractSize(long contractSize) {
            this.contractSize = contractSize;
        }

        public void setDealID(int dealID) {
            this.dealID = dealID;
        }

        public void setDigits(int digits) {
            this.digits = digits;
        }

        public void setEntry(int entry) {
            this.entry = entry;
        }

        public void setFee(double fee) {
            this.fee = fee;
        }

        public void setLogin(int login) {
            this.login = login;
        }

        public void setOrderID(int orderID) {
            this.orderID = orderID;
        }

        public void setPositionID(int positionID) {
            this.positionID = positionID;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setPriceSL(double priceSL) {
            this.priceSL = priceSL;
        }

        public void setPriceTP(double priceTP) {
            this.priceTP = priceTP;
        }

        public void setProfit(double profit) {
            this.profit = profit;
        }

        public void setRateMargin(double rateMargin) {
            this.rateMargin = rateMargin;
        }

        public void setRateProfit(double rateProfit) {
            this.rateProfit = rateProfit;
        }

        public void setStorage(int storage) {
            this.storage = storage;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public void setTimeMsc(long timeMsc) {
            this.timeMsc = timeMsc;
        }

        public void setTimezone(int timezone) {
            this.timezone = timezone;
        }

        public void setVolume(double volume) {
            this.volume = volume;
        }

        public void setVolumeClosed(double volumeClosed) {
            this.volumeClosed = volumeClosed;
        }
    }
}
