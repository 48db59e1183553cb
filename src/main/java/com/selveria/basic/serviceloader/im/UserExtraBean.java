/*
 * Holds a user's role for Gson, which reads it from account_role or from the alternate keys
 * userRole or UserRole, and writes it as account_role.
 */
package com.selveria.basic.serviceloader.im;

import com.google.gson.annotations.SerializedName;

/**
 * @description 用户额外信息
 */
public class UserExtraBean {
    /**
     * 角色
     */
    @SerializedName(value = "account_role", alternate = {"userRole", "UserRole"})
    private String accountRole;

    public String getAccountRole() {
        return accountRole;
    }

    public void setAccountRole(String accountRole) {
        this.accountRole = accountRole;
    }
}
