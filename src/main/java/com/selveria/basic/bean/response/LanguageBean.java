/*
 * Pairs a display name with a full code; the only constructor needs both, and the setters can
 * replace either one later.
 */
package com.selveria.basic.bean.response;

public class LanguageBean {
    private String name;
    private String fullCode;

    public LanguageBean(String name, String fullCode) {
        this.name = name;
        this.fullCode = fullCode;
    }

    public String getFullCode() {
        return fullCode;
    }

    public String getName() {
        return name;
    }

    public void setFullCode(String fullCode) {
        this.fullCode = fullCode;
    }

    public void setName(String name) {
        this.name = name;
    }
}
