/*
 * Maps one JSON object, through Gson's SerializedName keys, onto a trade-tracking setting. The
 * setting has an event name, a report name and a boolean flag. Per the field comment, that flag
 * says whether tracking is switched on. If the JSON object has no reportValue key, the field keeps
 * its Java default of false.
 */
package com.selveria.standard.bean.response;

import com.google.gson.annotations.SerializedName;

public class AfTradeTrackResponse {
    /**
     * eventName : 交易追踪事件名称
     * reportName : 交易追踪自定义事件/上报属性名
     * reportValue : 交易追踪是否开启  false 不开启   true  开启
     */

    @SerializedName("eventName")
    private String eventName;
    @SerializedName("reportName")
    private String reportName;
    @SerializedName("reportValue")
    private boolean reportValue;

    public String getEventName() {
        return eventName;
    }

    public String getReportName() {
        return reportName;
    }

    public boolean getReportValue() {
        return reportValue;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public void setReportValue(boolean reportValue) {
        this.reportValue = reportValue;
    }

    @Override
    public String toString() {
        // The boolean is wrapped in quotes like the strings, so the output reads
        // reportValue='true' rather than reportValue=true.
        return "AfTradeTrackResponse{" +
                "eventName='" + eventName + '\'' +
                ", reportName='" + reportName + '\'' +
                ", reportValue='" + reportValue + '\'' +
                '}';
    }
}
