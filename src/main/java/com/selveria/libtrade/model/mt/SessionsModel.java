/*
 * Holds one trading session's opening and closing time, each as a text value plus separate hour
 * and minute numbers; nothing here keeps the text and the numbers consistent.
 */
package com.selveria.libtrade.model.mt;

public class SessionsModel {

    private String close_at;
    private double close_hour;
    private double close_min;
    private String open_at;
    private double open_hour;
    private double open_min;

    public String getClose_at() {
        return close_at;
    }

    public void setClose_at(String close_at) {
        this.close_at = close_at;
    }

    public double getClose_hour() {
        return close_hour;
    }

    public void setClose_hour(double close_hour) {
        this.close_hour = close_hour;
    }

    public double getClose_min() {
        return close_min;
    }

    public void setClose_min(double close_min) {
        this.close_min = close_min;
    }

    public String getOpen_at() {
        return open_at;
    }

    public void setOpen_at(String open_at) {
        this.open_at = open_at;
    }

    public double getOpen_hour() {
        return open_hour;
    }

    public void setOpen_hour(double open_hour) {
        this.open_hour = open_hour;
    }

    public double getOpen_min() {
        return open_min;
    }

    public void setOpen_min(double open_min) {
        this.open_min = open_min;
    }

    /**
     * Overload for int callers: the value widens to double and goes into the same field as
     * setClose_min(double), so setClose_min(30) stores 30.0. An int argument selects this
     * overload.
     */
    public void setClose_min(int close_min) {
        this.close_min = close_min;
    }
}
