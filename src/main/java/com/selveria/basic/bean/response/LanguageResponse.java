/*
 * Maps a language reply into a default value and a list of LanguageBean entries.
 */
package com.selveria.basic.bean.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LanguageResponse {

    /**
     * default is a Java keyword, so the field is named defaultValue and Gson maps the JSON key
     * default onto it.
     */
    @SerializedName("default")
    private String defaultValue;

    /**
     * Stays null when the reply has no list key, because Gson leaves missing fields unset.
     */
    private List<LanguageBean> list;

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public List<LanguageBean> getList() {
        return list;
    }

    public void setList(List<LanguageBean> list) {
        this.list = list;
    }
}
