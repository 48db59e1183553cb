/*
 * This popup lists the user's trading accounts under a current-account title and a switch-account
 * title, lets the user tap one to switch to it over the network, and shows a bottom entry whose
 * icon, text and target follow AccountManager's status checks. Rows come in through setOriginList,
 * or from AccountManager.accounts when the list is still empty in onCreate. bindAccountList sorts,
 * dedupes, converts and inserts title rows into accountList, which the adapter is built over. A
 * tap stores the account's index in selectedIndex as a lock until switchAccount's doFinally clears
 * it, and notifyItemNetValue patches the selected row's equity in place.
 */
package com.selveria.componenttrade.ui.widget.pop

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.Utils
import com.selveria.basic.bean.basemodel.Response
import com.selveria.basic.bean.response.AccountListModel
import com.selveria.basic.expand.createTipDialog
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.expand.showForDuration
import com.selveria.basic.expand.subscribeIoObserveMain
import com.selveria.basic.listener.AbsChangeAccountPop
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.mvp.BaseView
import com.selveria.basic.util.ActivityTools
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.VibratorUtil
import com.selveria.basic.webview.NormalWebActivity
import com.selveria.basic.webview.WebViewUrlHelper
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.ChangeAccountModel
import com.selveria.componenttrade.bean.datamodel.convertToDataModel
import com.selveria.componenttrade.databinding.TradeLayoutChangeAccountPopNewBinding
import com.selveria.componenttrade.net.HttpManager
import com.selveria.componenttrade.ui.adapter.AccountChangePopAdapter
import io.reactivex.disposables.Disposable

/**
 * 账户切换弹窗
 */
class AccountChangePop(context: Context) : AbsChangeAccountPop<TradeLayoutChangeAccountPopNewBinding>(context), View.OnClickListener {

    /**
     * Display rows for the list: converted account rows plus title rows with type 2. Groups from
     * several setOriginList calls pile up here unless clearAll is passed.
     */
    private val accountList = ArrayList<ChangeAccountModel>()
    /**
     * Stays null until onCreate, so a bind before that only fills accountList and its notify call
     * does nothing.
     */
    private var adapter: AccountChangePopAdapter? = null
    /**
     * accountIndex of the account whose switch is in flight, or -1 when none is. A value of 0 or
     * more blocks further taps and keeps that row's spinner on across rebinds.
     */
    private var selectedIndex = -1
    /**
     * Handle of the running switch request, kept so that a newer switch can dispose it.
     */
    private var switchDisposable: Disposable? = null

    companion object {
        /**
         * 排序顺序：默认账户、其他账户、状态3、状态2、演示账户
         * @param filterResultList 原始账户列表
         * @return 排序后的账户列表
         */
        fun sortAccount(filterResultList: List<AccountListModel>): List<AccountListModel> {
            // sortedBy is stable, so accounts with equal keys keep their input order. The checks
            // run top-down and the first match wins, so a default account with status 3 still
            // ranks 1, and a demo account with status 2 ranks 4, not 5. For input [demo, status3,
            // default, plain] the result is [default, plain, status3, demo].
            return filterResultList.sortedBy {
                when {
                    it.isDefault -> 1
                    it.status == 3 -> 3
                    it.status == 2 -> 4
                    it.server?.isDemo == true -> 5
                    else -> 2
                }
            }
        }
    }

    /**
     * With clearAll false the new group is appended after the rows already present, with its own
     * titles.
     */
    override fun setOriginList(list: List<AccountListModel>, clearAll: Boolean) {
        if (clearAll) accountList.clear()
        bindAccountList(list)
    }

    /**
     * 将业务账户列表转换为展示模型，并去重、插入分组标题项
     * @param originList 原始账户列表（AccountListModel）
     */
    private fun bindAccountList(originList: List<AccountListModel>) {
        // 排序后去重（按 account 去重）
        val seen = HashSet<String>()
        // Dedupe runs after sorting, so when an account appears twice the higher-ranked copy is
        // kept. seen.add returns false for an account already added.
        val sortList: MutableList<AccountListModel> = ArrayList()
        for (item in sortAccount(originList)) {
            if (seen.add(item.account)) sortList.add(item)
        }

        // 使用本地 selectedIndex 作为选中索引来源（不使用 AccountManager）
        var accountDataModel: ChangeAccountModel
        // Offset where this group starts, so both title rows are inserted relative to this group
        // and not to earlier ones.
        val start = accountList.size
        for (item in sortList) {
            accountDataModel = item.convertToDataModel()
            // 如有正在切换的账户，继续展示刷新状态；切换结束后由 resetSelectedIndex 重置，可重新点击
            if (item.accountIndex == this.selectedIndex) {
                if (!item.isDefault) {
                    accountDataModel.isRefreshing = true
                } else {
                    resetSelectedIndex()
                }
            }
            accountList.add(accountDataModel)
        }

        // 在头部插入当前账户标题
        if (originList.isNotEmpty()) {
            val titleItem = ChangeAccountModel()
            // Type 2 marks a title row, which the click handler ignores.
            titleItem.type = 2
            titleItem.title = ResUtils.getString(R.string.trade_change_account_current_title)
            // Inserting at start shifts this group's account rows down by one, which is why the
            // next title goes at start + 2.
            accountList.add(start, titleItem)
        }
        // 账户多于一个时插入切换账户标题
        if (originList.size > 1) {
            val titleItem = ChangeAccountModel()
            titleItem.type = 2
            titleItem.title = ResUtils.getString(R.string.trade_switch_account)
            // Inserted after the group's current title and its first sorted account. For
            // accounts [A, B, C] the list becomes [current title, A, switch title, B, C].
            accountList.add(start + 2, titleItem)
        }
        // 刷新底部按钮与样式
        setOpenAccount()
        // A full refresh is used because rows were inserted at positions inside the list, not only
        // appended.
        adapter?.notifyDataSetChanged()
    }

    override fun getImplLayoutId(): Int = R.layout.trade_layout_change_account_pop_new

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_dismiss -> dismiss()
            R.id.tv_connect_new_account -> {
                dismiss()
                NormalWebActivity.launch(UrlManager.accountEntryUrl(), UrlManager.openAccountUrl())
            }

            else -> {
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Only the dismiss icon is wired to this listener here.
        mBinding?.ivDismiss?.setOnClickListener(this)
        // 初始化底部区域
        setOpenAccount()

        // 初始化列表
        mBinding?.recyclerView?.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        // The adapter is created before the local-account fallback below, so that fallback's
        // notify reaches the list.
        adapter = AccountChangePopAdapter(accountList)
        // Change animations are off, so the frequent notifyItemChanged calls from spinner and
        // equity updates redraw the row in place without a cross-fade.
        mBinding?.recyclerView?.itemAnimator?.changeDuration = 0
        (mBinding?.recyclerView?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // 限制列表最大高度
        mBinding?.recyclerView?.setMaxHeight(ResUtils.getDimension(com.solvator.widget.R.dimen.y870).toInt())
        mBinding?.recyclerView?.adapter = adapter
        // Taps on the already-selected account or on a title row do nothing. selectedIndex is set
        // before the request starts, so a second tap during a switch returns early.
        adapter?.setOnItemClickListener { _, _, position ->
            if (!accountList[position].isSelected && accountList[position].itemType != 2) {
                // 不允许重复切换
                if (selectedIndex >= 0) {
                    return@setOnItemClickListener
                }

                // 记录正在切换的账户（本地判重，不写入 AccountManager）
                selectedIndex = accountList[position].accountModel.accountIndex
                switchAccount(accountList[position])
            }
        }

        // 列表为空时使用本地账户列表
        if (accountList.isEmpty()) {
            // Fallback when no list was pushed before creation; clearAll drops anything stale.
            val localAccounts = AccountManager.accounts
            setOriginList(localAccounts, true)
        }
    }

    /**
     * 刷新底部开户/添加账户入口的图标、文案与跳转
     */
    private fun setOpenAccount() {
        // The status checks are tried in order and the first match decides the bottom entry. When
        // none match, it depends on whether a real account exists and whether the account limit is
        // reached. This runs on every bind, so the entry and its click listener are replaced each
        // time to follow the latest AccountManager state.
        if (AccountManager.isStatusOne()) {
            mBinding?.ivAddAccount?.setImageResource(R.drawable.trade_icon_account_label_add)
            mBinding?.tvAddTitle?.text = ResUtils.getString(com.selveria.basic.R.string.basic_open_an_account)
            mBinding?.tvAddDesc?.text = ResUtils.getString(R.string.trade_open_live_account_desc)
            mBinding?.clOpenAccount?.setVisibleOrGone(true)
            mBinding?.clOpenAccount?.setThrottledClickListener {
                WebViewUrlHelper.handleScheme(context, "ssr-broker-account.openAccount", UrlManager.accountEntryUrl(), "", false, null)
                dismiss()
            }
        } else if (AccountManager.isStatusTwo()) {
            mBinding?.ivAddAccount?.setImageResource(R.drawable.trade_icon_account_label_intercept)
            mBinding?.tvAddTitle?.text = ResUtils.getString(R.string.trade_account_is_account_intercept_title)
            mBinding?.tvAddDesc?.text = ResUtils.getString(R.string.trade_account_is_account_intercept_desc)
            mBinding?.clOpenAccount?.setVisibleOrGone(true)
            mBinding?.clOpenAccount?.setThrottledClickListener {
                WebViewUrlHelper.handleScheme(context, "ssr-broker-account.openAccount", UrlManager.accountEntryUrl(), "", false, null)
                dismiss()
            }
        } else if (AccountManager.isStatusThree()) {
            mBinding?.ivAddAccount?.setImageResource(R.drawable.trade_icon_account_label_processing)
            mBinding?.tvAddTitle?.text = ResUtils.getString(R.string.trade_account_is_account_in_progress_title)
            mBinding?.tvAddDesc?.text = ResUtils.getString(R.string.trade_account_is_account_in_progress_desc)
            mBinding?.clOpenAccount?.setVisibleOrGone(true)
            mBinding?.clOpenAccount?.setThrottledClickListener {
                NormalWebActivity.launch(UrlManager.haveNoAccountUrl(), "ssr-broker-account.haveNoAccount")
                dismiss()
            }
        } else if (AccountManager.isStatusFour()) {
            mBinding?.ivAddAccount?.setImageResource(com.selveria.basic.R.drawable.basic_icon_top_pop_error)
            mBinding?.tvAddTitle?.text = ResUtils.getString(R.string.trade_account_is_account_unsuccessful)
            mBinding?.tvAddDesc?.text = ResUtils.getString(R.string.trade_account_is_account_unsuccessful_desc)
            mBinding?.clOpenAccount?.setVisibleOrGone(true)
            mBinding?.clOpenAccount?.setThrottledClickListener {
                NormalWebActivity.launch(UrlManager.haveNoAccountUrl(), "ssr-broker-account.haveNoAccount")
                dismiss()
            }
        } else {
            if (AccountManager.hasRealAccount()) {
                if (AccountManager.hasAccountLimit()) {
                    // At the account limit the add entry is hidden entirely.
                    mBinding?.clOpenAccount?.setVisibleOrGone(false)
                } else {
                    mBinding?.ivAddAccount?.setImageResource(R.drawable.trade_icon_account_label_add)
                    mBinding?.tvAddTitle?.text = ResUtils.getString(R.string.trade_account_is_account_add_new)
                    mBinding?.tvAddDesc?.text = ResUtils.getString(R.string.trade_account_is_account_add_new_desc)
                    mBinding?.clOpenAccount?.setVisibleOrGone(true)
                    mBinding?.clOpenAccount?.setThrottledClickListener {
                        // canCreateAccount is read at click time, not when the entry is bound.
                        // When it is false, a tip popup explains the read-only case and the popup
                        // stays open.
                        if (AccountManager.canCreateAccount) {
                            NormalWebActivity.launch(UrlManager.accountSettingUrl(), "ssr-broker-account.accountSetting")
                            dismiss()
                        } else {
                            XPopup.Builder(context).dismissOnBackPressed(true).dismissOnTouchOutside(true)
                                    .asCustom(SimpleTipPopupView(context).setTitle(ResUtils.getString(R.string.trade_read_only_add_account_tip))).show()
                        }
                    }
                }
            } else {
                mBinding?.ivAddAccount?.setImageResource(R.drawable.trade_icon_account_label_add)
                mBinding?.tvAddTitle?.text = ResUtils.getString(com.selveria.basic.R.string.basic_open_an_account)
                mBinding?.tvAddDesc?.text = ResUtils.getString(R.string.trade_open_live_account_desc)
                mBinding?.clOpenAccount?.setVisibleOrGone(true)
                mBinding?.clOpenAccount?.setThrottledClickListener {
                    WebViewUrlHelper.handleScheme(context, "ssr-broker-account.openAccount", UrlManager.accountEntryUrl(), "", false, null)
                    dismiss()
                }
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Scrolling back to the top on dismiss means the next show starts at the first title.
        if (accountList.isNotEmpty()) mBinding?.recyclerView?.scrollToPosition(0)
    }

    override fun onShow() {
        super.onShow()
    }

    /**
     * The flow is: dispose any earlier request, show the spinner, call switchAccount for the
     * chosen account, then clear the lock and the spinner in doFinally. doFinally runs on success,
     * on error and on dispose.
     */
    private fun switchAccount(item: ChangeAccountModel) {
        //表示有切换中的账户
        if (switchDisposable != null) {
            switchDisposable?.dispose()
        }
        setItemRefreshing(item, true)
        switchDisposable = HttpManager.getMainApi()?.switchAccount(item.accountModel.account)
                ?.subscribeIoObserveMain()
                ?.doOnSubscribe { }
                ?.doFinally {
                    resetSelectedIndex()
                    // The row is looked up again by accountIndex because setOriginList may have
                    // rebuilt accountList while the request was running. In that case the passed
                    // item is no longer in the list and the new row carrying its spinner must be
                    // cleared. The passed item is used only when no match exists.
                    val current = accountList.find { it.itemType != 2 && it.accountModel.accountIndex == item.accountModel.accountIndex } ?: item
                    setItemRefreshing(current, false)
                }
                ?.subscribe({ response: Response<Any> ->
                    if (!response.isSuccess) {
                        // In RxJava 2, an exception thrown inside the success consumer is sent to
                        // the error consumer. So a response that is not a success shows the
                        // failure tip and the error vibration.
                        throw RuntimeException(response.code.toString())
                    } else {
                        (context as? BaseView)?.activityInstance?.createTipDialog(ResUtils.getString(R.string.trade_change_account_success), 2)?.showForDuration()
                    }
                    // 切换成功后更新当前账户
                    if (item.accountModel.accountIndex != AccountManager.accountIndex) {
                        AccountManager.setCurrentAccount(item.accountModel)
                        ActivityTools.playSound(Utils.getApp(), R.raw.change_account_success)
                    }
                    AccountManager.getAccountListFromNet()
                    // The cast assumes the popup was created with an Activity context.
                    VibratorUtil.Vibrate(context as Activity, 20)
                    dismiss()
                }, { throwable: Throwable ->
                    throwable.printStackTrace()
                    VibratorUtil.Vibrate(context as Activity, 20)
                    (context as? BaseView)?.activityInstance?.createTipDialog(ResUtils.getString(R.string.trade_change_account_failed), 3)?.showForDuration()
                    // This clears the spinner on the originally tapped item. doFinally also clears
                    // the row found by index.
                    setItemRefreshing(item, false)
                })
    }

    /**
     * 账户净值更新
     * @param accountNetValue 新的账户净值
     */
    override fun notifyItemNetValue(accountNetValue: Double, socketPush: Boolean) {
        // 仅在列表未滚动时更新数据
        val notScrolling = mBinding?.recyclerView?.scrollState == RecyclerView.SCROLL_STATE_IDLE
        // Updates that arrive while the list is scrolling or settling are dropped instead of
        // queued. The next push brings the latest value.
        if (notScrolling) {
            // 查找当前选中的账户
            val foundModel = accountList.find { it.isSelected }
            if (foundModel != null) {
                // The index is needed for the positional notify. The change is written straight
                // into the account model's summary.
                val idx = accountList.lastIndexOf(foundModel)
                accountList[idx].accountModel.summary?.equity = accountNetValue
                accountList[idx].isSocketPush = socketPush
                adapter?.notifyItemChanged(idx)
            }
        }
    }

    /**
     * 重置选中下标，允许重新选择要切换的账户列表项
     */
    fun resetSelectedIndex() {
        // Called from doFinally and from bindAccountList when the switched account reappears as
        // the default one. Afterwards taps are accepted again.
        selectedIndex = -1
    }

    /**
     * 更新某个账户条目的刷新状态（显示/隐藏菊花）
     * @param model 需要更新的展示模型
     * @param refreshing 是否刷新中
     */
    private fun setItemRefreshing(model: ChangeAccountModel, refreshing: Boolean) {
        model.isRefreshing = refreshing
        // The "refresh" payload lets the adapter rebind only the spinner part of the row.
        adapter?.notifyItemChanged(accountList.indexOf(model), "refresh")
    }

}
