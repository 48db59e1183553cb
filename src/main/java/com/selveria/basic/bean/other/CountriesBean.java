/*
 * Holds one country entry for a list view: names, a styled name, an initial, a numeric code, a
 * two-letter-style code and display flags. Equality and hashing both use only twoCode, so beans
 * with the same twoCode count as duplicates in sets and maps. All other fields are plain getters
 * and setters with no checks.
 */
package com.selveria.basic.bean.other;

import android.text.SpannableString;

import java.util.Objects;

public class CountriesBean {

    private String idName;
    /**
     * A SpannableString, so its text can carry spans, unlike the plain name fields.
     */
    private SpannableString highName;

    /**
     * This field is shared by every instance. It is not final, so an assignment anywhere changes
     * it for every reader.
     */
    public static  int DEFAULT_CODE = 44;
    private String initial;//首字母
    private String enName;
    private int code;
    private String firstLetter;
    /**
     * The four flags default to false, and only their setters change them.
     */
    private boolean isSelected = false;
    private boolean isShowNationCode = false;//是否显示区号
    private boolean isShowFirstLetter = false;
    private boolean isHot = false;
    private String twoCode;


    /**
     * Only twoCode is compared. Two beans with the same twoCode but different code or names are
     * equal, and two with a null twoCode are equal too.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null){
            return false;
        }
        if (this == obj) {
            return true;
        }
        if(!(obj instanceof CountriesBean)) {
            return false;
        }
        CountriesBean countriesBean = (CountriesBean) obj;
        // Objects.equals handles a null twoCode on either side without throwing.
        return Objects.equals(getTwoCode(), countriesBean.getTwoCode());
    }

    public int getCode() {
        return code;
    }

    public String getEnName() {
        return enName;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public SpannableString getHighName() {
        return highName;
    }

    public String getIdName() {
        return idName;
    }

    public String getInitial() {
        return initial;
    }

    public String getTwoCode() {
        return twoCode;
    }

    public boolean isHot() {
        return isHot;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isShowFirstLetter() {
        return isShowFirstLetter;
    }

    public boolean isShowNationCode() {
        return isShowNationCode;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public void setHighName(SpannableString highName) {
        this.highName = highName;
    }

    public void setHot(boolean hot) {
        isHot = hot;
    }

    public void setIdName(String idName) {
        this.idName = idName;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setShowFirstLetter(boolean showFirstLetter) {
        isShowFirstLetter = showFirstLetter;
    }

    public void setShowNationCode(boolean showNationCode) {
        isShowNationCode = showNationCode;
    }

    public void setTwoCode(String twoCode) {
        this.twoCode = twoCode;
    }

    /**
     * This matches equals by hashing only twoCode. Changing twoCode while the bean sits in a
     * HashSet leaves it under its old hash. A null twoCode hashes to 31.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getTwoCode());
    }
}
