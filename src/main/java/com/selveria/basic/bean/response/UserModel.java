/*
 * Holds a user's profile and session values and passes them between components as a Parcelable or
 * through Java serialization. Three routines share one positional layout of twenty-two values:
 * writeToParcel writes them, the Parcel constructor reads them into a new instance for CREATOR,
 * and readFromParcel reads them into an existing instance. A change to any one of the three must
 * therefore be copied to the other two.
 */
package com.selveria.basic.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class UserModel implements Parcelable, Serializable {

    /**
     * Leaves ints at 0 and object fields null until setters or readFromParcel fill them.
     */
    public UserModel() {
    }

    private int accountStatus;
    private String avatarUrl;

    /**
     * Boxed so it can be null, and it goes through writeValue and readValue, which carry a null
     * through the Parcel, whereas writeLong needs a value.
     */
    private Long birthday;

    private String coverUrl;
    /**
     * Boxed like birthday and parceled the same way, through writeValue and readValue.
     */
    private Long createTime;

    private String email;

    private int gender;
    private int id;
    private String introduction;
    private int inviteCode;
    private String mobile;
    private int nation;

    public int getAccountStatus() {
        return this.accountStatus;
    }

    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    public Long getBirthday() {
        return this.birthday;
    }

    public String getCoverUrl() {
        return this.coverUrl;
    }

    public Long getCreateTime() {
        return this.createTime;
    }

    public String getEmail() {
        return this.email;
    }

    public int getGender() {
        return this.gender;
    }

    public int getId() {
        return this.id;
    }

    public String getIntroduction() {
        return this.introduction;
    }

    public int getInviteCode() {
        return this.inviteCode;
    }

    public String getMobile() {
        return this.mobile;
    }

    public int getNation() {
        return this.nation;
    }

    public String getNickName() {
        return this.nickName;
    }

    public int getParentInviteCode() {
        return this.parentInviteCode;
    }

    public String getRealName() {
        return this.realName;
    }

    public String getSmallAvatarUrl() {
        return this.smallAvatarUrl;
    }

    public String getToken() {
        return this.token;
    }

    public int getUpdateTime() {
        return this.updateTime;
    }

    public int getUserRole() {
        return this.userRole;
    }

    /**
     * Fields declared here and further down are still part of the parcel layout, and their place
     * in it is set by the write and read methods, not by where they are declared.
     */
    private String nickName;

    private int parentInviteCode;
    private String smallAvatarUrl;

    private String realName;

    private int updateTime;

    private String token;
    private int userRole;

    public void setAccountStatus(int accountStatus) {
        this.accountStatus = accountStatus;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setBirthday(Long birthday) {
        this.birthday = birthday;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setInviteCode(int inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNation(int nation) {
        this.nation = nation;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setParentInviteCode(int parentInviteCode) {
        this.parentInviteCode = parentInviteCode;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSmallAvatarUrl(String smallAvatarUrl) {
        this.smallAvatarUrl = smallAvatarUrl;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }


    private String countryCode;

    public String getCountryCode() {
        return this.countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public int getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(int timeZone) {
        this.timeZone = timeZone;
    }

    private int timeZone;

    public String getBackupContact() {
        return backupContact;
    }

    public void setBackupContact(String backupContact) {
        this.backupContact = backupContact;
    }

    private String backupContact;//信息备用账号

    /**
     * Builds one line from all twenty-two fields, quoting strings, and null values print as null.
     */
    @Override
    public String toString() {
        return "UserModel{" +
                "accountStatus=" + accountStatus +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", birthday=" + birthday +
                ", coverUrl='" + coverUrl + '\'' +
                ", createTime=" + createTime +
                ", email='" + email + '\'' +
                ", gender=" + gender +
                ", id=" + id +
                ", introduction='" + introduction + '\'' +
                ", inviteCode=" + inviteCode +
                ", mobile='" + mobile + '\'' +
                ", nation=" + nation +
                ", nickName='" + nickName + '\'' +
                ", parentInviteCode=" + parentInviteCode +
                ", smallAvatarUrl='" + smallAvatarUrl + '\'' +
                ", updateTime=" + updateTime +
                ", token='" + token + '\'' +
                ", userRole=" + userRole +
                ", realName='" + realName + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", timeZone=" + timeZone +
                ", backupContact='" + backupContact + '\'' +
                '}';
    }

    /**
     * Refills this existing instance from a Parcel with the same reads, in the same order, as the
     * Parcel constructor, and since every field is overwritten, values set earlier do not survive.
     */
    public void readFromParcel(Parcel in) {
        accountStatus = in.readInt();
        avatarUrl = in.readString();
        // readValue first reads the type tag that writeValue stored, then returns null for a null
        // birthday and a Long otherwise.
        birthday = (Long) in.readValue(Long.class.getClassLoader());
        coverUrl = in.readString();
        createTime = (Long) in.readValue(Long.class.getClassLoader());
        email = in.readString();
        gender = in.readInt();
        id = in.readInt();
        introduction = in.readString();
        inviteCode = in.readInt();
        mobile = in.readString();
        nation = in.readInt();
        nickName = in.readString();
        parentInviteCode = in.readInt();
        smallAvatarUrl = in.readString();
        updateTime = in.readInt();
        token = in.readString();
        // realName is read after token and before userRole, which follows writeToParcel rather
        // than the declaration order or the toString order.
        realName = in.readString();
        userRole = in.readInt();
        countryCode = in.readString();
        timeZone = in.readInt();
        backupContact = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here defines the layout that both readers follow; for example, writing
        // timeZone before countryCode without changing the readers would make them take the int's
        // bytes as the country string and the string's data as timeZone.
        dest.writeInt(accountStatus);
        dest.writeString(avatarUrl);
        // writeValue stores a type tag before the value, so a null birthday costs only the tag and
        // reads back as null.
        dest.writeValue(birthday);
        dest.writeString(coverUrl);
        dest.writeValue(createTime);
        dest.writeString(email);
        dest.writeInt(gender);
        dest.writeInt(id);
        dest.writeString(introduction);
        dest.writeInt(inviteCode);
        dest.writeString(mobile);
        dest.writeInt(nation);
        dest.writeString(nickName);
        dest.writeInt(parentInviteCode);
        dest.writeString(smallAvatarUrl);
        dest.writeInt(updateTime);
        dest.writeString(token);
        dest.writeString(realName);
        dest.writeInt(userRole);
        dest.writeString(countryCode);
        dest.writeInt(timeZone);
        dest.writeString(backupContact);
    }

    /**
     * Called by CREATOR, it repeats readFromParcel's steps on a fresh object.
     */
    protected UserModel(Parcel in) {
        accountStatus = in.readInt();
        avatarUrl = in.readString();
        birthday = (Long) in.readValue(Long.class.getClassLoader());
        coverUrl = in.readString();
        createTime = (Long) in.readValue(Long.class.getClassLoader());
        email = in.readString();
        gender = in.readInt();
        id = in.readInt();
        introduction = in.readString();
        inviteCode = in.readInt();
        mobile = in.readString();
        nation = in.readInt();
        nickName = in.readString();
        parentInviteCode = in.readInt();
        smallAvatarUrl = in.readString();
        updateTime = in.readInt();
        token = in.readString();
        realName = in.readString();
        userRole = in.readInt();
        countryCode = in.readString();
        timeZone = in.readInt();
        backupContact = in.readString();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets the Parcel machinery rebuild a UserModel through the Parcel constructor and size arrays
     * of them.
     */
    public static final Parcelable.Creator<UserModel> CREATOR = new Parcelable.Creator<UserModel>() {
        public UserModel createFromParcel(Parcel in) {
            return new UserModel(in);
        }

        public UserModel[] newArray(int size) {
            return new UserModel[size];
        }
    };
}
