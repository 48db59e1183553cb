/*
 * Public-field request holding bindType, newBindInfo, verificationCode and nation, with no
 * accessors.
 */
package com.selveria.componentuser.bean.request;

public class UpdateBindInfoRequest {

    public int bindType;
    public String newBindInfo;
    public String verificationCode;
    public int nation;
}
