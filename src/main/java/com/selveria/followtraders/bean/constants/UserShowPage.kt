/*
 * Nests integer code groups for the user detail page: order kinds, trade direction, page indices,
 * profit-sharing views and balance record types. Values repeat across groups (0, 1 and 2 appear in
 * several), so a code only has meaning together with the group it is read from.
 */
package com.selveria.followtraders.bean.constants

object UserShowPage {

    /**
     * An Int left at 0 maps to OT_UNKNOWN rather than to a position or history order.
     */
    object OrderType {
        /**
         * 未知
         */
        const val OT_UNKNOWN = 0

        /**
         * 持仓单
         */
        const val OT_POSITION = 1

        /**
         * 历史单
         */
        const val OT_HISTORY = 2
    }

    /**
     * Direction codes start at 0, unlike OrderType, where 0 means unknown; here 0 means buy.
     */
    object OrderAction {
        /**
         * 买方向
         */
        const val OA_BUY = 0

        /**
         * 卖方向
         */
        const val OA_SELL = 1
    }

    /**
     * Sequential indices 0 to 3 that overlap OrderType values with other meanings, e.g. 1 is
     * OT_POSITION in OrderType but HISTORY here.
     */
    object Order {
        /**
         * 持仓
         */
        const val POSITION = 0

        /**
         * 历史
         */
        const val HISTORY = 1

        /**
         * 详情
         */
        const val ORDER_DETAIL = 2

        /**
         * 账户余额
         */
        const val BALANCE = 3
    }

    // 分润
    object Profit_Sharing {
        // 利润/佣金
        const val PROFIT = 0

        // 利润/佣金详情
        const val PROFIT_DETAIL = 1
    }

    /**
     * Codes are not declared in numeric order: 1 to 15 are all used for deposits, withdrawals,
     * credit, transfers, operations, zeroing and profit sharing, with CreditTransferIn at 15
     * listed among the credit entries; 99, 998 and 999 sit outside that range for transfer,
     * balance and balance detail.
     */
    object Balance {
        /**
         * 入金
         */
        const val Deposit = 1

        /**
         * 入金取消
         */
        const val DepositCancel = 2

        /**
         * 出金
         */
        const val Withdrawal = 3

        /**
         * 出金取消
         */
        const val WithdrawalCancel = 4

        /**
         * 信用入金
         */
        const val CreditIn = 5

        /**
         * 信用出金
         */
        const val CreditOut = 6

        /**
         * 信用转入
         */
        const val CreditTransferIn = 15

        /**
         * 交易账户转账入金
         */
        const val TransferIn = 7

        /**
         * 交易账户转账出金
         */
        const val TransferOut = 8

        /**
         * 钱包转账入金
         */
        const val WalletTransferIn = 13

        /**
         * 钱包转账出金
         */
        const val WalletTransferOut = 14

        /**
         * 操作出金
         */
        const val OperationOut = 10

        /**
         * 操作入金
         */
        const val OperationIn = 9

        /**
         * 清零
         */
        const val Zero = 11

        /**
         * 分润
         */
        const val ProfitSharing = 12

        /**
         * 余额
         */
        const val BALANCE = 998

        /**
         * 余额明细
         */
        const val BALANCE_DETAIL = 999

        /**
         * 转账
         */
        const val Translation = 99
    }


}
