/*
 * Maps a JSON configuration through Gson: top-level strings, module entries under key m, channel
 * entries under key r, a host list under webviewWhiteHost and settings for each service. Most
 * settings are ints that count as on only when they equal 1, so 0, any other number or a missing
 * key (which leaves 0) means off. Every class here is Serializable, so the decoded tree can be
 * handed between components as a whole.
 */
package com.selveria.basic.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ModelConfig implements Serializable {

    public String version;

    public String defaultTabKey;

    /**
     * Java reserves package as a keyword, so the annotation binds the JSON key package to this
     * field.
     */
    @SerializedName("package")
    public String packageName;

    /**
     * The short JSON keys m and r are bound to descriptive field names, so renaming these fields
     * leaves the JSON they read unchanged, but editing the annotation strings changes it.
     */
    @SerializedName("m")
    public List<ModelBean> modelList;

    @SerializedName("webviewWhiteHost")
    public WhiteHost whiteHost;

    @SerializedName("r")
    public List<ReviewChannel> channelList;

    public ServicesBean services;

    public static class ReviewChannel implements Serializable {
        public String name;
        public int value;

        /**
         * True only when value is exactly 1, so 0, 2 or a missing value all give false.
         */
        public boolean getMarketState() {
            return value == 1;
        }
    }

    public static class WhiteHost implements Serializable {
        /**
         * An int flag rather than a boolean, so it follows the same equals-1 reading, and list
         * stays null when its key is absent.
         */
        public int enable;

        public List<String> list;
    }

    public static class ModelBean implements Serializable {
        public int controlByReview;

        public String key;

        public String name;

        public String selectedImageUrl;
        public String normalImageUrl;

        public int s;

        public int isInTabbar;

        public ExtraBean extra;

        /**
         * Each isShow method, and isWithdrawAndDeposit, tests its int field for exactly 1, so a
         * feature counts as enabled only when the JSON carries 1 for it.
         */
        public static class ExtraBean implements Serializable {
            //会员
            public int member;
            //出入金
            public int withdrawAndDeposit;
            //优惠
            public int promotion;
            //跟单
            public int copyTrade;
            //即时奖励
            public int instantRewards;
            //行情
            public int markets;
            //资讯
            public int news;
            //通知
            public int notification;
            //个人中心
            public int profile;
            //直播
            public int liveEnable;
            //im
            public int im;

            public boolean isShowMember() {
                return member == 1;
            }

            public boolean isWithdrawAndDeposit() {
                return withdrawAndDeposit == 1;
            }

            public boolean isShowPromotion() {
                return promotion == 1;
            }

            public boolean isShowCopyTrade() {
                return copyTrade == 1;
            }

            public boolean isShowRewards() {
                return instantRewards == 1;
            }

            public boolean isShowMarkets() {
                return markets == 1;
            }

            public boolean isShowNews() {
                return news == 1;
            }

            public boolean isShowNotification() {
                return notification == 1;
            }

            public boolean isShowProfile() {
                return profile == 1;
            }

            public boolean isShowLive() {
                return liveEnable == 1;
            }

            public boolean isShowIm() {
                return im == 1;
            }

            @Override
            public String toString() {
                return "ExtraBean{" +
                        "member=" + member +
                        ", withdrawAndDeposit=" + withdrawAndDeposit +
                        ", promotion=" + promotion +
                        ", copyTrade=" + copyTrade +
                        ", instantRewards=" + instantRewards +
                        ", markets=" + markets +
                        ", news=" + news +
                        ", notification=" + notification +
                        ", profile=" + profile +
                        ", liveEnable=" + liveEnable +
                        ", im=" + im +
                        '}';
            }
        }


    }

    /**
     * Each service entry pairs an int enable with its own string settings, and nothing here reads
     * enable, so callers must test it before they use the strings.
     */
    public static class ServicesBean implements Serializable {
        public AppsFlyerBean appsFlyer;
        public DataDogBean dataDog;
        public BuglyBean bugly;

        public static class AppsFlyerBean implements Serializable {
            public int enable;
            public String appId;
            public String appKey;
        }

        public static class DataDogBean implements Serializable {
            public int enable;
            public String clientToken;
            public String serviceName;
        }

        public static class BuglyBean implements Serializable {
            public int enable;
            public String appId;
        }
    }


}
