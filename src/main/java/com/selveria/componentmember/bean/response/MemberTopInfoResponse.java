/*
 * Models the header data for one member: three permission-style flags, a nested profile and a
 * nested block of totals. The outer class only stores references to the two nested objects, so
 * either can be null when its key is missing, and callers must check before reading through
 * getMemberProfile() or getTopTotal(). Profile and totals are static nested classes, so they can
 * be built and filled on their own and attached with the setters.
 */
package com.selveria.componentmember.bean.response;

public class MemberTopInfoResponse {
    /**
     * isCanChat : false
     * isHasReferrerList : false
     * isShowContactDetails : false
     * memberProfile : {"accountCount":0,"avatarUrl":"","countryCode":"","email":"","gender":0,"joinedTime":0,"lastActivityDate":0,"lastTradeTime":0,"levelCode":"","levelName":"","mobile":"","name":"","nation":0,"nickName":"","smallAvatarUrl":"","type":0,"userId":0}
     * topTotal : {"accountCount":0,"balance":0,"deposit":0,"equity":0,"referrerCount":0,"volume":0,"withdrawal":0}
     */

    private boolean               isCanChat;
    private boolean               isHasReferrerList;
    private boolean               isShowContactDetails;
    /**
     * memberProfile uses this file's own nested MemberProfileResponse type, not a top-level class
     * of that name.
     */
    private MemberProfileResponse memberProfile;
    private TopTotal              topTotal;

    public MemberProfileResponse getMemberProfile() {
        return memberProfile;
    }

    public TopTotal getTopTotal() {
        return topTotal;
    }

    public boolean isCanChat() {
        return isCanChat;
    }

    public boolean isHasReferrerList() {
        return isHasReferrerList;
    }

    public boolean isShowContactDetails() {
        return isShowContactDetails;
    }

    /**
     * The parameter name differs from the field name, so the plain assignment reaches the field
     * without needing this.
     */
    public void setCanChat(boolean canChat) {
        isCanChat = canChat;
    }

    public void setHasReferrerList(boolean hasReferrerList) {
        isHasReferrerList = hasReferrerList;
    }

    public void setMemberProfile(MemberProfileResponse memberProfile) {
        this.memberProfile = memberProfile;
    }

    public void setShowContactDetails(boolean showContactDetails) {
        isShowContactDetails = showContactDetails;
    }

    public void setTopTotal(TopTotal topTotal) {
        this.topTotal = topTotal;
    }

    /**
     * Profile fields for the member. Every field is a primitive or a String, so absent numbers
     * read as 0 and absent strings as null; for the String fields an empty string, as in the
     * sample, and a missing key are therefore different values.
     */
    public static class MemberProfileResponse {
        /**
         * accountCount : 0
         * avatarUrl :
         * countryCode :
         * email :
         * gender : 0
         * joinedTime : 0
         * lastActivityDate : 0
         * lastTradeTime : 0
         * levelCode :
         * levelName :
         * mobile :
         * name :
         * nation : 0
         * nickName :
         * smallAvatarUrl :
         * type : 0
         * userId : 0
         */

        private int    accountCount;
        private String avatarUrl;
        private String countryCode;
        private String email;
        private int    gender;
        /**
         * joinedTime, lastActivityDate and lastTradeTime are primitive long, so a 0 here cannot be
         * told apart from a missing value.
         */
        private long   joinedTime;
        private long   lastActivityDate;
        private long   lastTradeTime;
        /**
         * levelCode and levelName arrive as two separate strings; nothing here derives one from
         * the other.
         */
        private String levelCode;
        private String levelName;
        private String mobile;
        private String name;
        /**
         * nation is an int code while countryCode is a String; the two are stored independently.
         */
        private int    nation;
        private String nickName;
        private String smallAvatarUrl;
        /**
         * type, like gender, is an int code whose meaning is not defined in this class.
         */
        private int    type;
        private int    userId;

        public int getAccountCount() {
            return accountCount;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getEmail() {
            return email;
        }

        public int getGender() {
            return gender;
        }

        public long getJoinedTime() {
            return joinedTime;
        }

        public long getLastActivityDate() {
            return lastActivityDate;
        }

        public long getLastTradeTime() {
            return lastTradeTime;
        }

        public String getLevelCode() {
            return levelCode;
        }

        public String getLevelName() {
            return levelName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public int getNation() {
            return nation;
        }

        public String getNickName() {
            return nickName;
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

        public void setAccountCount(int accountCount) {
            this.accountCount = accountCount;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setJoinedTime(long joinedTime) {
            this.joinedTime = joinedTime;
        }

        public void setLastActivityDate(long lastActivityDate) {
            this.lastActivityDate = lastActivityDate;
        }

        public void setLastTradeTime(long lastTradeTime) {
            this.lastTradeTime = lastTradeTime;
        }

        public void setLevelCode(String levelCode) {
            this.levelCode = levelCode;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNation(int nation) {
            this.nation = nation;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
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
    }

    /**
     * Aggregated figures for the member. Counts are int and amounts are double; the class stores
     * them as received and computes nothing, so equity is not derived from balance, deposit or
     * withdrawal here.
     */
    public static class TopTotal {
        /**
         * accountCount : 0
         * balance : 0
         * deposit : 0
         * equity : 0
         * referrerCount : 0
         * volume : 0
         * withdrawal : 0
         */

        private int    accountCount;
        /**
         * The double amounts carry about 15 to 17 significant digits, so a value like 1234.56 is
         * held as the nearest binary fraction; format with a fixed number of decimals when
         * displaying.
         */
        private double balance;
        private double deposit;
        private double equity;
        /**
         * referrerCount sits beside the parent's isHasReferrerList flag; the two are sent
         * separately and are not checked against each other.
         */
        private int    referrerCount;
        private double volume;
        private double withdrawal;

        public int getAccountCount() {
            return accountCount;
        }

        public double getBalance() {
            return balance;
        }

        public double getDeposit() {
            return deposit;
        }

        public double getEquity() {
            return equity;
        }

        public int getReferrerCount() {
            return referrerCount;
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

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public void setDeposit(double deposit) {
            this.deposit = deposit;
        }

        public void setEquity(double equity) {
            this.equity = equity;
        }

        public void setReferrerCount(int referrerCount) {
            this.referrerCount = referrerCount;
        }

        public void setVolume(double volume) {
            this.volume = volume;
        }

        public void setWithdrawal(double withdrawal) {
            this.withdrawal = withdrawal;
        }
    }
}
