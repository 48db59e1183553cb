/*
 * Maps a JSON page of log entries through Gson into a count and an items array. Each item becomes
 * an ItemsBean holding a login number, message text, a source code and a timeMsc value. Values
 * pass unchecked from the JSON keys named in the annotations to the getters.
 */
package com.selveria.libtrade.model.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TradeLogResponse {
    /**
     * count : 1
     * items : [{"login":0,"message":"string","source":0,"timeMsc":0}]
     */

    @SerializedName("count")
    private int count;
    /**
     * Stays null when the JSON has no items key; count is never compared with the list size.
     */
    @SerializedName("items")
    private List<ItemsBean> items;

    public int getCount() {
        return count;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean {
        /**
         * login : 0
         * message : string
         * source : 0
         * timeMsc : 0
         */

        @SerializedName("login")
        private int login;
        @SerializedName("message")
        private String message;
        @SerializedName("source")
        private int source;
        /**
         * Read as a long, so values beyond the int range still parse.
         */
        @SerializedName("timeMsc")
        private long timeMsc;

        public int getLogin() {
            return login;
        }

        public String getMessage() {
            return message;
        }

        public int getSource() {
            return source;
        }

        public long getTimeMsc() {
            return timeMsc;
        }

        public void setLogin(int login) {
            this.login = login;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public void setTimeMsc(long timeMsc) {
            this.timeMsc = timeMsc;
        }
    }
}
