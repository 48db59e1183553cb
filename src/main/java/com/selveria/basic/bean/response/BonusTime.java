/*
 * Wraps one public int count, 0 by default, reachable directly or through its getter and setter.
 */
package com.selveria.basic.bean.response;

/**
 * 奖金剩余领取次数
 */

public class BonusTime {

    public int numOfTimes;//剩余领取次数

    public int getNumOfTimes() {
        return numOfTimes;
    }

    public void setNumOfTimes(int numOfTimes) {
        this.numOfTimes = numOfTimes;
    }
}
