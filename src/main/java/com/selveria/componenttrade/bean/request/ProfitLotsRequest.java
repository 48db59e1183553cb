/*
 * Chainable request parameters: sort starts as "lots", orderBy as "DESC" and time as -1, while
 * source comes from the constructor. Each fluent setter overwrites one field and returns this.
 */
package com.selveria.componenttrade.bean.request;

public class ProfitLotsRequest {
    private String sort = "lots";
    private String orderBy = "DESC";
    private int time = -1;
    private int source;
    public static int SOURCE_FOR_LIST = 0;
    public static int SOURCE_FOR_POP = 1;

    /**
     * Delegates with SOURCE_FOR_LIST, read at call time, so source is 0 unless that static field
     * has been reassigned.
     */
    public ProfitLotsRequest() {
        this(SOURCE_FOR_LIST);
    }

    public String getOrderBy() {
        return orderBy;
    }

    public String getSort() {
        return sort;
    }

    public int getSource() {
        return source;
    }

    public int getTime() {
        return time;
    }

    /**
     * The field initializers run before this body, so sort, orderBy and time keep their defaults.
     */
    public ProfitLotsRequest(int source) {
        this.source = source;
    }

    public ProfitLotsRequest orderBy(String orderBy) {
        this.orderBy = orderBy;
        return this;
    }

    public ProfitLotsRequest sort(String sort) {
        this.sort = sort;
        return this;
    }

    public ProfitLotsRequest source(int source) {
        this.source = source;
        return this;
    }

    public ProfitLotsRequest time(int time) {
        this.time = time;
        return this;
    }
}
