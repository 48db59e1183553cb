/*
 * Holds an int event code and a track id for a tracking request; event stays 0 and trackId stays
 * null until their setters run.
 */
package com.selveria.basic.bean.request;

/**
 * 打点请求
 */
public class PushTrackRequest{

    private int event;

    private String trackId;

    public int getEvent() {
        return event;
    }

    public String getTrackId() {
        return trackId;
    }

    public void setEvent(int event) {
        this.event = event;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }
}
