/*
 * Holds whether an account exists and a country code. exist is a primitive, so it reads false when
 * never set.
 */
package com.selveria.componentuser.bean.response;

public class AccountExistResponse {
    private String countryCode;
    private boolean exist;

    public String getCountryCode() {
        return countryCode;
    }

    public boolean getExist() {
        return exist;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setExist(boolean exist) {
        this.exist = exist;
    }
}
