/*
 * Holds one page of profit-sharing records as Gson builds them from JSON: a list of per-record
 * items, a summary total and a record count. Gson fills the private fields by reflection, matching
 * each @SerializedName key, so renaming a Java field is harmless but changing a key string breaks
 * the mapping. Each item nests follower and signal account references plus settlement start and
 * end time objects, all plain holders with no logic. Keys absent from the JSON leave fields at
 * Java defaults: zero for numbers and null for strings, lists and nested objects, so callers must
 * null-check items, sum and every nested bean.
 */
package com.selveria.followtraders.bean.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserShowProfitSharingResponse {

    /**
     * Null when the key is missing or JSON null, and an empty list for an empty array, so code
     * that loops over items needs both checks.
     */
    @SerializedName("items")
    private List<ItemsBean> items;
    /**
     * Aggregate block; when it is missing, getSum() returns null and
     * getSum().getProfitSharingAmount() throws NullPointerException.
     */
    @SerializedName("sum")
    private SumBean sum;
    /**
     * Count as sent in the JSON; nothing here ties it to items.size(), and a missing key reads as
     * 0.
     */
    @SerializedName("totalCount")
    private int totalCount;

    public List<ItemsBean> getItems() {
        return items;
    }

    public SumBean getSum() {
        return sum;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Gson writes the fields directly rather than calling these setters, so logic added to a
     * setter would not run while a response is parsed.
     */
    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public void setSum(SumBean sum) {
        this.sum = sum;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Wraps the single total under the sum key; a JSON integer such as 12 parses into the double
     * as 12.0.
     */
    public static class SumBean {
        @SerializedName("profitSharingAmount")
        private double profitSharingAmount;

        public double getProfitSharingAmount() {
            return profitSharingAmount;
        }

        public void setProfitSharingAmount(double profitSharingAmount) {
            this.profitSharingAmount = profitSharingAmount;
        }
    }

    /**
     * One profit-sharing record. Money amounts and ratios are doubles, so adding
     * profitSharingAmount across items can carry binary rounding, e.g. 0.1 + 0.2 gives
     * 0.30000000000000004, which matters before display or comparison.
     */
    public static class ItemsBean {
        /**
         * Time values are longs so they can exceed the int limit of 2147483647; 0 stands for a
         * missing key.
         */
        @SerializedName("createTimestamp")
        private long createTimestamp;
        @SerializedName("followRatio")
        private double followRatio;
        /**
         * Parsed as int; a JSON number outside the int range makes Gson throw JsonSyntaxException
         * for the whole response, not just this field.
         */
        @SerializedName("followRecordId")
        private int followRecordId;
        @SerializedName("followTimestamp")
        private long followTimestamp;
        /**
         * Nested account reference; null when the follower key is absent, so
         * getFollower().getUserId() needs a null check.
         */
        @SerializedName("follower")
        private FollowerBean follower;
        @SerializedName("followerProfit")
        private double followerProfit;
        @SerializedName("highWater")
        private double highWater;
        @SerializedName("id")
        private int id;
        @SerializedName("investment")
        private double investment;
        @SerializedName("paidTimestamp")
        private long paidTimestamp;
        /**
         * Order ids stay as strings and are never parsed to numbers; null when missing, and they
         * must be compared with equals rather than ==.
         */
        @SerializedName("paidTransferInOrderId")
        private String paidTransferInOrderId;
        @SerializedName("paidTransferOutOrderId")
        private String paidTransferOutOrderId;
        @SerializedName("profitSharingAmount")
        private double profitSharingAmount;
        @SerializedName("profitSharingRatio")
        private double profitSharingRatio;
        /**
         * One end instant in several forms, read from a nested JSON object; null if the object is
         * absent.
         */
        @SerializedName("settlementCycleEndTime")
        private SettlementCycleEndTimeBean settlementCycleEndTime;
        @SerializedName("settlementCycleStartTime")
        private SettlementCycleStartTimeBean settlementCycleStartTime;
        /**
         * Nested account reference with the same three keys as follower but a separate type.
         */
        @SerializedName("signal")
        private SignalBean signal;
        @SerializedName("signalName")
        private String signalName;

        public long getCreateTimestamp() {
            return createTimestamp;
        }

        public double getFollowRatio() {
            return followRatio;
        }

        public int getFollowRecordId() {
            return followRecordId;
        }

        public long getFollowTimestamp() {
            return followTimestamp;
        }

        public FollowerBean getFollower() {
            return follower;
        }

        public double getFollowerProfit() {
            return followerProfit;
        }

        public double getHighWater() {
            return highWater;
        }

        public int getId() {
            return id;
        }

        public double getInvestment() {
            return investment;
        }

        public long getPaidTimestamp() {
            return paidTimestamp;
        }

        public String getPaidTransferInOrderId() {
            return paidTransferInOrderId;
        }

        public String getPaidTransferOutOrderId() {
            return paidTransferOutOrderId;
        }

        public double getProfitSharingAmount() {
            return profitSharingAmount;
        }

        public double getProfitSharingRatio() {
            return profitSharingRatio;
        }

        public SettlementCycleEndTimeBean getSettlementCycleEndTime() {
            return settlementCycleEndTime;
        }

        public SettlementCycleStartTimeBean getSettlementCycleStartTime() {
            return settlementCycleStartTime;
        }

        public SignalBean getSignal() {
            return signal;
        }

        public String getSignalName() {
            return signalName;
        }

        public void setCreateTimestamp(long createTimestamp) {
            this.createTimestamp = createTimestamp;
        }

        public void setFollowRatio(double followRatio) {
            this.followRatio = followRatio;
        }

        public void setFollowRecordId(int followRecordId) {
            this.followRecordId = followRecordId;
        }

        public void setFollowTimestamp(long followTimestamp) {
            this.followTimestamp = followTimestamp;
        }

        public void setFollower(FollowerBean follower) {
            this.follower = follower;
        }

        public void setFollowerProfit(double followerProfit) {
            this.followerProfit = followerProfit;
        }

        public void setHighWater(double highWater) {
            this.highWater = highWater;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInvestment(double investment) {
            this.investment = investment;
        }

        public void setPaidTimestamp(long paidTimestamp) {
            this.paidTimestamp = paidTimestamp;
        }

        public void setPaidTransferInOrderId(String paidTransferInOrderId) {
            this.paidTransferInOrderId = paidTransferInOrderId;
        }

        public void setPaidTransferOutOrderId(String paidTransferOutOrderId) {
            this.paidTransferOutOrderId = paidTransferOutOrderId;
        }

        public void setProfitSharingAmount(double profitSharingAmount) {
            this.profitSharingAmount = profitSharingAmount;
        }

        public void setProfitSharingRatio(double profitSharingRatio) {
            this.profitSharingRatio = profitSharingRatio;
        }

        public void setSettlementCycleEndTime(SettlementCycleEndTimeBean settlementCycleEndTime) {
            this.settlementCycleEndTime = settlementCycleEndTime;
        }

        public void setSettlementCycleStartTime(SettlementCycleStartTimeBean settlementCycleStartTime) {
            this.settlementCycleStartTime = settlementCycleStartTime;
        }

        public void setSignal(SignalBean signal) {
            this.signal = signal;
        }

        public void setSignalName(String signalName) {
            this.signalName = signalName;
        }

        /**
         * Identifies an account by userId and serverId plus the account string; same shape as
         * SignalBean but a distinct class, so an instance of one cannot be assigned to a field of
         * the other.
         */
        public static class FollowerBean {
            @SerializedName("account")
            private String account;
            @SerializedName("serverId")
            private int serverId;
            @SerializedName("userId")
            private int userId;

            public String getAccount() {
                return account;
            }

            public int getServerId() {
                return serverId;
            }

            public int getUserId() {
                return userId;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public void setServerId(int serverId) {
                this.serverId = serverId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }
        }

        /**
         * Carries one instant as a numeric timestamp, two strings and an int zone; nothing here
         * checks that they agree, so code comparing or sorting cycles should read one source, such
         * as timestamp, consistently.
         */
        public static class SettlementCycleEndTimeBean {
            @SerializedName("currentTime")
            private String currentTime;
            @SerializedName("timestamp")
            private long timestamp;
            @SerializedName("utc")
            private String utc;
            @SerializedName("zone")
            private int zone;

            public String getCurrentTime() {
                return currentTime;
            }

            public long getTimestamp() {
                return timestamp;
            }

            public String getUtc() {
                return utc;
            }

            public int getZone() {
                return zone;
            }

            public void setCurrentTime(String currentTime) {
                this.currentTime = currentTime;
            }

            public void setTimestamp(long timestamp) {
                this.timestamp = timestamp;
            }

            public void setUtc(String utc) {
                this.utc = utc;
            }

            public void setZone(int zone) {
                this.zone = zone;
            }
        }

        /**
         * Same four keys as the end-time type but a distinct class, so a start value cannot be
         * passed where an end value is expected without copying its fields.
         */
        public static class SettlementCycleStartTimeBean {
            @SerializedName("currentTime")
            private String currentTime;
            @SerializedName("timestamp")
            private long timestamp;
            @SerializedName("utc")
            private String utc;
            @SerializedName("zone")
            private int zone;

            public String getCurrentTime() {
                return currentTime;
            }

            public long getTimestamp() {
                return timestamp;
            }

            public String getUtc() {
                return utc;
            }

            public int getZone() {
                return zone;
            }

            public void setCurrentTime(String currentTime) {
                this.currentTime = currentTime;
            }

            public void setTimestamp(long timestamp) {
                this.timestamp = timestamp;
            }

            public void setUtc(String utc) {
                this.utc = utc;
            }

            public void setZone(int zone) {
                this.zone = zone;
            }
        }

        /**
         * Account reference for the signal side of a record, parsed with the same userId, serverId
         * and account keys as the follower.
         */
        public static class SignalBean {
            @SerializedName("account")
            private String account;
            @SerializedName("serverId")
            private int serverId;
            @SerializedName("userId")
            private int userId;

            public String getAccount() {
                return account;
            }

            public int getServerId() {
                return serverId;
            }

            public int getUserId() {
                return userId;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public void setServerId(int serverId) {
                this.serverId = serverId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }
        }
    }
}
