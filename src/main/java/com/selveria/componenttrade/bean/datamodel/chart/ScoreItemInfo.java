/*
 * Mutable holder for one chart score item: long and short values, a lot count paired with its
 * display text, a max and a content text. Values go in through the four-argument constructor or
 * the setters and come out through the getters. Nothing is checked or derived.
 */
package com.selveria.componenttrade.bean.datamodel.chart;

public class ScoreItemInfo {
    private double longX;
    private double shortX;
    private double lots;
    private CharSequence lotsString;
    private double max;
    private CharSequence content;

    public ScoreItemInfo() {
    }

    /**
     * Sets only the four given values; max stays 0.0 and content stays null until their setters
     * run.
     */
    public ScoreItemInfo(double longX, double shortX, double lots, CharSequence lotsString) {
        this.longX = longX;
        this.shortX = shortX;
        this.lots = lots;
        this.lotsString = lotsString;
    }

    public CharSequence getContent() {
        return content;
    }

    public double getLongX() {
        return longX;
    }

    public double getLots() {
        return lots;
    }

    public CharSequence getLotsString() {
        return lotsString;
    }

    public double getMax() {
        return max;
    }

    public double getShortX() {
        return shortX;
    }

    public void setContent(CharSequence content) {
        this.content = content;
    }

    public void setLongX(double longX) {
        this.longX = longX;
    }

    public void setLots(double lots) {
        this.lots = lots;
    }

    public void setLotsString(CharSequence lotsString) {
        this.lotsString = lotsString;
    }

    public void setMax(double max) {
        this.max = max;
    }

    public void setShortX(double shortX) {
        this.shortX = shortX;
    }
}
