package com.selveria.componentuser.bean.request;

/**
 * Body of the account-exists check. Either email or mobile is filled, the other stays empty.
 */
public class CheckExistRequest {

    public String email;
    public String mobile;
    public int nation;
}
