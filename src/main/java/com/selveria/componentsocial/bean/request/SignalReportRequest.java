/*
 * Gson-mapped request whose only content is a TimeRangeBean under the JSON key timeRange; it stays
 * null until setTimeRange is called.
 */
package com.selveria.componentsocial.bean.request;

import com.selveria.basic.bean.other.TimeRangeBean;
import com.google.gson.annotations.SerializedName;

public class SignalReportRequest {
    @SerializedName("timeRange")
    private TimeRangeBean timeRange;

    public TimeRangeBean getTimeRange() {
        return timeRange;
    }

    public void setTimeRange(TimeRangeBean timeRange) {
        this.timeRange = timeRange;
    }
}
