/*
 * Holds one promotion entry as plain mutable fields. Each field is read and written only through
 * its own getter and setter, with no checks or conversion, so any value set is returned unchanged.
 */
package com.selveria.componenthome.bean.response;

import com.selveria.basic.bean.other.TimeRangeBean;

public class PromotionListResponse {
    private String bonusCurrency;
    private String coverUrl;
    /**
     * The same TimeRangeBean reference is stored and returned, so changes made to it through the
     * getter also show up in this object.
     */
    private TimeRangeBean dateTimeRange;
    private String description;
    private long id;
    private String landingPage;

    /**
     * maximumBonus is a boxed Double, so unlike the long fields it stays null when never set; a
     * caller that unboxes it must check for null first.
     */
    private Double maximumBonus;
    /**
     * sort and id are primitive long, so an unset value reads as 0 rather than null and cannot be
     * told apart from an explicit 0.
     */
    private long sort;
    private String title;

    public String getBonusCurrency() {
        return bonusCurrency;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public TimeRangeBean getDateTimeRange() {
        return dateTimeRange;
    }

    public String getDescription() {
        return description;
    }

    public long getId() {
        return id;
    }

    public String getLandingPage() {
        return landingPage;
    }

    public Double getMaximumBonus() {
        return maximumBonus;
    }

    public long getSort() {
        return sort;
    }

    public String getTitle() {
        return title;
    }

    public void setBonusCurrency(String bonusCurrency) {
        this.bonusCurrency = bonusCurrency;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDateTimeRange(TimeRangeBean dateTimeRange) {
        this.dateTimeRange = dateTimeRange;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLandingPage(String landingPage) {
        this.landingPage = landingPage;
    }

    public void setMaximumBonus(Double maximumBonus) {
        this.maximumBonus = maximumBonus;
    }

    public void setSort(long sort) {
        this.sort = sort;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
