/*
 * Bundles several parts into one response through public fields; pointsBalance is a boxed Double,
 * so it can be null, and unboxing it without a check would throw.
 */
package com.selveria.basic.bean.response;

import java.util.List;

public class HomeTopInfoResponse {

    public Double pointsBalance;// 点数余额
    //用户信息
    public MemberInfoModel memberDetail;
    //全部账号状态信息(实盘)
    public AccountListNewModel accountStatus;
    //首页-邀请好友 获取邀请好友总人数以及最后一次邀请好友的头像信息
    public InviteeListBean inviteeList;
    //首页-APP强推
    public walletListBean walletList;
    public BonusTime welcomeBonusTimes;

    /**
     * owner and each entry of items reuse InviteListResponse; nothing here links items to
     * totalCount.
     */
    public static class InviteeListBean {

        public int totalCount; // 邀请好友总人数
        public InviteListResponse owner;
        public List<InviteListResponse> items;

    }

}
