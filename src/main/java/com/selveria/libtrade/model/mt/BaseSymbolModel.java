/*
 * Parcelable model of a tradable symbol holding display text, trading permission flags, market
 * state and session lists. Quote, digits, lot-rate and instrument-type getters check the runtime
 * class: for an MT4Symbol they delegate to it, otherwise they return fixed defaults such as an
 * empty string, 0.0 or two digits. Equality rests on the symbol name, taken from
 * MT4Symbol.getSymbol() or else from Title, and hashCode uses the same name. Only part of the
 * state crosses a parcel, and the write and read order must stay in step.
 */
package com.selveria.libtrade.model.mt;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BaseSymbolModel implements Parcelable {
  /**
   * Transient, so Java serialization and Gson's default settings skip these three flags; they are
   * not written to the parcel either.
   */
  public transient boolean isRefreshing = false;
  public transient boolean isPasswordError = false;
  public transient boolean isGray = true;
  protected String Description;
  protected String GroupText;//英文品种组描述
  protected String chineseName;//中文品种组描述
  protected String Title;
  private int LabelID;
  protected boolean TradeEnable;//是否可交易
  protected boolean OpenEnable;//是否可急速开仓
  protected boolean CloseEnable;//是否可急速平仓
  private boolean IsMiss;
  private List<String> icons;
  protected boolean isUserSelected = false;
  protected int marketState;//市场状态,见MarketState
  protected int tradeMode;
  private List<List<SessionsModel>> sessions;
  protected boolean buyEnable;
  protected boolean sellEnable;
  protected boolean marketEnable;

  /**
   * All fields start at their defaults, with isGray true and every other flag false.
   */
  public BaseSymbolModel() {
  }

  /**
   * 根据digits 获取pointSize
   *
   * @param digits 品种小数点位数处理
   * @return 计算pointSize
   */
  private static double getPointsizeByDigits(int digits) {
    if (digits < 1) {
      return 1d;
    }
    return Math.pow(10, (-digits + 1));
  }

  @Override
  public boolean equals(Object obj) {
    // The instanceof test comes first, so null or a foreign type returns false before any cast.
    if (!(obj instanceof BaseSymbolModel)) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    // Distinct objects are equal only when both symbol names are non-null and match; if either
    // name is null the result is false.
    if (getSymbolName() != null) {
      BaseSymbolModel mtSymbol = (BaseSymbolModel) obj;
      if (mtSymbol.getSymbolName() != null) {
        return this.getSymbolName().equals(mtSymbol.getSymbolName());
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes the same name that equals compares; without a name it uses Object's identity hash,
    // which fits because such an object equals only itself.
    String symbolName = getSymbolName();
    return symbolName != null ? symbolName.hashCode() : super.hashCode();
  }

  public String getASK() {
    String ask = "";
    // Quote getters test for MT4Symbol instead of being overridden, so any other instance gets the
    // empty-string default.
    if (this instanceof MT4Symbol) {
      MT4Symbol mt4Symbol = (MT4Symbol) this;
      ask = mt4Symbol.getAsk();
    }
    return ask;
  }

  public double getASK_CHANGE() {
    // Change values default to 0.0 for instances that are not MT4Symbol.
    double askChange = 0.0;
    if (this instanceof MT4Symbol) {
      MT4Symbol mt4Symbol = (MT4Symbol) this;
      askChange = mt4Symbol.getAskChange();
    }
    return askChange;
  }

  public String getBID() {
    String bid = "";
    if (this instanceof MT4Symbol) {
      MT4Symbol mt4Symbol = (MT4Symbol) this;
      bid = mt4Symbol.getBid();
    }
    return bid;
  }

  public double getBID_CHANGE() {
    double bidChange = 0.0;
    if (this instanceof MT4Symbol) {
      MT4Symbol mt4Symbol = (MT4Symbol) this;
      bidChange = mt4Symbol.getBidChange();
    }
    return bidChange;
  }

  public Double getBaseOpen() {
    // Boxed Double; non-MT4 instances get 0.0.
    Double baseOpen = 0.0;
    if (this instanceof MT4Symbol) {
      MT4Symbol mt4Symbol = (MT4Symbol) this;
      baseOpen = mt4Symbol.getMt4SymbolOpen();
    }
    return baseOpen;
  }

  public String getChineseName() {
    return chineseName;
  }

  public String getDescription() {
    return Description;
  }

  public void setDescription(String description) {
    Description = description;
  }

  public int getDigits() {
    // Two decimal places is the default for non-MT4 instances; getSteps derives its step from this
    // value.
    int digits = 2;
    if (this instanceof MT4Symbol) {
      MT4Symbol mt4Symbol = (MT4Symbol) this;
      digits = mt4Symbol.getDigits();
    }
    return digits;
  }

  public String getGroupText() {
    return GroupText;
  }

  public List<String> getIcons() {
    return icons;
  }

  public int getIns_Type() {
    // Non-MT4 instances report instrument type 0.
    int ins_Type = 0;
    if (this instanceof MT4Symbol) {
      MT4Symbol mt4Symbol = (MT4Symbol) this;
      ins_Type = mt4Symbol.getInsType();
    }
    return ins_Type;
  }

  public int getLabelID() {
    return LabelID;
  }

  public int getMarketState() {
    return marketState;
  }

  public List<List<SessionsModel>> getSessions() {
    return sessions;
  }

  public double getStdLotRate() {
    // Standard lot rate defaults to 1.0 for non-MT4 instances.
    double stdLotRate = 1.0;
    if (this instanceof MT4Symbol) {
      MT4Symbol mt4Symbol = (MT4Symbol) this;
      stdLotRate = mt4Symbol.getStdLotRate();
    }
    return stdLotRate;
  }

  public double getSteps() {
    // Price step of 0.1^digits, e.g. digits 2 gives about 0.01 and digits 5 about 0.00001, which
    // is one tenth of getPointsizeByDigits for the same digits; the result carries double rounding
    // error.
    return Math.pow(0.1, getDigits());
  }

  public String getSymbolName() {
    // For an MT4Symbol the name comes from its symbol field and Title is ignored; for any other
    // instance Title is the name and may be null.
    String symbolName = "";
    if (this instanceof MT4Symbol) {
      MT4Symbol mt4Symbol = (MT4Symbol) this;
      symbolName = mt4Symbol.getSymbol();
    } else {
      symbolName = Title;
    }
    return symbolName;
  }

  public String getTitle() {
    // Falls back to the symbol name when Title is null or empty; for non-MT4 instances that
    // fallback is Title itself, so null stays null and empty stays empty.
    return Title == null || Title.isEmpty() ? getSymbolName() : Title;
  }

  public int getTradeMode() {
    return tradeMode;
  }

  public boolean isBuyEnable() {
    return buyEnable;
  }

  public boolean isCloseEnable() {
    return CloseEnable;
  }

  public boolean isMarketEnable() {
    return marketEnable;
  }

  public boolean isMissEnable() {
    return IsMiss;
  }

  public boolean isOpenEnable() {
    return OpenEnable;
  }

  public boolean isSellEnable() {
    return sellEnable;
  }

  public boolean isStock() {
    // Instrument type code 4 marks a stock; non-MT4 instances report type 0, so they never count
    // as stocks.
    return getIns_Type() == 4;
  }

  public boolean isTradeEnable() {
    return TradeEnable;
  }

  public boolean isUserSelected() {
    return isUserSelected;
  }

  public void setBuyEnable(boolean buyEnable) {
    this.buyEnable = buyEnable;
  }

  public void setChineseName(String chineseName) {
    this.chineseName = chineseName;
  }

  public void setCloseEnable(boolean closeEnable) {
    CloseEnable = closeEnable;
  }

  public void setGroupText(String groupText) {
    GroupText = groupText;
  }

  public void setIcons(List<String> icons) {
    this.icons = icons;
  }

  public void setLabelID(int labelID) {
    LabelID = labelID;
  }

  public void setMarketEnable(boolean marketEnable) {
    this.marketEnable = marketEnable;
  }

  public void setMarketState(int marketState) {
    this.marketState = marketState;
  }

  public void setMissEnable(boolean missEnable) {
    IsMiss = missEnable;
  }

  public void setOpenEnable(boolean openEnable) {
    OpenEnable = openEnable;
  }

  public void setSellEnable(boolean sellEnable) {
    this.sellEnable = sellEnable;
  }

  public void setSessions(List<List<SessionsModel>> sessions) {
    this.sessions = sessions;
  }

  public void setTitle(String title) {
    Title = title;
  }

  public void setTradeEnable(boolean tradeEnable) {
    TradeEnable = tradeEnable;
  }

  public void setTradeMode(int tradeMode) {
    this.tradeMode = tradeMode;
  }

  public void setUserSelected(boolean userSelected) {
    isUserSelected = userSelected;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.chineseName);
    // isUserSelected goes out as a byte and is read back as != 0, while the three later booleans
    // go out as ints and are read back as == 1; each write and read pair must use the same width.
    dest.writeByte(this.isUserSelected ? (byte) 1 : (byte) 0);
    dest.writeString(this.Title);
    dest.writeInt(this.marketState);
    dest.writeInt(this.tradeMode);
    dest.writeInt(this.buyEnable ? 1 : 0);
    dest.writeInt(this.sellEnable ? 1 : 0);
    dest.writeInt(this.marketEnable ? 1 : 0);
  }

  /**
   * Reads fields in exactly the writeToParcel order; being protected, subclasses may chain to it.
   */
  protected BaseSymbolModel(Parcel in) {
    this.chineseName = in.readString();
    this.isUserSelected = in.readByte() != 0;
    this.Title = in.readString();
    this.marketState = in.readInt();
    this.tradeMode = in.readInt();
    this.buyEnable = in.readInt() == 1;
    this.sellEnable = in.readInt() == 1;
    this.marketEnable = in.readInt() == 1;
  }

  /**
   * createFromParcel always builds a plain BaseSymbolModel, so a subclass needs its own CREATOR to
   * be rebuilt as itself.
   */
  public static final Creator<BaseSymbolModel> CREATOR = new Creator<BaseSymbolModel>() {
    @Override
    public BaseSymbolModel createFromParcel(Parcel source) {
      return new BaseSymbolModel(source);
    }

    @Override
    public BaseSymbolModel[] newArray(int size) {
      return new BaseSymbolModel[size];
    }
  };
}
