/*
 * Describes one account record: scalar fields plus four nested beans for account type, server,
 * settings and summary totals. The outer class and each nested bean implement both Serializable
 * and Android Parcelable, so the whole tree can travel as a Java serialized object or inside a
 * Parcel. For Parcel use, each class writes its fields in one fixed order in writeToParcel and
 * reads them back in that same order in both its Parcel constructor and readFromParcel. The outer
 * class hands nested beans to writeParcelable and readParcelable, which rebuild them through each
 * bean's static CREATOR.
 */
package com.selveria.basic.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class AccountListModel implements Serializable, Parcelable {

    /**
     * Read by isExpired, which treats 2 as expired; it is the first value written to and read from
     * the parcel, as an int.
     */
    private int status;

    /**
     * Parcelled with writeString right after status; a null account survives the round trip as
     * null.
     */
    private String account;

    /**
     * Third parcel value, an int; nothing in this class ties it to the position of the record in
     * any list.
     */
    private int accountIndex;

    /**
     * May be null; writeParcelable records a null marker and readParcelable returns null for it,
     * so a missing account type survives a parcel round trip.
     */
    private AccountTypeBean accountType;

    /**
     * Both currency fields are plain strings, written back to back after accountType; swapping
     * their write or read order would silently exchange the two values.
     */
    private String tradeCurrency;

    private String fundCurrency;

    /**
     * Parcelled as a double between fundCurrency and server; this class stores it as given and
     * does no conversion with it.
     */
    private double exchangeRate;

    /**
     * Eighth parcel value, between exchangeRate and leverage; the read side resolves it with
     * ServerBean's class loader.
     */
    private ServerBean server;

    private double leverage;

    /**
     * Tenth parcel value, after leverage; nested flags are packed inside SettingBean's own block.
     */
    private SettingBean setting;

    /**
     * Kept as a long and parcelled with writeLong; no unit conversion happens in this class.
     */
    private long openTime;

    private String group;

    /**
     * Thirteenth parcel value, after group; its eleven numbers are laid out inside SummaryBean's
     * own block.
     */
    private SummaryBean summary;

    /**
     * Parcelled as one byte, 1 for true and 0 for false, and read back as true for any nonzero
     * byte.
     */
    private boolean isDefault;

    private int timeZone;

    /**
     * Reached through isProtocolCompleted and setProtocolCompleted rather than get/set names;
     * parcelled as a byte right after timeZone.
     */
    private boolean isProtocolCompleted;

    /**
     * Written to the parcel last, after isProtocolCompleted; the constructor and readFromParcel
     * must read it last as well.
     */
    private int role;

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getAccountIndex() {
        return accountIndex;
    }

    public void setAccountIndex(int accountIndex) {
        this.accountIndex = accountIndex;
    }

    public AccountTypeBean getAccountType() {
        return accountType;
    }

    public void setAccountType(AccountTypeBean accountType) {
        this.accountType = accountType;
    }

    public String getTradeCurrency() {
        return tradeCurrency;
    }

    public void setTradeCurrency(String tradeCurrency) {
        this.tradeCurrency = tradeCurrency;
    }

    public String getFundCurrency() {
        return fundCurrency;
    }

    public void setFundCurrency(String fundCurrency) {
        this.fundCurrency = fundCurrency;
    }

    public double getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public ServerBean getServer() {
        return server;
    }

    public void setServer(ServerBean server) {
        this.server = server;
    }

    public double getLeverage() {
        return leverage;
    }

    public void setLeverage(double leverage) {
        this.leverage = leverage;
    }

    public SettingBean getSetting() {
        return setting;
    }

    public void setSetting(SettingBean setting) {
        this.setting = setting;
    }

    public long getOpenTime() {
        return openTime;
    }

    public void setOpenTime(long openTime) {
        this.openTime = openTime;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public SummaryBean getSummary() {
        return summary;
    }

    public void setSummary(SummaryBean summary) {
        this.summary = summary;
    }

    public boolean getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public int getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(int timeZone) {
        this.timeZone = timeZone;
    }

    public boolean isProtocolCompleted() {
        return isProtocolCompleted;
    }

    public void setProtocolCompleted(boolean protocolCompleted) {
        isProtocolCompleted = protocolCompleted;
    }

    /**
     * True only when status is exactly 2; a fresh instance has status 0, so it reports not expired
     * until a status is set.
     */
    public boolean isExpired(){
        return status==2;
    }

    /**
     * Account-type attributes parcelled one by one in declaration order: strings through
     * writeString, doubles through writeDouble and the flag as a byte.
     */
    public static class AccountTypeBean implements Serializable, Parcelable {

        private String code;

        private String grade;

        private String description;

        private String name;

        private double spread;

        private String spreadType;

        private double commission;

        private double minFunding;

        /**
         * Separate from the outer record's isDefault; each is parcelled inside its own class's
         * block.
         */
        private boolean isDefault;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getSpread() {
            return spread;
        }

        public void setSpread(double spread) {
            this.spread = spread;
        }

        public String getSpreadType() {
            return spreadType;
        }

        public void setSpreadType(String spreadType) {
            this.spreadType = spreadType;
        }

        public double getCommission() {
            return commission;
        }

        public void setCommission(int commission) {
            this.commission = commission;
        }

        public double getMinFunding() {
            return minFunding;
        }

        public void setMinFunding(int minFunding) {
            this.minFunding = minFunding;
        }

        public boolean getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(boolean isDefault) {
            this.isDefault = isDefault;
        }

        public AccountTypeBean() {
        }

        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes nine values, and this order is the layout the Parcel constructor and
         * readFromParcel follow, so a new field must be added at the same position in all three;
         * flags is not consulted here.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.code);
            dest.writeString(this.grade);
            dest.writeString(this.description);
            dest.writeString(this.name);
            dest.writeDouble(this.spread);
            dest.writeString(this.spreadType);
            dest.writeDouble(this.commission);
            dest.writeDouble(this.minFunding);
            dest.writeByte(this.isDefault ? (byte) 1 : (byte) 0);
        }

        /**
         * Refills this existing instance from a parcel positioned at the start of this bean's
         * data, reading in writeToParcel's order; reading one value out of place would shift every
         * later value.
         */
        public void readFromParcel(Parcel source) {
            this.code = source.readString();
            this.grade = source.readString();
            this.description = source.readString();
            this.name = source.readString();
            this.spread = source.readDouble();
            this.spreadType = source.readString();
            this.commission = source.readDouble();
            this.minFunding = source.readDouble();
            this.isDefault = source.readByte() != 0;
        }

        /**
         * Called by CREATOR.createFromParcel; reads the same sequence as readFromParcel but into a
         * new object.
         */
        protected AccountTypeBean(Parcel in) {
            this.code = in.readString();
            this.grade = in.readString();
            this.description = in.readString();
            this.name = in.readString();
            this.spread = in.readDouble();
            this.spreadType = in.readString();
            this.commission = in.readDouble();
            this.minFunding = in.readDouble();
            this.isDefault = in.readByte() != 0;
        }

        /**
         * Parcel.readParcelable looks up this static CREATOR field to rebuild the bean; newArray
         * returns a typed array of the requested size with null slots.
         */
        public static final Creator<AccountTypeBean> CREATOR = new Creator<AccountTypeBean>() {
            @Override
            public AccountTypeBean createFromParcel(Parcel source) {
                return new AccountTypeBean(source);
            }

            @Override
            public AccountTypeBean[] newArray(int size) {
                return new AccountTypeBean[size];
            }
        };
    }

    /**
     * A demo flag, an int id and a name, laid out in the parcel as one byte, then an int, then a
     * string.
     */
    public static class ServerBean implements Serializable, Parcelable {

        private boolean isDemo;

        private int id;

        private String name;

        public boolean getIsDemo() {
            return isDemo;
        }

        public void setIsDemo(boolean isDemo) {
            this.isDemo = isDemo;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public ServerBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte(this.isDemo ? (byte) 1 : (byte) 0);
            dest.writeInt(this.id);
            dest.writeString(this.name);
        }

        /**
         * Reads byte, int and string in that order; for example, writing isDemo true, id 7 and a
         * name gives byte 1, which becomes true, then 7, then the same name.
         */
        public void readFromParcel(Parcel source) {
            this.isDemo = source.readByte() != 0;
            this.id = source.readInt();
            this.name = source.readString();
        }

        /**
         * Same three reads as readFromParcel, used by CREATOR to build a new instance.
         */
        protected ServerBean(Parcel in) {
            this.isDemo = in.readByte() != 0;
            this.id = in.readInt();
            this.name = in.readString();
        }

        /**
         * Lets readParcelable in the outer class recreate a ServerBean from its stored class name.
         */
        public static final Creator<ServerBean> CREATOR = new Creator<ServerBean>() {
            @Override
            public ServerBean createFromParcel(Parcel source) {
                return new ServerBean(source);
            }

            @Override
            public ServerBean[] newArray(int size) {
                return new ServerBean[size];
            }
        };
    }

    /**
     * Four boolean flags packed as four single bytes in the order readonly, enable, enableDeposit,
     * enableWithdrawal.
     */
    public static class SettingBean implements Serializable, Parcelable {
        /**
         * readonly # 是否只读
         * enable # 是否可用
         * enableDeposit # 是否可存款
         * enableWithdrawal # 是否可取款
         */

        private boolean readonly;

        private boolean enable;

        private boolean enableDeposit;

        private boolean enableWithdrawal;

        public boolean getReadonly() {
            return readonly;
        }

        public void setReadonly(boolean readonly) {
            this.readonly = readonly;
        }

        public boolean getEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public boolean getEnableDeposit() {
            return enableDeposit;
        }

        public void setEnableDeposit(boolean enableDeposit) {
            this.enableDeposit = enableDeposit;
        }

        public boolean getEnableWithdrawal() {
            return enableWithdrawal;
        }

        public void setEnableWithdrawal(boolean enableWithdrawal) {
            this.enableWithdrawal = enableWithdrawal;
        }

        public SettingBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Each flag becomes its own byte, so this bean always takes exactly four byte writes in
         * the parcel.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte(this.readonly ? (byte) 1 : (byte) 0);
            dest.writeByte(this.enable ? (byte) 1 : (byte) 0);
            dest.writeByte(this.enableDeposit ? (byte) 1 : (byte) 0);
            dest.writeByte(this.enableWithdrawal ? (byte) 1 : (byte) 0);
        }

        /**
         * Each byte reads as true when nonzero, so bytes 1, 0, 1, 1 yield readonly true, enable
         * false, enableDeposit true and enableWithdrawal true.
         */
        public void readFromParcel(Parcel source) {
            this.readonly = source.readByte() != 0;
            this.enable = source.readByte() != 0;
            this.enableDeposit = source.readByte() != 0;
            this.enableWithdrawal = source.readByte() != 0;
        }

        /**
         * Repeats the four byte reads of readFromParcel in the same order for a new instance.
         */
        protected SettingBean(Parcel in) {
            this.readonly = in.readByte() != 0;
            this.enable = in.readByte() != 0;
            this.enableDeposit = in.readByte() != 0;
            this.enableWithdrawal = in.readByte() != 0;
        }

        public static final Creator<SettingBean> CREATOR = new Creator<SettingBean>() {
            @Override
            public SettingBean createFromParcel(Parcel source) {
                return new SettingBean(source);
            }

            @Override
            public SettingBean[] newArray(int size) {
                return new SettingBean[size];
            }
        };
    }

    /**
     * Ten double totals followed by lastTradeTime as a long; trades is also a double here, so it
     * round-trips through writeDouble like the others.
     */
    public static class SummaryBean implements Serializable, Parcelable {

        private double equity;

        private double balance;

        private double floating;

        private double deposit;

        private double netDeposit;

        private double withdrawal;

        private double lots;

        private double profit;

        private double trades;

        private double credit;

        private long lastTradeTime;

        public double getEquity() {
            return equity;
        }

        public void setEquity(double equity) {
            this.equity = equity;
        }

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public double getFloating() {
            return floating;
        }

        public void setFloating(double floating) {
            this.floating = floating;
        }

        public double getDeposit() {
            return deposit;
        }

        public void setDeposit(double deposit) {
            this.deposit = deposit;
        }

        public double getNetDeposit() {
            return netDeposit;
        }

        public void setNetDeposit(double netDeposit) {
            this.netDeposit = netDeposit;
        }

        public double getWithdrawal() {
            return withdrawal;
        }

        public void setWithdrawal(double withdrawal) {
            this.withdrawal = withdrawal;
        }

        public double getLots() {
            return lots;
        }

        public void setLots(double lots) {
            this.lots = lots;
        }

        public double getProfit() {
            return profit;
        }

        public void setProfit(double profit) {
            this.profit = profit;
        }

        public double getTrades() {
            return trades;
        }

        public void setTrades(double trades) {
            this.trades = trades;
        }

        public double getCredit() {
            return credit;
        }

        public void setCredit(double credit) {
            this.credit = credit;
        }

        public long getLastTradeTime() {
            return lastTradeTime;
        }

        public void setLastTradeTime(long lastTradeTime) {
            this.lastTradeTime = lastTradeTime;
        }

        public SummaryBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * lastTradeTime must stay last and stay a long: moving it, or reading it with readDouble,
         * would reinterpret its bytes and misplace every value after it.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(this.equity);
            dest.writeDouble(this.balance);
            dest.writeDouble(this.floating);
            dest.writeDouble(this.deposit);
            dest.writeDouble(this.netDeposit);
            dest.writeDouble(this.withdrawal);
            dest.writeDouble(this.lots);
            dest.writeDouble(this.profit);
            dest.writeDouble(this.trades);
            dest.writeDouble(this.credit);
            dest.writeLong(this.lastTradeTime);
        }

        /**
         * Reads ten doubles and then one long, matching writeToParcel exactly.
         */
        public void readFromParcel(Parcel source) {
            this.equity = source.readDouble();
            this.balance = source.readDouble();
            this.floating = source.readDouble();
            this.deposit = source.readDouble();
            this.netDeposit = source.readDouble();
            this.withdrawal = source.readDouble();
            this.lots = source.readDouble();
            this.profit = source.readDouble();
            this.trades = source.readDouble();
            this.credit = source.readDouble();
            this.lastTradeTime = source.readLong();
        }

        /**
         * Same eleven reads as readFromParcel, used by CREATOR for a new SummaryBean.
         */
        protected SummaryBean(Parcel in) {
            this.equity = in.readDouble();
            this.balance = in.readDouble();
            this.floating = in.readDouble();
            this.deposit = in.readDouble();
            this.netDeposit = in.readDouble();
            this.withdrawal = in.readDouble();
            this.lots = in.readDouble();
            this.profit = in.readDouble();
            this.trades = in.readDouble();
            this.credit = in.readDouble();
            this.lastTradeTime = in.readLong();
        }

        public static final Creator<SummaryBean> CREATOR = new Creator<SummaryBean>() {
            @Override
            public SummaryBean createFromParcel(Parcel source) {
                return new SummaryBean(source);
            }

            @Override
            public SummaryBean[] newArray(int size) {
                return new SummaryBean[size];
            }
        };
    }

    /**
     * Nested beans are printed through their own toString, and none of the four nested classes
     * overrides it, so they appear in the default Object form of class name and hash, or as null.
     */
    @Override
    public String toString() {
        return "AccountListModel{" +
                "status=" + status +
                ", account='" + account + '\'' +
                ", accountIndex=" + accountIndex +
                ", accountType=" + accountType +
                ", tradeCurrency='" + tradeCurrency + '\'' +
                ", fundCurrency='" + fundCurrency + '\'' +
                ", exchangeRate=" + exchangeRate +
                ", server=" + server +
                ", leverage=" + leverage +
                ", setting=" + setting +
                ", openTime=" + openTime +
                ", group='" + group + '\'' +
                ", summary=" + summary +
                ", isDefault=" + isDefault +
                ", timeZone=" + timeZone +
                ", isProtocolCompleted=" + isProtocolCompleted +
                ", role=" + role +
                '}';
    }

    /**
     * Leaves every field at its default value (0, false or null) until setters or readFromParcel
     * fill it.
     */
    public AccountListModel() {
    }

    /**
     * Returns 0 because neither this class nor its nested beans write file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes seventeen values in declaration order; nested beans go through writeParcelable, which
     * stores the class name and then calls that bean's writeToParcel, passing flags along.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.status);
        dest.writeString(this.account);
        dest.writeInt(this.accountIndex);
        dest.writeParcelable(this.accountType, flags);
        dest.writeString(this.tradeCurrency);
        dest.writeString(this.fundCurrency);
        dest.writeDouble(this.exchangeRate);
        dest.writeParcelable(this.server, flags);
        dest.writeDouble(this.leverage);
        dest.writeParcelable(this.setting, flags);
        dest.writeLong(this.openTime);
        dest.writeString(this.group);
        dest.writeParcelable(this.summary, flags);
        dest.writeByte(this.isDefault ? (byte) 1 : (byte) 0);
        dest.writeInt(this.timeZone);
        dest.writeByte(this.isProtocolCompleted ? (byte) 1 : (byte) 0);
        dest.writeInt(this.role);
    }

    /**
     * Mirrors writeToParcel step for step, and each nested read passes that bean's class loader so
     * its stored class name can be resolved; for example, the fourth value comes back as an
     * AccountTypeBean built by its CREATOR.
     */
    public void readFromParcel(Parcel source) {
        this.status = source.readInt();
        this.account = source.readString();
        this.accountIndex = source.readInt();
        this.accountType = source.readParcelable(AccountTypeBean.class.getClassLoader());
        this.tradeCurrency = source.readString();
        this.fundCurrency = source.readString();
        this.exchangeRate = source.readDouble();
        this.server = source.readParcelable(ServerBean.class.getClassLoader());
        this.leverage = source.readDouble();
        this.setting = source.readParcelable(SettingBean.class.getClassLoader());
        this.openTime = source.readLong();
        this.group = source.readString();
        this.summary = source.readParcelable(SummaryBean.class.getClassLoader());
        this.isDefault = source.readByte() != 0;
        this.timeZone = source.readInt();
        this.isProtocolCompleted = source.readByte() != 0;
        this.role = source.readInt();
    }

    /**
     * Follows the same sequence as readFromParcel but fills a new instance; both must be changed
     * together with writeToParcel whenever a field is added, removed or reordered.
     */
    protected AccountListModel(Parcel in) {
        this.status = in.readInt();
        this.account = in.readString();
        this.accountIndex = in.readInt();
        this.accountType = in.readParcelable(AccountTypeBean.class.getClassLoader());
        this.tradeCurrency = in.readString();
        this.fundCurrency = in.readString();
        this.exchangeRate = in.readDouble();
        this.server = in.readParcelable(ServerBean.class.getClassLoader());
        this.leverage = in.readDouble();
        this.setting = in.readParcelable(SettingBean.class.getClassLoader());
        this.openTime = in.readLong();
        this.group = in.readString();
        this.summary = in.readParcelable(SummaryBean.class.getClassLoader());
        this.isDefault = in.readByte() != 0;
        this.timeZone = in.readInt();
        this.isProtocolCompleted = in.readByte() != 0;
        this.role = in.readInt();
    }

    /**
     * Lets Intents, Bundles and other Parcel readers recreate the model; newArray builds a typed
     * array of the requested size with null slots.
     */
    public static final Creator<AccountListModel> CREATOR = new Creator<AccountListModel>() {
        @Override
        public AccountListModel createFromParcel(Parcel source) {
            return new AccountListModel(source);
        }

        @Override
        public AccountListModel[] newArray(int size) {
            return new AccountListModel[size];
        }
    };
}
