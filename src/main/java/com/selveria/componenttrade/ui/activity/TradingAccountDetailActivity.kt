/*
 * Shows one trading account's details as label and value rows in a RecyclerView. The `account`
 * route argument picks the account, and an empty value falls back to
 * AccountManager.currentAccount. refreshAccount rebuilds the rows each time the shared account
 * list LiveData emits, so the screen follows list updates. If the account is not found, one
 * network fetch is requested and no rows are set until a later emission finds it. An item
 * decoration reserves and paints a thin divider under each row, and the trading password row opens
 * a web page for AccountManager.accountName.
 */
package com.selveria.componenttrade.ui.activity

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.selveria.basic.bean.response.AccountListModel
import com.selveria.basic.constant.AccountCopyTradeRole
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.mvp.EPresenter
import com.selveria.basic.util.ResUtils
import com.selveria.basic.webview.NormalWebActivity
import com.selveria.componenthome_export.ui.widget.ColorSpanBuilder
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.TradingDetailDataModel
import com.selveria.componenttrade.databinding.TradeActivityAccountDetailBinding
import com.selveria.componenttrade.inject.ActivityComponent
import com.selveria.componenttrade.inject.MActivity
import com.selveria.componenttrade.ui.adapter.TradingDetailAdapter

@Route(path = "/trade/account_detail", name = "账户详情")
class TradingAccountDetailActivity:MActivity<EPresenter, TradeActivityAccountDetailBinding>() {

    /**
     * Target account number, passed as the "account" route extra by launch; when left empty,
     * refreshAccount shows the current account instead.
     */
    @JvmField
    @Autowired
    var account: String = ""

    /**
     * Reused row buffer that is cleared at the start of every refresh and then handed to the
     * adapter.
     */
    private val details:MutableList<TradingDetailDataModel> = mutableListOf()

    /**
     * Once set, this stays true for the activity's lifetime, so later misses return without
     * starting another fetch.
     */
    private var accountFetchRequested = false

    override fun injectComponent(component: ActivityComponent){
        component.inject(this)
    }

    var adapter: TradingDetailAdapter?=null

    companion object {

        fun launch(account:String?){
            ARouter.getInstance().build("/trade/account_detail")
                .withString("account", account)
                .navigation()
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.trade_activity_account_detail
    }

    /**
     * The adapter is attached before the observer is registered because refreshAccount writes rows
     * into it.
     */
    override fun initEventAndData() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        adapter = TradingDetailAdapter()
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.adapter = adapter
        mBinding.backImage.setThrottledClickListener {
            finish()
        }

        mBinding.termsLayout.setThrottledClickListener {
            // No action is taken on click
        }
        mBinding.tradingPwdLayout.setThrottledClickListener {
            NormalWebActivity.launch(UrlManager.tradingPasswordUrl(AccountManager.accountName),"ssr-broker-account.tradingPassword")
        }
        mBinding.recyclerView.addItemDecoration(object :RecyclerView.ItemDecoration(){
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Reserves a gap of the y2 dimension below every item; onDraw fills exactly that
                // gap.
                outRect.bottom = ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.y2)
            }

            // For each attached child, fills a band from the child's bottom edge down by y2
            // pixels, running from the left padding to the full measured width. For example, a
            // child bottom of 120 with y2 of 2 gives a band from 120 to 122.
            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                val childCount = parent.childCount
                val left = parent.paddingLeft
                val right = parent.measuredWidth
                val paint = Paint()
                paint.color= ResUtils.getColor(com.selveria.basic.R.color.border_light_color)
                for (i in 0 until childCount){
                    val child = parent.getChildAt(i)
                    val top = child?.bottom ?: 0
                    val bottom = child?.bottom!! + ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.y2)
                    c.drawRect(left.toFloat(),top.toFloat(),right.toFloat(),bottom.toFloat(), paint)
                }
            }
        })

        // The emitted value itself is ignored; refreshAccount reads the LiveData value again and
        // rebuilds every row.
        AccountManager.accountListLiveData.observe(this) {
            refreshAccount(account)
        }
    }

    /**
     * Builds rows in a fixed order: account, type (non-demo only), status, leverage, platform,
     * server name and approved date.
     */
    private fun refreshAccount(account: String) {
        details.clear()
        var model : AccountListModel?
        if (account.isEmpty()){
            model = AccountManager.currentAccount
        } else {
            val accountListModel = AccountManager.accountListLiveData.value
            model = accountListModel?.accounts?.find { it.account == account }
        }
        // When the account is missing, a fetch is started once and nothing is shown yet. The list
        // update it brings should trigger the observer above and rebuild the rows.
        if (model == null){
            if (!accountFetchRequested) {
                accountFetchRequested = true
                AccountManager.getAccountListFromNet()
            }
            return
        }
        val server = model.server

        // The password row is visible only when the server is known, the account is not demo and
        // its role is not roleThree.
        mBinding.tradingPwdLayout.setVisibleOrGone(server != null && !server.isDemo && model.role != AccountCopyTradeRole.roleThree)

        details.add(TradingDetailDataModel(ResUtils.getString(R.string.trade_account_info_account), model.account))

        // Using `!= true` also keeps the type row when the server is null.
        if (model.server?.isDemo != true) {
            details.add(TradingDetailDataModel(ResUtils.getString(R.string.trade_account_type), model.accountType?.name?:""))
        }
        val statusText:String
        var statusColor = com.selveria.basic.R.color.primary_color
        // Status 1 shows active in the primary colour, 3 shows read-only in the warn colour, and
        // any other code shows disabled in the error colour. The default set just above is always
        // overwritten.
        when (model.status) {
            1 -> {
                statusColor = com.selveria.basic.R.color.primary_color
                statusText = ResUtils.getString(R.string.trade_account_active)
            }

            3 -> {
                statusColor = com.selveria.basic.R.color.warn_color
                statusText = ResUtils.getString(R.string.trade_read_only)
            }

            else -> {
                statusColor = com.selveria.basic.R.color.error_color
                statusText = ResUtils.getString(R.string.trade_disabled)
            }
        }
        val statusInfo = ColorSpanBuilder.createColoredText(
            statusColor,
            SpanUtils().append(statusText),
        )

        details.add(TradingDetailDataModel(ResUtils.getString(R.string.trade_open_account_status), statusInfo))

        // toInt truncates the leverage, so 100.0 gives "100:1" and 99.9 gives "99:1".
        details.add(TradingDetailDataModel(ResUtils.getString(R.string.trade_account_leverage),"${model.leverage.toInt()}:1"))

        details.add(TradingDetailDataModel(ResUtils.getString(R.string.trade_account_info_platform),ResUtils.getString(R.string.trade_account_info_mt5)))

        details.add(TradingDetailDataModel(ResUtils.getString(R.string.trade_account_info_server_name),model.server?.name ?:"Example Brokerage Co"))

        // openTime is in seconds and is multiplied by 1000 for milliseconds, so 1000 becomes
        // 1000000. The result is converted using the account's timeZone and then formatted with
        // the given pattern.
        val openTime = com.selveria.basic.util.TimeUtils.transGMTtoUtcTime(
            TimeUtils.millis2Date(model.openTime * 1000L),
            model.timeZone,
            "dd MMM yyyy, HH:mm:ss"
        )
        details.add(TradingDetailDataModel(ResUtils.getString(R.string.trade_account_info_approved_date),openTime))

        // This line is reached only when an account was found; on the early return above, the
        // adapter is not given the cleared list.
        adapter?.setList(details)
    }
}
