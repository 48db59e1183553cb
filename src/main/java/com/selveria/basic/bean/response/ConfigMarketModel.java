/*
 * getMarketState returns true only for state 0, which is also the default when state is never set.
 */
package com.selveria.basic.bean.response;

public class ConfigMarketModel {
    public String version;
    public String channel;
    public int state;

    public boolean getMarketState(){
        return state==0;
    }
}
