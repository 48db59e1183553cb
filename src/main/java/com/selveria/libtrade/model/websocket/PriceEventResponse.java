/*
 * Carries one symbol's bid and ask quote with its update time, both as Gson parses it from JSON
 * and as Android passes it through a Parcel. postPriceResponse turns a symbol name into a
 * ResetChartEvent on the default EventBus. writeToParcel, the Parcel constructor and
 * readFromParcel all use one field order, which CREATOR depends on to rebuild instances.
 */
package com.selveria.libtrade.model.websocket;

import android.os.Parcel;
import android.os.Parcelable;

import com.selveria.libtrade.manager.OnlineOrderDataManager;
import com.selveria.libtrade.model.event.ResetChartEvent;
import com.selveria.libtrade.model.mt.MT4Symbol;
import com.selveria.libtrade.websocket.WebSocketManager;
import com.google.gson.annotations.SerializedName;

import org.greenrobot.eventbus.EventBus;

/**
 * 改变K线的实体类
 */

public class PriceEventResponse implements Parcelable {

    @SerializedName("offersymb")
    protected String offersymb;
    /**
     * bid and ask are strings. Nothing here parses them into numbers.
     */
    @SerializedName("bid")
    protected String bid;

    private boolean isForceRefresh = false;
    @SerializedName("ask")
    protected String ask;
    @SerializedName("lutime")
    protected long lutime;

    public PriceEventResponse(){

    }

    /**
     * Posts nothing when OnlineOrderDataManager.getSymbol returns null. The lutime argument is
     * used only when a new response has to be built; a stored response keeps its own time. Any
     * exception is printed and swallowed, so callers never see a failure.
     */
    public static void postPriceResponse(String symbol,long lutime){
        try {
            MT4Symbol mt4Symbol = OnlineOrderDataManager.INSTANCE.getSymbol(symbol);
            if(mt4Symbol != null){
                // Prefer the last received price for the symbol, otherwise build one from the symbol's quote
                PriceEventResponse lastReceivedPriceEventResponse = null;
                if(WebSocketManager.INSTANCE.getSymbolLatestPrices().get(mt4Symbol.getSymbol())!=null) {
                    lastReceivedPriceEventResponse = WebSocketManager.INSTANCE.getSymbolLatestPrices().get(mt4Symbol.getSymbol());
                }else{
                    lastReceivedPriceEventResponse = new PriceEventResponse();
                    lastReceivedPriceEventResponse.setAsk(mt4Symbol.getAsk());
                    lastReceivedPriceEventResponse.setBid(mt4Symbol.getBid());
                    lastReceivedPriceEventResponse.setLutime(lutime);
                    lastReceivedPriceEventResponse.setOffersymb(mt4Symbol.getSymbol());
                }
                EventBus.getDefault().post(new ResetChartEvent(lastReceivedPriceEventResponse));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads offersymb, bid, ask and lutime in the order writeToParcel writes them. Changing one
     * side without the other shifts every value.
     */
    protected PriceEventResponse(Parcel in) {
        offersymb = in.readString();
        bid = in.readString();
        ask = in.readString();
        lutime = in.readLong();
    }


    public String getAsk() {
        return ask;
    }

    public String getBid() {
        return bid;
    }

    public long getLutime() {
        return lutime;
    }

    public String getOffersymb() {
        return offersymb;
    }
    public boolean isForceRefresh() {
        return isForceRefresh;
    }

    /**
     * Uses the same order as the Parcel constructor, to refill an existing object. isForceRefresh
     * keeps its current value.
     */
    public void readFromParcel(Parcel parcel) {

        this.offersymb = parcel.readString();
        this.bid = parcel.readString();
        this.ask = parcel.readString();
        this.lutime = parcel.readLong();

    }

    public void setAsk(String ask) {
        this.ask = ask;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setForceRefresh(boolean forceRefresh) {
        isForceRefresh = forceRefresh;
    }

    public void setLutime(long lutime) {
        this.lutime = lutime;
    }

    public void setOffersymb(String offersymb) {
        this.offersymb = offersymb;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(offersymb);
        dest.writeString(bid);
        dest.writeString(ask);
        dest.writeLong(lutime);
    }

    public static final Creator<PriceEventResponse> CREATOR = new Creator<PriceEventResponse>() {
        @Override
        public PriceEventResponse createFromParcel(Parcel in) {
            return new PriceEventResponse(in);
        }

        @Override
        public PriceEventResponse[] newArray(int size) {
            return new PriceEventResponse[size];
        }
    };
}
