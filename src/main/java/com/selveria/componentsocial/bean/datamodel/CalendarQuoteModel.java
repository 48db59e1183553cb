/*
 * Mutable holder for one quote row: a symbol and title, the price and change as text, int colour
 * values for the price text, its background and the change text, a list of icon strings and an int
 * status. Every getter returns the stored value or reference unchanged and every setter overwrites
 * it. setIcons keeps the list it is given rather than copying it, so getIcons hands back that same
 * object and changes made through either side are seen by both. toString prints all ten fields for
 * logging.
 */
package com.selveria.componentsocial.bean.datamodel;

import java.util.List;

public class CalendarQuoteModel {
    private String symbol;
    private String title;
    private String spreadValue;
    /**
     * Price and change are kept as strings, so any formatting or sign is exactly what the setter
     * received; nothing here parses or checks them.
     */
    private String curPrice;
    /**
     * The colour fields are plain ints that start at 0 and are never validated; how the number is
     * encoded is up to the code that sets and reads it.
     */
    private int curPriceColor;//价格颜色
    private int curPriceBgColor;//价格背景
    private String priceRate; //涨跌
    private int priceRateColor;//涨跌幅颜色
    /**
     * Null until setIcons is called; the setter can assign without this. because its parameter is
     * the lower-case icons.
     */
    private List<String> Icons;
    /**
     * Starts at 0 when never set; nothing here limits its range.
     */
    private int status;

    public String getCurPrice() {
        return curPrice;
    }

    public int getCurPriceBgColor() {
        return curPriceBgColor;
    }

    public int getCurPriceColor() {
        return curPriceColor;
    }

    public List<String> getIcons() {
        return Icons;
    }

    public String getPriceRate() {
        return priceRate;
    }

    public int getPriceRateColor() {
        return priceRateColor;
    }

    public String getSpreadValue() {
        return spreadValue;
    }

    public int getStatus() {
        return status;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getTitle() {
        return title;
    }

    public void setCurPrice(String curPrice) {
        this.curPrice = curPrice;
    }

    public void setCurPriceBgColor(int curPriceBgColor) {
        this.curPriceBgColor = curPriceBgColor;
    }

    public void setCurPriceColor(int curPriceColor) {
        this.curPriceColor = curPriceColor;
    }

    public void setIcons(List<String> icons) {
        Icons = icons;
    }

    public void setPriceRate(String priceRate) {
        this.priceRate = priceRate;
    }

    public void setPriceRateColor(int priceRateColor) {
        this.priceRateColor = priceRateColor;
    }

    public void setSpreadValue(String spreadValue) {
        this.spreadValue = spreadValue;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "CalendarQuoteModel{" +
                "symbol='" + symbol + '\'' +
                ", title='" + title + '\'' +
                ", spreadValue='" + spreadValue + '\'' +
                ", curPrice='" + curPrice + '\'' +
                ", curPriceColor=" + curPriceColor +
                ", curPriceBgColor=" + curPriceBgColor +
                ", priceRate='" + priceRate + '\'' +
                ", priceRateColor=" + priceRateColor +
                ", Icons=" + Icons +
                ", status=" + status +
                '}';
    }
}
