package com.selveria.componentuser.bean.request;

/**
 * Public string fields only, with no accessors. Any field left unset stays null.
 */
public class VerifyCodeRequest {

    public String a;
    public String c;
    public String s;
    public String t;
    public String twoCode;
    public String u;
    public String v;
    public String w;
    public String x;
    public String z;
}
