/*
 * Gson fills PositionOrderItemResponse from one JSON object through the @SerializedName keys on
 * its first eighteen fields, writing them by reflection rather than through the setters. The
 * getters and setters pass values through unchanged, and a missing or null key leaves 0 or null.
 * The last field, mPositionProfitBean, has no @SerializedName, so it sits outside that key
 * mapping, and setPositionProfitBean is the way the class offers to fill it.
 */
package com.selveria.libtrade.model.http.response;

import com.google.gson.annotations.SerializedName;

/**
 * 当前持仓model
 */
public class PositionOrderItemResponse {

  /**
   * Raw int code kept as received; nothing here maps it to a meaning.
   */
  @SerializedName("action") private int action;
  @SerializedName("contractSize") private double contractSize;
  /**
   * A long, matching LimitOrderItemResponse.positionID, so the two compare directly with no
   * widening or overflow.
   */
  @SerializedName("positionID") private long positionID;
  @SerializedName("digits") private int digits;
  @SerializedName("login") private int login;
  @SerializedName("rateMargin") private double rateMargin;
  /**
   * createTime and updateTime are longs, so values past 2,147,483,647 parse; nothing here orders
   * them or refreshes updateTime when a setter runs.
   */
  @SerializedName("createTime") private long createTime;
  @SerializedName("rateProfit") private double rateProfit;
  /**
   * price and priceCurrent are separate JSON values, and profit is taken as sent rather than
   * recomputed from their difference.
   */
  @SerializedName("price") private double price;
  @SerializedName("priceCurrent") private double priceCurrent;
  @SerializedName("priceSL") private double priceSL;
  @SerializedName("priceTP") private double priceTP;
  @SerializedName("profit") private double profit;
  @SerializedName("swap") private double swap;
  @SerializedName("volume") private double volume;
  @SerializedName("updateTime") private long updateTime;
  @SerializedName("comment") private String comment;
  @SerializedName("symbol") private String symbol;


  public int getAction() {
    return action;
  }

  public void setAction(int action) {
    this.action = action;
  }

  public double getContractSize() {
    return contractSize;
  }

  public void setContractSize(double contractSize) {
    this.contractSize = contractSize;
  }

  public long getPositionID() {
    return positionID;
  }

  public void setPositionID(long positionID) {
    this.positionID = positionID;
  }

  public int getDigits() {
    return digits;
  }

  public void setDigits(int digits) {
    this.digits = digits;
  }

  public int getLogin() {
    return login;
  }

  public void setLogin(int login) {
    this.login = login;
  }

  public double getRateMargin() {
    return rateMargin;
  }

  public void setRateMargin(double rateMargin) {
    this.rateMargin = rateMargin;
  }

  public long getCreateTime() {
    return createTime;
  }

  public void setCreateTime(long createTime) {
    this.createTime = createTime;
  }

  public double getRateProfit() {
    return rateProfit;
  }

  public void setRateProfit(double rateProfit) {
    this.rateProfit = rateProfit;
  }

  public double getPrice() {
    return price;
  }

  public void setPrice(double price) {
    this.price = price;
  }

  public double getPriceCurrent() {
    return priceCurrent;
  }

  public void setPriceCurrent(double priceCurrent) {
    this.priceCurrent = priceCurrent;
  }

  public double getPriceSL() {
    return priceSL;
  }

  public void setPriceSL(double priceSL) {
    this.priceSL = priceSL;
  }

  public double getPriceTP() {
    return priceTP;
  }

  public void setPriceTP(double priceTP) {
    this.priceTP = priceTP;
  }

  public double getProfit() {
    return profit;
  }

  public void setProfit(double profit) {
    this.profit = profit;
  }

  public double getSwap() {
    return swap;
  }

  public void setSwap(double swap) {
    this.swap = swap;
  }

  public double getVolume() {
    return volume;
  }

  public void setVolume(double volume) {
    this.volume = volume;
  }

  public long getUpdateTime() {
    return updateTime;
  }

  public void setUpdateTime(long updateTime) {
    this.updateTime = updateTime;
  }

  public String getComment() {
    return comment;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }

  public String getSymbol() {
    return symbol;
  }

  public void setSymbol(String symbol) {
    this.symbol = symbol;
  }

  /**
   * Declared after the accessors, which changes nothing for Java or Gson; getPositionProfitBean
   * returns null until setPositionProfitBean runs or, under Gson's default naming, a JSON key
   * equal to the field name fills it.
   */
  private AssetsResponse.PositionProfitBean mPositionProfitBean;

  public AssetsResponse.PositionProfitBean getPositionProfitBean() {
    return mPositionProfitBean;
  }

  /**
   * Stores the reference as given, so later changes to that bean show through
   * getPositionProfitBean.
   */
  public void setPositionProfitBean(AssetsResponse.PositionProfitBean positionProfitBean) {
    mPositionProfitBean = positionProfitBean;
  }

}
