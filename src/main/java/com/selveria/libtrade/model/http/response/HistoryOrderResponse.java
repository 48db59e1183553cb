/*
 * Gson maps one JSON object into HistoryOrderResponse, whose summary numbers sit beside an "items"
 * array of HistoryOrderListModel records, and each of those carries its own "deals" array of
 * DealsBean records. Gson writes the private fields by reflection from the keys named in each
 * @SerializedName, bypassing the setters, and the getters hand back those same values and list
 * references. Nothing is computed, checked or sorted here. A key that is missing or sent as null
 * leaves a primitive at 0 and a reference at null, so callers must test the lists before
 * iterating.
 */
package com.selveria.libtrade.model.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson builds this through the implicit no-argument constructor, so every field starts at its Java
 * default and only keys present in the JSON overwrite it.
 */
public class HistoryOrderResponse {

    /**
     * Taken as sent, and nothing here ties it to items.size(), so the two can disagree; a JSON
     * value above 2,147,483,647, or with a fraction such as 3.5, makes Gson fail the whole parse
     * rather than truncate it.
     */
    @SerializedName("total")
    private int total;
    /**
     * Read as sent rather than summed from items; if a caller recomputes it from item profits,
     * binary rounding can change the last digits, as 0.1 + 0.2 gives 0.30000000000000004.
     */
    @SerializedName("totalProfit")
    private double totalProfit;
    @SerializedName("totalVolume")
    private double totalVolume;
    /**
     * Null when the key is missing or null, empty for an empty array; the ArrayList Gson builds is
     * the same object getItems returns, so changing it changes this response.
     */
    @SerializedName("items")
    private List<HistoryOrderListModel> items;

    public List<HistoryOrderListModel> getItems() {
        return items;
    }

    public int getTotal() {
        return total;
    }

    public double getTotalProfit() {
        return totalProfit;
    }

    public double getTotalVolume() {
        return totalVolume;
    }

    /**
     * Stores the caller's list itself with no copy or null check, so later edits the caller makes
     * show through getItems.
     */
    public void setItems(List<HistoryOrderListModel> items) {
        this.items = items;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalProfit(double totalProfit) {
        this.totalProfit = totalProfit;
    }

    public void setTotalVolume(double totalVolume) {
        this.totalVolume = totalVolume;
    }

    /**
     * Declared static so Gson can create each element of "items" with no HistoryOrderResponse
     * instance; a non-static inner class would need an enclosing object for its constructor.
     */
    public static class HistoryOrderListModel {

        /**
         * Kept as a raw int code; this class attaches no meaning to its values, and a missing key
         * reads as 0.
         */
        @SerializedName("action")
        private int action;
        @SerializedName("comment")
        private String comment;
        /**
         * Stored apart from profit, as swap is; nothing here nets either of them into profit or
         * totalProfit.
         */
        @SerializedName("commission")
        private double commission;
        /**
         * Whole numbers only in this class: Gson accepts 100 or 100.0 here but rejects 0.5, while
         * LimitOrderItemResponse and PositionOrderItemResponse read the same key into a double.
         */
        @SerializedName("contractSize")
        private int contractSize;
        /**
         * digits and digitsCurrency are only stored; nothing in this class rounds or formats the
         * prices below with them.
         */
        @SerializedName("digits")
        private int digits;
        @SerializedName("digitsCurrency")
        private int digitsCurrency;
        @SerializedName("login")
        private int login;
        /**
         * mtSymbol and symbol come from different keys, and neither is derived from the other
         * here.
         */
        @SerializedName("mtSymbol")
        private String mtSymbol;
        /**
         * Held as int, while LimitOrderItemResponse and PositionOrderItemResponse hold their
         * positionID as long, so a value above 2,147,483,647 that those classes accept makes Gson
         * fail on this one.
         */
        @SerializedName("position")
        private int position;
        /**
         * The average close and open prices arrive already computed; nothing here derives them
         * from the deals list.
         */
        @SerializedName("priceCloseAvg")
        private double priceCloseAvg;
        @SerializedName("priceOpenAvg")
        private double priceOpenAvg;
        /**
         * A missing or null key leaves 0.0, which cannot be told apart from a sent 0, so this
         * field alone does not show whether a level was set; the same holds for priceTP.
         */
        @SerializedName("priceSL")
        private double priceSL;
        @SerializedName("priceTP")
        private double priceTP;
        @SerializedName("profit")
        private double profit;
        @SerializedName("swap")
        private double swap;
        @SerializedName("symbol")
        private String symbol;
        /**
         * Held as long, so values past int's 2,147,483,647 limit, such as 1,700,000,000,000, still
         * parse; no unit or time zone is applied here, and nothing checks that timeClosed follows
         * timeOpen.
         */
        @SerializedName("timeClosed")
        private long timeClosed;
        @SerializedName("timeOpen")
        private long timeOpen;
        /**
         * Stored as sent; nothing checks that volumeClose stays at or below volumeOpen.
         */
        @SerializedName("volumeClose")
        private double volumeClose;
        @SerializedName("volumeOpen")
        private double volumeOpen;
        /**
         * Null when absent; each element becomes the DealsBean declared below, not the class of
         * the same simple name in LimitOrderItemResponse.
         */
        @SerializedName("deals")
        private List<DealsBean> deals;

        public int getAction() {
            return action;
        }

        public String getComment() {
            return comment;
        }

        public double getCommission() {
            return commission;
        }

        public int getContractSize() {
            return contractSize;
        }

        public int getDigits() {
            return digits;
        }

        public int getDigitsCurrency() {
            return digitsCurrency;
        }

        public int getLogin() {
            return login;
        }

        public String getMtSymbol() {
            return mtSymbol;
        }

        public int getPosition() {
            return position;
        }

        public double getPriceCloseAvg() {
            return priceCloseAvg;
        }

        public double getPriceOpenAvg() {
            return priceOpenAvg;
        }

        public double getPriceSL() {
            return priceSL;
        }

        public double getPriceTP() {
            return priceTP;
        }

        public double getProfit() {
            return profit;
        }

        public double getSwap() {
            return swap;
        }

        public String getSymbol() {
            return symbol;
        }

        public long getTimeClosed() {
            return timeClosed;
        }

        public long getTimeOpen() {
            return timeOpen;
        }

        public double getVolumeClose() {
            return volumeClose;
        }

        public double getVolumeOpen() {
            return volumeOpen;
        }

        /**
         * Returns the stored list reference, so additions or removals made through it alter this
         * item.
         */
        public List<DealsBean> getDeals() {
            return deals;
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

        public void setContractSize(int contractSize) {
            this.contractSize = contractSize;
        }

        public void setDigits(int digits) {
            this.digits = digits;
        }

        public void setDigitsCurrency(int digitsCurrency) {
            this.digitsCurrency = digitsCurrency;
        }

        public void setLogin(int login) {
            this.login = login;
        }

        public void setMtSymbol(String mtSymbol) {
            this.mtSymbol = mtSymbol;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setPriceCloseAvg(double priceCloseAvg) {
            this.priceCloseAvg = priceCloseAvg;
        }

        public void setPriceOpenAvg(double priceOpenAvg) {
            this.priceOpenAvg = priceOpenAvg;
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

        public void setSwap(double swap) {
            this.swap = swap;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public void setTimeClosed(long timeClosed) {
            this.timeClosed = timeClosed;
        }

        public void setTimeOpen(long timeOpen) {
            this.timeOpen = timeOpen;
        }

        public void setVolumeClose(double volumeClose) {
            this.volumeClose = volumeClose;
        }

        public void setVolumeOpen(double volumeOpen) {
            this.volumeOpen = volumeOpen;
        }

        /**
         * Replaces the list reference as given, with no copy and no null check.
         */
        public void setDeals(List<DealsBean> deals) {
            this.deals = deals;
        }

        /**
         * Static for the same reason as its enclosing class: Gson creates each element of "deals"
         * with no enclosing instance.
         */
        public static class DealsBean {

            @SerializedName("action")
            private int action;
            @SerializedName("comment")
            private String comment;
            @SerializedName("commission")
            private double commission;
            @SerializedName("contractSize")
            private int contractSize;
            /**
             * Limited to int range; a larger ID aborts the parse rather than wrapping to a
             * negative number.
             */
            @SerializedName("dealID")
            private int dealID;
            @SerializedName("digits")
            private int digits;
            @SerializedName("digitsCurrency")
            private int digitsCurrency;
            /**
             * Raw int code kept as received; this class gives its values no meaning.
             */
            @SerializedName("entry")
            private int entry;
            @SerializedName("login")
            private int login;
            /**
             * marketAsk and marketBid are stored independently of price; nothing here checks one
             * against another.
             */
            @SerializedName("marketAsk")
            private double marketAsk;
            @SerializedName("marketBid")
            private double marketBid;
            @SerializedName("mtSymbol")
            private String mtSymbol;
            @SerializedName("positionID")
            private int positionID;
            @SerializedName("price")
            private double price;
            @SerializedName("pricePosition")
            private double pricePosition;
            @SerializedName("priceSL")
            private double priceSL;
            @SerializedName("priceTP")
            private double priceTP;
            @SerializedName("profit")
            private double profit;
            @SerializedName("storage")
            private double storage;
            @SerializedName("symbol")
            private String symbol;
            /**
             * A long here, unlike the double timeMsc of LimitOrderItemResponse.DealsBean, so a
             * value sent with a fraction such as 1.5 fails to parse in this class.
             */
            @SerializedName("timeMsc")
            private long timeMsc;
            /**
             * volumeClosedExt and volumeExt are read from separate keys and never reconciled here.
             */
            @SerializedName("volumeClosedExt")
            private double volumeClosedExt;
            @SerializedName("volumeExt")
            private double volumeExt;

            public int getAction() {
                return action;
            }

            public String getComment() {
                return comment;
            }

            public double getCommission() {
                return commission;
            }

            public int getContractSize() {
                return contractSize;
            }

            public int getDealID() {
                return dealID;
            }

            public int getDigits() {
                return digits;
            }

            public int getDigitsCurrency() {
                return digitsCurrency;
            }

            public int getEntry() {
                return entry;
            }

            public int getLogin() {
                return login;
            }

            public double getMarketAsk() {
                return marketAsk;
            }

            public double getMarketBid() {
                return marketBid;
            }

            public String getMtSymbol() {
                return mtSymbol;
            }

            public int getPositionID() {
                return positionID;
            }

            public double getPrice() {
                return price;
            }

            public double getPricePosition() {
                return pricePosition;
            }

            public double getPriceSL() {
                return priceSL;
            }

            public double getPriceTP() {
                return priceTP;
            }

            public double getProfit() {
                return profit;
            }

            public double getStorage() {
                return storage;
            }

            public String getSymbol() {
                return symbol;
            }

            public long getTimeMsc() {
                return timeMsc;
            }

            public double getVolumeClosedExt() {
                return volumeClosedExt;
            }

            public double getVolumeExt() {
                return volumeExt;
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

            public void setContractSize(int contractSize) {
                this.contractSize = contractSize;
            }

            public void setDealID(int dealID) {
                this.dealID = dealID;
            }

            public void setDigits(int digits) {
                this.digits = digits;
            }

            public void setDigitsCurrency(int digitsCurrency) {
                this.digitsCurrency = digitsCurrency;
            }

            public void setEntry(int entry) {
                this.entry = entry;
            }

            public void setLogin(int login) {
                this.login = login;
            }

            public void setMarketAsk(double marketAsk) {
                this.marketAsk = marketAsk;
            }

            public void setMarketBid(double marketBid) {
                this.marketBid = marketBid;
            }

            public void setMtSymbol(String mtSymbol) {
                this.mtSymbol = mtSymbol;
            }

            public void setPositionID(int positionID) {
                this.positionID = positionID;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setPricePosition(double pricePosition) {
                this.pricePosition = pricePosition;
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

            public void setStorage(double storage) {
                this.storage = storage;
            }

            public void setSymbol(String symbol) {
                this.symbol = symbol;
            }

            public void setTimeMsc(long timeMsc) {
                this.timeMsc = timeMsc;
            }

            public void setVolumeClosedExt(double volumeClosedExt) {
                this.volumeClosedExt = volumeClosedExt;
            }

            public void setVolumeExt(double volumeExt) {
                this.volumeExt = volumeExt;
            }
        }
    }
}
