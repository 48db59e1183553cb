package com.selveria.componentmember.bean.response;

import java.util.List;

/**
 * The referrals' trading volume report: the period total, today's volume and one value per day.
 */
public class MemberChartVolumeResponse {

    /**
     * volume : 0
     * todayVolume : 0
     * volumeChart : [{"time":20200101,"value":0}]
     */

    private double           volume;
    private double           todayVolume;
    private List<VolumeBean> volumeChart;

    public double getVolume() {
        return volume;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    public double getTodayVolume() {
        return todayVolume;
    }

    public void setTodayVolume(double todayVolume) {
        this.todayVolume = todayVolume;
    }

    /**
     * Null when the response has no "volumeChart" key.
     */
    public List<VolumeBean> getVolumeChart() {
        return volumeChart;
    }

    public void setVolumeChart(List<VolumeBean> volumeChart) {
        this.volumeChart = volumeChart;
    }

    /**
     * time is the day as yyyyMMdd digits; value is that day's volume.
     */
    public static class VolumeBean {
        /**
         * time : 20200101
         * value : 0
         */

        private long   time;
        private double value;

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public double getValue() {
            return value;
        }

        public void setValue(double value) {
            this.value = value;
        }
    }
}
