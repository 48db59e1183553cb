/*
 * Mutable holder for one calendar event. It keeps descriptive strings for the country, currency,
 * data type and content, and the current, predicted, previous and revised values as text. It also
 * has an event id, two long timestamps, an int level and two boolean schedule flags. Unlike the
 * annotated responses it has no @SerializedName, so a library mapping it by field name uses the
 * Java names as written. Getters and setters are plain reads and writes with no checks.
 */
package com.selveria.componentsocial.bean.response;

public class FinancialCalendarResponse {
    private String columnCode;
    private String content;
    private String country;
    private String countryCode;
    private String countryIcon;
    private String countryName;
    private String currencyCode;
    /**
     * Values are kept as strings, so a reading such as 3.5 or a blank stays exactly as given and
     * its unit lives separately in unit; nothing here parses or compares them.
     */
    private String currentValue;
    private String dataType;
    private String dataTypeName;
    /**
     * date and time are separate strings while publishTime and lastUpdateTime are longs, so a
     * moment may exist in two forms that nothing here keeps in step.
     */
    private String date;
    private long eventId;
    private long lastUpdateTime;
    /**
     * level is an int and weightiness a string; the class does not derive one from the other.
     */
    private int level;
    private String predict;
    private String previous;
    private long publishTime;
    private String revised;
    private String time;
    private String unit;
    private String weightiness;
    /**
     * Both boolean fields begin with is, so their accessors are isAddSchedule/setAddSchedule and
     * isShowAddSchedule/setShowAddSchedule. Their setters can assign the field directly because
     * the parameter names drop the prefix. Both flags start false.
     */
    private boolean isAddSchedule;
    private boolean isShowAddSchedule;

    public boolean isShowAddSchedule() {
        return isShowAddSchedule;
    }

    public void setShowAddSchedule(boolean showAddSchedule) {
        isShowAddSchedule = showAddSchedule;
    }

    public String getColumnCode() {
        return columnCode;
    }

    public void setColumnCode(String columnCode) {
        this.columnCode = columnCode;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryIcon() {
        return countryIcon;
    }

    public void setCountryIcon(String countryIcon) {
        this.countryIcon = countryIcon;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(String currentValue) {
        this.currentValue = currentValue;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getDataTypeName() {
        return dataTypeName;
    }

    public void setDataTypeName(String dataTypeName) {
        this.dataTypeName = dataTypeName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getEventId() {
        return eventId;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getPredict() {
        return predict;
    }

    public void setPredict(String predict) {
        this.predict = predict;
    }

    public String getPrevious() {
        return previous;
    }

    public void setPrevious(String previous) {
        this.previous = previous;
    }



    public long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public String getRevised() {
        return revised;
    }

    public void setRevised(String revised) {
        this.revised = revised;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getWeightiness() {
        return weightiness;
    }

    public void setWeightiness(String weightiness) {
        this.weightiness = weightiness;
    }

    public boolean isAddSchedule() {
        return isAddSchedule;
    }

    public void setAddSchedule(boolean addSchedule) {
        isAddSchedule = addSchedule;
    }


}
