/*
 * Plain request holder whose getters and setters store and return values unchanged. The int fields
 * nation, step and userId read as 0 until set, and the String fields countryCode, email and mobile
 * read as null. A receiver therefore cannot tell an unset int from a real 0.
 */
package com.selveria.componentuser.bean.request;

public class UserLeadsRequest {

    private String countryCode;
    private String email;
    private String mobile;
    private int nation;
    private int step;
    private int userId;

    public String getCountryCode() {
        return countryCode;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public int getNation() {
        return nation;
    }

    public int getStep() {
        return step;
    }

    public int getUserId() {
        return userId;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNation(int nation) {
        this.nation = nation;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
