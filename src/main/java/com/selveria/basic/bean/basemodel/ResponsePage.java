/*
 * Gson model for a paged server reply: the base fields from BaseResponse plus a data object
 * holding one page of items of type T and its paging numbers. Each field accepts several JSON key
 * spellings, so one class serves endpoints that name them differently.
 */
package com.selveria.basic.bean.basemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponsePage<T> extends BaseResponse {
    private ResponsePageData<T> data;

    public static class ResponsePageData<T>{
        /**
         * Any of these keys fills the list; if none is present the list stays null, so callers
         * must check before iterating.
         */
        @SerializedName(value = "List",alternate = {"Items","items","list","orders"})
        private List<T> List;
        @SerializedName(value = "PageIndex",alternate = {"pageIndex"})
        private int PageIndex;
        @SerializedName(value = "PageSize",alternate = {"pageSize"})
        private int PageSize;
        /**
         * Total row count across pages, read from any of six keys; absent keys leave this and the
         * other int fields at 0.
         */
        @SerializedName(value = "Total",alternate = {"RowCount","total","totalCount","TotalCount","count"})
        private int RowCount;
        @SerializedName(value = "TotalPage",alternate = {"TotalPages"})
        private int TotalPages;
        /**
         * Only the exact key windowId is read; when it is missing, the value stays 0.
         */
        @SerializedName(value = "windowId")
        private long windowId;

        public List<T> getList() {
            return List;
        }

        public int getPageIndex() {
            return PageIndex;
        }

        public int getPageSize() {
            return PageSize;
        }

        public int getRowCount() {
            return RowCount;
        }

        public int getTotalPages() {
            return TotalPages;
        }

        public long getWindowId() {
            return windowId;
        }

        public void setList(List<T> list) {
            List = list;
        }

        public void setPageIndex(int pageIndex) {
            PageIndex = pageIndex;
        }

        public void setPageSize(int pageSize) {
            PageSize = pageSize;
        }

        public void setRowCount(int rowCount) {
            RowCount = rowCount;
        }

        public void setTotalPages(int totalPages) {
            TotalPages = totalPages;
        }

        public void setWindowId(long windowId) {
            this.windowId = windowId;
        }
    }

    public ResponsePageData<T> getData() {
        return data;
    }

    public void setData(ResponsePageData<T> data) {
        this.data = data;
    }
}
