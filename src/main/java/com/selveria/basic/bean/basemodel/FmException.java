/*
 * Unchecked exception carrying an integer code; without one, code stays 0, and the one-argument
 * form leaves the message null.
 */
package com.selveria.basic.bean.basemodel;

public class FmException extends RuntimeException{
    private int code;

    public int getCode() {
        return code;
    }

    public FmException(){

    }

    public FmException(int code){
        this();
        this.code = code;
    }

    public FmException(int code, String detail){
        super(detail);
        this.code = code;
    }
}
