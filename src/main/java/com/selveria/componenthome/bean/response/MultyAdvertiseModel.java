package com.selveria.componenthome.bean.response;

/**
 * One advertising entry of the business config (HomeModuleApi.getMultyAd): the image to show, its
 * size in pixels and the address opened when the user confirms.
 */
public class MultyAdvertiseModel {
    private String key;
    private String imageUrl;
    private String advAddress;
    private int width;
    private int height;

    public String getKey() {
        return key;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getAdvAddress() {
        return advAddress;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setAdvAddress(String advAddress) {
        this.advAddress = advAddress;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
