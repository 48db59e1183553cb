/*
 * Plain mutable data holder for one entry of a shop list response. It has nineteen private fields,
 * and each is read and written only through its own getter and setter, with no checks, conversion
 * or derived values. Nothing is final and no constructor is declared, so a new instance starts
 * with every number at zero and every String null. Each field stays that way until its setter
 * runs.
 */
package com.selveria.componenthome_export.bean.response;

/**
 * Has only the implicit no-argument constructor, so callers create it empty and fill it with
 * setters; the class keeps no rules linking one field to another.
 */
public class HomeExportShopListResponse {
    private String area;
    /**
     * createTime and updateTime are stored as raw long values; no unit is checked and no
     * conversion is applied here.
     */
    private long createTime;
    private String currency;
    private String fullImage;
    /**
     * id is an int, so a source value above 2147483647 cannot be held in this field.
     */
    private int id;
    private String introduce;
    private String name;
    /**
     * point, price and volume are doubles, so a value such as 0.1 is kept as the nearest binary
     * double, and adding prices together can build up rounding error.
     */
    private double point;
    private String previewImage;
    private double price;
    private int redeemed;
    private String smallFullImage;
    private String smallPreviewImage;
    private int sort;
    private int storage;
    private String summary;
    private int type;
    private long updateTime;
    private double volume;

    public String getArea() {
        return this.area;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public String getCurrency() {
        return this.currency;
    }

    public String getFullImage() {
        return this.fullImage;
    }

    public int getId() {
        return this.id;
    }

    public String getIntroduce() {
        return this.introduce;
    }

    public String getName() {
        return this.name;
    }

    public double getPoint() {
        return this.point;
    }

    public String getPreviewImage() {
        return this.previewImage;
    }

    public double getPrice() {
        return this.price;
    }

    public int getRedeemed() {
        return this.redeemed;
    }

    public String getSmallFullImage() {
        return this.smallFullImage;
    }

    public String getSmallPreviewImage() {
        return this.smallPreviewImage;
    }

    public int getSort() {
        return this.sort;
    }

    public int getStorage() {
        return this.storage;
    }

    public String getSummary() {
        return this.summary;
    }

    public int getType() {
        return this.type;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public double getVolume() {
        return this.volume;
    }

    /**
     * Every setter stores its argument as given, null included, and the String setters keep the
     * reference they are passed.
     */
    public void setArea(String area) {
        this.area = area;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setFullImage(String fullImage) {
        this.fullImage = fullImage;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPoint(double point) {
        this.point = point;
    }

    public void setPreviewImage(String previewImage) {
        this.previewImage = previewImage;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setRedeemed(int redeemed) {
        this.redeemed = redeemed;
    }

    public void setSmallFullImage(String smallFullImage) {
        this.smallFullImage = smallFullImage;
    }

    public void setSmallPreviewImage(String smallPreviewImage) {
        this.smallPreviewImage = smallPreviewImage;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStorage(int storage) {
        this.storage = storage;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }
}
