/*
 * Holds the user's profile and token and moves them between objects in three ways: Android Parcel
 * marshalling, Java serialization, and field-by-field copy. writeToParcel writes the 24 fields in
 * a fixed sequence. Both the Parcel constructor, used by CREATOR, and readFromParcel read them
 * back in that same sequence, so those three methods form one contract. copy overwrites every
 * field of an existing instance from another, so a held reference can be refreshed in place.
 */
package com.selveria.componentuser.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Serializable declares no custom hooks here, so Java serialization writes fields by name and is
 * unaffected by the Parcel order.
 */
public class LoginUserResponse implements Parcelable, Serializable {

  private int accountStatus;
  private String bigAvatarUrl;
  private String avatarUrl;
  /**
   * birthday and createTime are boxed Longs so they can be null. The Parcel code therefore uses
   * writeValue and readValue for them, since writeLong could not carry null.
   */
  private Long birthday;
  private String coverUrl;
  private Long createTime;
  private String email;
  private int gender;
  private int id;
  private String introduction;
  private int inviteCode;
  private String mobile;
  private int nation;
  private String nickName;
  private int parentInviteCode;
  private String realName;
  private String smallAvatarUrl;
  private int updateTime;
  private String userName;
  private String token;
  private int userRole;
  private String countryCode;
  private int timeZone;
  private String backupContact;

  /**
   * Empty instance with every reference field null and every int 0, to be filled through setters
   * or copy.
   */
  public LoginUserResponse() {
  }

  /**
   * Copies all 24 fields from source, so afterwards this object matches source field for field.
   * The values are Strings, boxed Longs and ints, so sharing them is harmless. A null source
   * throws NullPointerException on the first read. A new field must be added here too, or copy
   * will silently keep the old value.
   */
  public void copy(LoginUserResponse source) {
    this.accountStatus = source.accountStatus;
    this.bigAvatarUrl = source.bigAvatarUrl;
    this.avatarUrl = source.avatarUrl;
    this.birthday = source.birthday;
    this.coverUrl = source.coverUrl;
    this.createTime = source.createTime;
    this.email = source.email;
    this.gender = source.gender;
    this.id = source.id;
    this.introduction = source.introduction;
    this.inviteCode = source.inviteCode;
    this.mobile = source.mobile;
    this.nation = source.nation;
    this.nickName = source.nickName;
    this.parentInviteCode = source.parentInviteCode;
    this.smallAvatarUrl = source.smallAvatarUrl;
    this.updateTime = source.updateTime;
    this.userName = source.userName;
    this.token = source.token;
    this.userRole = source.userRole;
    this.realName = source.realName;
    this.countryCode = source.countryCode;
    this.timeZone = source.timeZone;
    this.backupContact = source.backupContact;
  }

  public int getAccountStatus() {
    return accountStatus;
  }

  public String getAvatarUrl() {
    return avatarUrl;
  }

  public String getBigAvatarUrl() {
    return bigAvatarUrl;
  }

  public Long getBirthday() {
    return birthday;
  }

  public String getCoverUrl() {
    return coverUrl;
  }

  public Long getCreateTime() {
    return createTime;
  }

  public String getEmail() {
    return email;
  }

  public int getGender() {
    return gender;
  }

  public int getId() {
    return id;
  }

  public String getIntroduction() {
    return introduction;
  }

  public int getInviteCode() {
    return inviteCode;
  }

  public String getMobile() {
    return mobile;
  }

  public int getNation() {
    return nation;
  }

  public String getNickName() {
    return nickName;
  }

  public int getParentInviteCode() {
    return parentInviteCode;
  }

  public String getRealName() {
    return realName;
  }

  public String getSmallAvatarUrl() {
    return smallAvatarUrl;
  }

  public int getUpdateTime() {
    return updateTime;
  }

  public String getUserName() {
    return userName;
  }

  public int getUserRole() {
    return userRole;
  }

  public String getCountryCode() {
    return countryCode;
  }

  public int getTimeZone() {
    return timeZone;
  }

  public String getBackupContact() {
    return backupContact;
  }

  public void setBackupContact(String backupContact) {
    this.backupContact = backupContact;
  }

  public void setAccountStatus(int accountStatus) {
    this.accountStatus = accountStatus;
  }

  public void setBigAvatarUrl(String bigAvatarUrl) {
    this.bigAvatarUrl = bigAvatarUrl;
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

  public void setUpdateTime(int updateTime) {
    this.updateTime = updateTime;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public void setUserRole(int userRole) {
    this.userRole = userRole;
  }

  public String getToken() {
    return token;
  }

  public void setToken(String token) {
    this.token = token;
  }

  public void setCountryCode(String countryCode) {
    this.countryCode = countryCode;
  }

  public void setTimeZone(int timeZone) {
    this.timeZone = timeZone;
  }

  /**
   * Reads fields in exactly the order writeToParcel writes them. A Parcel stores values by
   * position with no field names, so one out-of-turn read shifts every later read. For example,
   * swapping realName and userRole here would read the string slot as an int, corrupting both
   * fields and all that follow.
   */
  protected LoginUserResponse(Parcel in) {
    this.accountStatus = in.readInt();
    this.bigAvatarUrl = in.readString();
    this.avatarUrl = in.readString();
    // readValue reads back the type tag written by writeValue, so a null birthday comes back as
    // null rather than 0.
    this.birthday = (Long) in.readValue(Long.class.getClassLoader());
    this.coverUrl = in.readString();
    this.createTime = (Long) in.readValue(Long.class.getClassLoader());
    this.email = in.readString();
    this.gender = in.readInt();
    this.id = in.readInt();
    this.introduction = in.readString();
    this.inviteCode = in.readInt();
    this.mobile = in.readString();
    this.nation = in.readInt();
    this.nickName = in.readString();
    this.parentInviteCode = in.readInt();
    this.smallAvatarUrl = in.readString();
    this.updateTime = in.readInt();
    this.userName = in.readString();
    this.token = in.readString();
    // realName sits after token in the Parcel, not where it is declared among the fields. The
    // Parcel order, not the declaration order, is what all three methods must share.
    this.realName = in.readString();
    this.userRole = in.readInt();
    this.countryCode = in.readString();
    this.timeZone = in.readInt();
    this.backupContact = in.readString();
  }

  /**
   * Defines the wire order: ints with writeInt, Strings with writeString (which accepts null), and
   * the two nullable Longs with writeValue. Any change here needs the same change in the Parcel
   * constructor and in readFromParcel.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.accountStatus);
    dest.writeString(this.bigAvatarUrl);
    dest.writeString(this.avatarUrl);
    dest.writeValue(this.birthday);
    dest.writeString(this.coverUrl);
    dest.writeValue(this.createTime);
    dest.writeString(this.email);
    dest.writeInt(this.gender);
    dest.writeInt(this.id);
    dest.writeString(this.introduction);
    dest.writeInt(this.inviteCode);
    dest.writeString(this.mobile);
    dest.writeInt(this.nation);
    dest.writeString(this.nickName);
    dest.writeInt(this.parentInviteCode);
    dest.writeString(this.smallAvatarUrl);
    dest.writeInt(this.updateTime);
    dest.writeString(this.userName);
    dest.writeString(this.token);
    dest.writeString(this.realName);
    dest.writeInt(this.userRole);
    dest.writeString(this.countryCode);
    dest.writeInt(this.timeZone);
    dest.writeString(this.backupContact);
  }

  /**
   * Required by the Parcelable contract. createFromParcel delegates to the protected Parcel
   * constructor, and newArray only allocates an array of nulls of the given size.
   */
  public static final Creator<LoginUserResponse> CREATOR =
      new Creator<LoginUserResponse>() {
        @Override public LoginUserResponse createFromParcel(Parcel source) {
          return new LoginUserResponse(source);
        }

        @Override public LoginUserResponse[] newArray(int size) {
          return new LoginUserResponse[size];
        }
      };

  /**
   * Fills this existing object from a Parcel instead of creating a new one. It repeats the
   * constructor's read sequence line for line and must stay identical to both that constructor and
   * writeToParcel. The Parcel must be positioned at the start of data written by writeToParcel.
   */
  public void readFromParcel(Parcel source) {
    this.accountStatus = source.readInt();
    this.bigAvatarUrl = source.readString();
    this.avatarUrl = source.readString();
    this.birthday = (Long) source.readValue(Long.class.getClassLoader());
    this.coverUrl = source.readString();
    this.createTime = (Long) source.readValue(Long.class.getClassLoader());
    this.email = source.readString();
    this.gender = source.readInt();
    this.id = source.readInt();
    this.introduction = source.readString();
    this.inviteCode = source.readInt();
    this.mobile = source.readString();
    this.nation = source.readInt();
    this.nickName = source.readString();
    this.parentInviteCode = source.readInt();
    this.smallAvatarUrl = source.readString();
    this.updateTime = source.readInt();
    this.userName = source.readString();
    this.token = source.readString();
    this.realName = source.readString();
    this.userRole = source.readInt();
    this.countryCode = source.readString();
    this.timeZone = source.readInt();
    this.backupContact = source.readString();
  }

  /**
   * Returns 0 because no field is a file descriptor, the only content flag Parcelable defines.
   */
  @Override
  public int describeContents() {
    return 0;
  }
}
