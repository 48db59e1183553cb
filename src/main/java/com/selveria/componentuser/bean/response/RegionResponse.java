/*
 * Carries one region record: display names, several code strings, one int code, three service-area
 * strings and a language string. Each setter stores its argument unchanged and each getter returns
 * it, with no validation or conversion. A field that was never filled reads as null for Strings
 * and 0 for code.
 */
package com.selveria.componentuser.bean.response;

public class RegionResponse {

    private String advertisementServiceArea;
    private String areaCode;
    private String areaName;
    /**
     * The only numeric field. Unlike the String code fields it is an int, so 0 stands for both an
     * unset value and a real 0.
     */
    private int code;
    private String name;
    private String regionThreeCode;
    private String regionTwoCode;
    /**
     * The three service-area fields are separate Strings; nothing here relates them to each other
     * or to the region codes.
     */
    private String socialServiceArea;
    private String tradeServiceArea;
    private String transLang;
    private String twoCode;

    public String getAdvertisementServiceArea() {
        return advertisementServiceArea;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getRegionThreeCode() {
        return regionThreeCode;
    }

    public String getRegionTwoCode() {
        return regionTwoCode;
    }

    public String getSocialServiceArea() {
        return socialServiceArea;
    }

    public String getTradeServiceArea() {
        return tradeServiceArea;
    }

    public String getTransLang() {
        return transLang;
    }

    public String getTwoCode() {
        return twoCode;
    }

    public void setAdvertisementServiceArea(String advertisementServiceArea) {
        this.advertisementServiceArea = advertisementServiceArea;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRegionThreeCode(String regionThreeCode) {
        this.regionThreeCode = regionThreeCode;
    }

    public void setRegionTwoCode(String regionTwoCode) {
        this.regionTwoCode = regionTwoCode;
    }

    public void setSocialServiceArea(String socialServiceArea) {
        this.socialServiceArea = socialServiceArea;
    }

    public void setTradeServiceArea(String tradeServiceArea) {
        this.tradeServiceArea = tradeServiceArea;
    }

    public void setTransLang(String transLang) {
        this.transLang = transLang;
    }

    public void setTwoCode(String twoCode) {
        this.twoCode = twoCode;
    }
}
