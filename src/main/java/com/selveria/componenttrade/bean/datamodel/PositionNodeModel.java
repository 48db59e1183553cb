/*
 * Holds one symbol group of the position tree as mutable fields with getters and setters, plus the
 * children list that the tree adapter expands. The raw sums lots, profit and delta sit beside
 * their display strings and colours. Nothing here keeps them in step with each other or with the
 * children, so whoever fills the group must set both.
 */
package com.selveria.componenttrade.bean.datamodel;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import java.util.ArrayList;
import java.util.List;

/**
 * A symbol group of the grouped position list: its positions (PositionChildModel) and their summed
 * lots, profit and tick delta.
 */
public class PositionNodeModel extends BaseExpandNode {
    private String symbol = "";
    private String symbolName = "";
    /**
     * Starts empty, so a fresh group expands to no rows rather than to null.
     */
    private List<BaseNode> childList = new ArrayList<>();
    private CharSequence title = "";
    private String deleteString = "";
    /**
     * Raw sums; lotString, profitString and deltaString carry their rendered text.
     */
    private double lots;
    private double profit;
    /**
     * Tick delta as a whole number, 0 until set.
     */
    private int delta;
    private CharSequence lotString = "";
    private CharSequence profitString = "";
    private int profitColor;
    private CharSequence deltaString = "";
    private int deltaColor;

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getSymbolName() {
        return symbolName;
    }

    public void setSymbolName(String symbolName) {
        this.symbolName = symbolName;
    }

    public List<BaseNode> getChildList() {
        return childList;
    }

    /**
     * Replaces the list itself, and getChildNode then returns the new one. A null argument makes
     * the group behave like the leaf rows, which return null.
     */
    public void setChildList(List<BaseNode> childList) {
        this.childList = childList;
    }

    public CharSequence getTitle() {
        return title;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public String getDeleteString() {
        return deleteString;
    }

    public void setDeleteString(String deleteString) {
        this.deleteString = deleteString;
    }

    public double getLots() {
        return lots;
    }

    public void setLots(double lots) {
        this.lots = lots;
    }

    public double getProfit() {
        return profit;
    }

    public void setProfit(double profit) {
        this.profit = profit;
    }

    public int getDelta() {
        return delta;
    }

    public void setDelta(int delta) {
        this.delta = delta;
    }

    public CharSequence getLotString() {
        return lotString;
    }

    public void setLotString(CharSequence lotString) {
        this.lotString = lotString;
    }

    public CharSequence getProfitString() {
        return profitString;
    }

    public void setProfitString(CharSequence profitString) {
        this.profitString = profitString;
    }

    public int getProfitColor() {
        return profitColor;
    }

    public void setProfitColor(int profitColor) {
        this.profitColor = profitColor;
    }

    public CharSequence getDeltaString() {
        return deltaString;
    }

    public void setDeltaString(CharSequence deltaString) {
        this.deltaString = deltaString;
    }

    public int getDeltaColor() {
        return deltaColor;
    }

    public void setDeltaColor(int deltaColor) {
        this.deltaColor = deltaColor;
    }

    /**
     * The group's positions, shown when the group is expanded.
     */
    @Override
    public List<BaseNode> getChildNode() {
        // Returns the same list that getChildList exposes, not a copy, so changes made through
        // either show up on the next expand.
        return childList;
    }
}
