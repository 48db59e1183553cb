/*
 * Models a referral list reply: a list of member entries, an owner entry, a summary block and a
 * total count. The owner and each item share one field layout through BaseBean, which ItemsBean
 * and OwnerBean extend without adding members, and each such entry carries its own nested
 * ReferrerSumBean of nine totals. Gson reads inherited fields, so the same JSON object shape fills
 * either subclass. Every field is bound by @SerializedName, so the Java names can be changed while
 * the wire keys stay the same.
 */
package com.selveria.componentmember.bean.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReferrerListResponse {

    /**
     * items : [{"accountCount":0,"avatarUrl":"","balance":0,"country":"","deposit":0,"gender":0,"isHasRealAccount":false,"joinedTime":0,"lastActivityDate":0,"levelCode":"","name":"","nickName":"","referrerCount":0,"referrerSum":{"referrerCount":0,"totalAccountCount":0,"totalBalance":0,"totalCommission":0,"totalDeposit":0,"totalProfit":0,"totalSwaps":0,"totalVolume":0,"totalWithdrawal":0},"smallAvatarUrl":"","type":0,"userId":0,"volume":0,"withdrawal":0}]
     * owner : {"accountCount":0,"avatarUrl":"","balance":0,"country":"","deposit":0,"gender":0,"isHasRealAccount":false,"joinedTime":0,"lastActivityDate":0,"levelCode":"","name":"","nickName":"","referrerCount":0,"referrerSum":{"referrerCount":0,"totalAccountCount":0,"totalBalance":0,"totalCommission":0,"totalDeposit":0,"totalProfit":0,"totalSwaps":0,"totalVolume":0,"totalWithdrawal":0},"smallAvatarUrl":"","type":0,"userId":0,"volume":0,"withdrawal":0}
     * sum : {"referrerCount":0,"totalAccountCount":0,"totalBalance":0,"totalCommission":0,"totalDeposit":0,"totalProfit":0,"totalSwaps":0,"totalVolume":0,"totalWithdrawal":0}
     * totalCount : 0
     */

    @SerializedName("items")
    private List<ItemsBean> items;
    @SerializedName("owner")
    private OwnerBean       owner;
    @SerializedName("sum")
    private SumBean         sum;
    @SerializedName("totalCount")
    private int             totalCount;

    /**
     * getItems returns the stored list itself, so changes made through it alter this response.
     */
    public List<ItemsBean> getItems() {
        return items;
    }

    public OwnerBean getOwner() {
        return owner;
    }

    public SumBean getSum() {
        return sum;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * setItems stores the given list itself, so later changes to that list show through getItems.
     */
    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public void setOwner(OwnerBean owner) {
        this.owner = owner;
    }

    public void setSum(SumBean sum) {
        this.sum = sum;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Subclass for list entries; it adds nothing, so its type only tells items apart from the
     * owner in Java, and Gson fills the BaseBean fields it inherits.
     */
    public static class ItemsBean extends BaseBean {
    }

    /**
     * Subclass for the owner entry, empty like ItemsBean; fields added here would apply to the
     * owner only, while fields added to BaseBean reach both.
     */
    public static class OwnerBean extends BaseBean {
    }

    /**
     * Summary totals for the whole reply; it declares the same nine keys as
     * BaseBean.ReferrerSumBean and MemberTopTotalResponse but is its own class, so a key added to
     * one must be added to the others by hand.
     */
    public static class SumBean {
        /**
         * referrerCount : 0
         * totalAccountCount : 0
         * totalBalance : 0
         * totalCommission : 0
         * totalDeposit : 0
         * totalProfit : 0
         * totalSwaps : 0
         * totalVolume : 0
         * totalWithdrawal : 0
         */

        @SerializedName("referrerCount")
        private int referrerCount;
        @SerializedName("totalAccountCount")
        private int totalAccountCount;
        @SerializedName("totalBalance")
        private double totalBalance;
        @SerializedName("totalCommission")
        private double totalCommission;
        @SerializedName("totalDeposit")
        private double totalDeposit;
        @SerializedName("totalProfit")
        private double totalProfit;
        @SerializedName("totalSwaps")
        private double totalSwaps;
        @SerializedName("totalVolume")
        private double totalVolume;
        @SerializedName("totalWithdrawal")
        private double totalWithdrawal;

        public int getReferrerCount() {
            return referrerCount;
        }

        public int getTotalAccountCount() {
            return totalAccountCount;
        }

        public double getTotalBalance() {
            return totalBalance;
        }

        public double getTotalCommission() {
            return totalCommission;
        }

        public double getTotalDeposit() {
            return totalDeposit;
        }

        public double getTotalProfit() {
            return totalProfit;
        }

        public double getTotalSwaps() {
            return totalSwaps;
        }

        public double getTotalVolume() {
            return totalVolume;
        }

        public double getTotalWithdrawal() {
            return totalWithdrawal;
        }

        public void setReferrerCount(int referrerCount) {
            this.referrerCount = referrerCount;
        }

        public void setTotalAccountCount(int totalAccountCount) {
            this.totalAccountCount = totalAccountCount;
        }

        public void setTotalBalance(double totalBalance) {
            this.totalBalance = totalBalance;
        }

        public void setTotalCommission(double totalCommission) {
            this.totalCommission = totalCommission;
        }

        public void setTotalDeposit(double totalDeposit) {
            this.totalDeposit = totalDeposit;
        }

        public void setTotalProfit(double totalProfit) {
            this.totalProfit = totalProfit;
        }

        public void setTotalSwaps(double totalSwaps) {
            this.totalSwaps = totalSwaps;
        }

        public void setTotalVolume(double totalVolume) {
            this.totalVolume = totalVolume;
        }

        public void setTotalWithdrawal(double totalWithdrawal) {
            this.totalWithdrawal = totalWithdrawal;
        }
    }

    /**
     * Shared field layout for one member entry: account count, profile strings, money totals, a
     * real-account flag and a nested ReferrerSumBean. Fields are primitives, Strings or the nested
     * object, so absent numbers are 0, absent flags false, and absent strings and referrerSum
     * null.
     */
    public static class BaseBean {

        /**
         * accountCount : 0
         * avatarUrl :
         * balance : 0
         * country :
         * deposit : 0
         * gender : 0
         * isHasRealAccount : false
         * joinedTime : 0
         * lastActivityDate : 0
         * levelCode :
         * name :
         * nickName :
         * referrerCount : 0
         * referrerSum : {"referrerCount":0,"totalAccountCount":0,"totalBalance":0,"totalCommission":0,"totalDeposit":0,"totalProfit":0,"totalSwaps":0,"totalVolume":0,"totalWithdrawal":0}
         * smallAvatarUrl :
         * type : 0
         * userId : 0
         * volume : 0
         * withdrawal : 0
         */

        @SerializedName("accountCount")
        private int accountCount;
        @SerializedName("avatarUrl")
        private String avatarUrl;
        @SerializedName("balance")
        private double balance;
        @SerializedName("country")
        private String country;
        @SerializedName("deposit")
        private double deposit;
        @SerializedName("gender")
        private int gender;
        @SerializedName("isHasRealAccount")
        private boolean isHasRealAccount;
        @SerializedName("joinedTime")
        private long joinedTime;
        @SerializedName("lastActivityDate")
        private long lastActivityDate;
        @SerializedName("levelCode")
        private String levelCode;
        @SerializedName("name")
        private String name;
        @SerializedName("nickName")
        private String nickName;
        @SerializedName("referrerCount")
        private int referrerCount;
        @SerializedName("referrerSum")
        private ReferrerSumBean referrerSum;
        @SerializedName("smallAvatarUrl")
        private String smallAvatarUrl;
        @SerializedName("type")
        private int type;
        @SerializedName("userId")
        private int userId;
        @SerializedName("volume")
        private double volume;
        @SerializedName("withdrawal")
        private double withdrawal;

        public int getAccountCount() {
            return accountCount;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public double getBalance() {
            return balance;
        }

        public String getCountry() {
            return country;
        }

        public double getDeposit() {
            return deposit;
        }

        public int getGender() {
            return gender;
        }

        public boolean isHasRealAccount() {
            return isHasRealAccount;
        }

        public long getJoinedTime() {
            return joinedTime;
        }

        public long getLastActivityDate() {
            return lastActivityDate;
        }

        public String getLevelCode() {
            return levelCode;
        }

        public String getName() {
            return name;
        }

        public String getNickName() {
            return nickName;
        }

        public int getReferrerCount() {
            return referrerCount;
        }

        public ReferrerSumBean getReferrerSum() {
            return referrerSum;
        }

        public String getSmallAvatarUrl() {
            return smallAvatarUrl;
        }

        public int getType() {
            return type;
        }

        public int getUserId() {
            return userId;
        }

        public double getVolume() {
            return volume;
        }

        public double getWithdrawal() {
            return withdrawal;
        }

        public void setAccountCount(int accountCount) {
            this.accountCount = accountCount;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setDeposit(double deposit) {
            this.deposit = deposit;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setHasRealAccount(boolean hasRealAccount) {
            // The parameter name differs from the field, so the assignment needs no this
            // qualifier.
            isHasRealAccount = hasRealAccount;
        }

        public void setJoinedTime(long joinedTime) {
            this.joinedTime = joinedTime;
        }

        public void setLastActivityDate(long lastActivityDate) {
            this.lastActivityDate = lastActivityDate;
        }

        public void setLevelCode(String levelCode) {
            this.levelCode = levelCode;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setReferrerCount(int referrerCount) {
            this.referrerCount = referrerCount;
        }

        public void setReferrerSum(ReferrerSumBean referrerSum) {
            // Stores the reference as given; the nested object is shared with whoever passed it,
            // not copied.
            this.referrerSum = referrerSum;
        }

        public void setSmallAvatarUrl(String smallAvatarUrl) {
            this.smallAvatarUrl = smallAvatarUrl;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setVolume(double volume) {
            this.volume = volume;
        }

        public void setWithdrawal(double withdrawal) {
            this.withdrawal = withdrawal;
        }

        /**
         * Per-member totals nested in each BaseBean, with the same nine keys as SumBean; because
         * BaseBean is the parent of both ItemsBean and OwnerBean, it is reached from items and
         * owner alike.
         */
        public static class ReferrerSumBean {
            /**
             * referrerCount : 0
             * totalAccountCount : 0
             * totalBalance : 0
             * totalCommission : 0
             * totalDeposit : 0
             * totalProfit : 0
             * totalSwaps : 0
             * totalVolume : 0
             * totalWithdrawal : 0
             */

            @SerializedName("referrerCount")
            private int referrerCount;
            @SerializedName("totalAccountCount")
            private int totalAccountCount;
            @SerializedName("totalBalance")
            private double totalBalance;
            @SerializedName("totalCommission")
            private double totalCommission;
            @SerializedName("totalDeposit")
            private double totalDeposit;
            @SerializedName("totalProfit")
            private double totalProfit;
            @SerializedName("totalSwaps")
            private double totalSwaps;
            @SerializedName("totalVolume")
            private double totalVolume;
            @SerializedName("totalWithdrawal")
            private double totalWithdrawal;

            public int getReferrerCount() {
                return referrerCount;
            }

            public int getTotalAccountCount() {
                return totalAccountCount;
            }

            public double getTotalBalance() {
                return totalBalance;
            }

            public double getTotalCommission() {
                return totalCommission;
            }

            public double getTotalDeposit() {
                return totalDeposit;
            }

            public double getTotalProfit() {
                return totalProfit;
            }

            public double getTotalSwaps() {
                return totalSwaps;
            }

            public double getTotalVolume() {
                return totalVolume;
            }

            public double getTotalWithdrawal() {
                return totalWithdrawal;
            }

            public void setReferrerCount(int referrerCount) {
                this.referrerCount = referrerCount;
            }

            public void setTotalAccountCount(int totalAccountCount) {
                this.totalAccountCount = totalAccountCount;
            }

            public void setTotalBalance(double totalBalance) {
                this.totalBalance = totalBalance;
            }

            public void setTotalCommission(double totalCommission) {
                this.totalCommission = totalCommission;
            }

            public void setTotalDeposit(double totalDeposit) {
                this.totalDeposit = totalDeposit;
            }

            public void setTotalProfit(double totalProfit) {
                this.totalProfit = totalProfit;
            }

            public void setTotalSwaps(double totalSwaps) {
                this.totalSwaps = totalSwaps;
            }

            public void setTotalVolume(double totalVolume) {
                this.totalVolume = totalVolume;
            }

            public void setTotalWithdrawal(double totalWithdrawal) {
                this.totalWithdrawal = totalWithdrawal;
            }
        }
    }
}
