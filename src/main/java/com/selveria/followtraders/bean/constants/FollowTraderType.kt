/*
 * Groups follow-trader constants: two integer user types (signal user is 1, followed trader is 2)
 * and string keys for equity, profit, profit sharing, following amount, follower count, minimum
 * investment and profit-sharing amount.
 */
package com.selveria.followtraders.bean.constants

/**
 * Int type codes and String keys sit side by side here, so compare each against the right type.
 */
object FollowTraderType {
    /**
     * 信号用户
     */
    const val SignalType = 1

    /**
     * 跟随交易员
     */
    const val ManagementType = 2

    /**
     * 权益
     */
    const val EQUITY = "equity"

    /**
     * 跟随盈亏
     */
    const val PROFIT_BY_FOLLOWING = "profitByFollowing"

    /**
     * 总盈亏
     */
    const val TOTAL_PROFIT = "totalProfit"
    /**
     * 分润比例
     */
    const val PROFIT_SHARING = "profitSharingRatio"
    /**
     * 跟随金额
     */
    const val AMOUNT_FOLLOWING = "followingAmount"
    /**
     * 跟单
     */
    const val FOLLOWING = "followingCount"

    /**
     * 最低出资
     */
    const val MIN_INVESTMENT = "minimumInvestment"
    /**
     * 分润金额
     */
    const val PROFIT_SHARING_AMOUNT = "profitSharingAmount"
}
