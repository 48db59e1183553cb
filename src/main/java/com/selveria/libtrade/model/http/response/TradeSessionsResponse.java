/*
 * Describes trading sessions per symbol as parsed from JSON: a total and a list of items, each
 * with a symbol, a type code, an open time, a close time and a list of breaks. Each break is a
 * From–To pair. Every time is a TimeBean of hour and minute, used for Open, Close and both ends of
 * each break. The class only holds the parsed values; no session arithmetic happens here.
 */
package com.selveria.libtrade.model.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TradeSessionsResponse {


    /**
     * Total : 1
     * Items : [{"Symbol":"","Type":0,"Open":{"Hour":0,"Minute":0},"Close":{"Hour":0,"Minute":0},"Break":[{"From":{"Hour":0,"Minute":0},"To":{"Hour":0,"Minute":0}}]}]
     */

    private int Total;
    /**
     * Total and Items carry no SerializedName, so their JSON keys come from the field names under
     * the Gson naming rule in use; under Gson's default rule these are the capitalized keys Total
     * and Items shown in the sample.
     */
    private List<ItemsBean> Items;

    public List<ItemsBean> getItems() {
        return Items;
    }

    public int getTotal() {
        return Total;
    }

    public void setItems(List<ItemsBean> items) {
        Items = items;
    }

    public void setTotal(int total) {
        Total = total;
    }

    public static class ItemsBean {
        /**
         * Symbol :
         * Type : 0
         * Open : {"Hour":0,"Minute":0}
         * Close : {"Hour":0,"Minute":0}
         * Break : [{"From":{"Hour":0,"Minute":0},"To":{"Hour":0,"Minute":0}}]
         */

        private String Symbol;
        /**
         * Type stays a raw int code; nothing here interprets it.
         */
        private int Type;
        private TimeBean Open;
        private TimeBean Close;
        /**
         * This is the only annotated field here; it binds the JSON key Break to breakList, which
         * is null if the key is absent.
         */
        @SerializedName("Break")
        private List<BreakBean> breakList;

        public List<BreakBean> getBreakList() {
            return breakList;
        }

        public TimeBean getClose() {
            return Close;
        }

        public TimeBean getOpen() {
            return Open;
        }

        public String getSymbol() {
            return Symbol;
        }

        public int getType() {
            return Type;
        }

        public void setBreakList(List<BreakBean> breakList) {
            this.breakList = breakList;
        }

        public void setClose(TimeBean close) {
            Close = close;
        }

        public void setOpen(TimeBean open) {
            Open = open;
        }

        public void setSymbol(String symbol) {
            Symbol = symbol;
        }

        public void setType(int type) {
            Type = type;
        }

        /**
         * Hour and Minute are plain ints with no range check, so values such as 24 or 60 pass
         * through unchanged.
         */
        public static class TimeBean {
            /**
             * Hour : 0
             * Minute : 0
             */

            private int Hour;
            private int Minute;

            public int getHour() {
                return Hour;
            }

            public int getMinute() {
                return Minute;
            }

            public void setHour(int hour) {
                Hour = hour;
            }

            public void setMinute(int minute) {
                Minute = minute;
            }
        }

        public static class BreakBean {
            /**
             * From : {"Hour":0,"Minute":0}
             * To : {"Hour":0,"Minute":0}
             */

            private TimeBean From;
            private TimeBean To;

            public TimeBean getFrom() {
                return From;
            }

            public TimeBean getTo() {
                return To;
            }

            public void setFrom(TimeBean from) {
                From = from;
            }

            public void setTo(TimeBean to) {
                To = to;
            }
        }
    }
}
