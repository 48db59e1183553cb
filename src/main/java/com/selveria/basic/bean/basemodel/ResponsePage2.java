/*
 * Gson model for a cursor-style paged reply: data holds the items plus a count and a last-item id,
 * alongside the base fields from BaseResponse.
 */
package com.selveria.basic.bean.basemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponsePage2<T> extends BaseResponse {
    private ResponsePageData<T> data;

    public static class ResponsePageData<T>{
        /**
         * Only the Items or items key fills this list; when both are absent, it stays null.
         */
        @SerializedName(value = "Items",alternate = {"items"})
        private List<T> Items;
        /**
         * Timestamp and MinBlogId carry no annotation, so their keys follow the field names under
         * the Gson instance's naming policy.
         */
        private String Timestamp;
        @SerializedName(value = "count",alternate = {"TotalCount","totalCount"})
        private int count;
        /**
         * One id field serves three feeds: whichever of these keys is present sets it, and it is
         * kept as a String.
         */
        @SerializedName(value = "LastId",alternate = {"LastBlogId","LastDynamicsId"})
        private String LastId;
        private String MinBlogId;
        public int getCount() {
            return count;
        }

        public List<T> getItems() {
            return Items;
        }

        public String getLastId() {
            return LastId;
        }

        public String getMinBlogId() {
            return MinBlogId;
        }

        public String getTimestamp() {
            return Timestamp;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setItems(List<T> items) {
            Items = items;
        }

        public void setLastId(String lastId) {
            LastId = lastId;
        }

        public void setMinBlogId(String minBlogId) {
            MinBlogId = minBlogId;
        }

        public void setTimestamp(String timestamp) {
            Timestamp = timestamp;
        }
    }

    public ResponsePageData<T> getData() {
        return data;
    }

    public void setData(ResponsePageData<T> data) {
        this.data = data;
    }

    public int getCount() {
        return 0;
    }

    public void setCount(int count) {
    }
}
