/*
 * Holds editable profile values (two image URLs, a name, a description, a visibility flag and two
 * numeric terms) as one Gson-mapped object whose JSON keys are fixed by @SerializedName. Each
 * field is independent and set through its own setter, and nothing validates the values or links
 * them to each other.
 */
package com.selveria.followtraders.bean.request;

import com.google.gson.annotations.SerializedName;

public class UserShowModifySignalRequest {

    @SerializedName("avatarUrl")
    private String avatarUrl;
    @SerializedName("coverUrl")
    private String coverUrl;
    @SerializedName("description")
    private String description;
    /**
     * Starts false. Gson reads the field directly, so the isDisplayDetail getter name plays no
     * part in the JSON key.
     */
    @SerializedName("displayDetail")
    private boolean displayDetail;
    /**
     * Primitive doubles start at 0.0 and are always serialized, so a request that never sets them
     * still carries 0.0 rather than leaving the key out.
     */
    @SerializedName("minimumInvestment")
    private double minimumInvestment;
    @SerializedName("name")
    private String name;
    /**
     * The code imposes no range and does not fix whether the value is a fraction or a percentage.
     */
    @SerializedName("profitSharingRatio")
    private double profitSharingRatio;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDescription() {
        return description;
    }

    public double getMinimumInvestment() {
        return minimumInvestment;
    }

    public String getName() {
        return name;
    }

    public double getProfitSharingRatio() {
        return profitSharingRatio;
    }

    public boolean isDisplayDetail() {
        return displayDetail;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplayDetail(boolean displayDetail) {
        this.displayDetail = displayDetail;
    }

    public void setMinimumInvestment(double minimumInvestment) {
        this.minimumInvestment = minimumInvestment;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProfitSharingRatio(double profitSharingRatio) {
        this.profitSharingRatio = profitSharingRatio;
    }
}
