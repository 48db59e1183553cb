/*
 * Keeps the signed-in user's account list and selected account in two live-data holders, and
 * mirrors the list into SharedPreferences as Gson JSON under "user_list_info".
 * getAccountListFromNet fetches the list, stores it through setAccountList and selects the account
 * flagged isDefault. loadUserList rebuilds the same state from the stored JSON without a request.
 * The read-only properties and status checks read the holders' current values and fall back to -1,
 * 0, an empty list or false when nothing is loaded. clear cancels the pending request and empties
 * both holders and the stored JSON.
 */
package com.selveria.basic.manager

import android.annotation.SuppressLint
import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.bean.basemodel.FmException
import com.selveria.basic.bean.basemodel.Response
import com.selveria.basic.bean.response.AccountListModel
import com.selveria.basic.bean.response.AccountListNewModel
import com.selveria.basic.constant.AccountCopyTradeRole
import com.selveria.basic.expand.observeOnIO
import com.selveria.basic.jetpack.livedata.MutableDcLiveData
import com.selveria.basic.net.HttpManager
import com.selveria.basic.serviceloader.log.ILogService
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

object AccountManager {

    /**
     * The Gson encoding and SharedPreferences write run after observeOnIO, on the scheduler it
     * selects, not inline on the caller. A null list stores an empty string, which loadUserList
     * treats as nothing saved.
     */
    @SuppressLint("CheckResult")
    private fun saveUserList(info: AccountListNewModel?) {
        Observable.just("")
            .observeOnIO()
            .subscribe({
                info?.let {
                    val json = Gson().toJson(it)
                    SPUtils.getInstance().put("user_list_info", json)
                } ?: SPUtils.getInstance().put("user_list_info", "")
            }, {
                it.printStackTrace()
            })

    }

    /**
     * Holds the in-flight list request so that a new call or clear can dispose it before it
     * delivers a stale result.
     */
    private var requestDisposable: Disposable? = null

    /**
     * isStatusThree compares the list status with this value.
     */
    const val STATUS_ACTIVE = 3
    /**
     * hasAccountLimit returns true once the number of non-demo accounts reaches this value.
     */
    const val MIN_REAL_ACCOUNT_COUNT = 20

    var currentAccountLiveData = MutableDcLiveData<AccountListModel>()
        private set

    var accountListLiveData = MutableDcLiveData<AccountListNewModel>()
        private set

    /**
     * 帐号列表状态
     */
    val status: Int
        get() = accountListLiveData.value?.status ?: -1


    /**
     * 帐号状态
     */
    val accountStatus: Int
        get() = currentAccountLiveData.value?.status ?: -1

    /**
     * 帐号名
     */
    val accountName: String
        get() = if (!UserManager.isLoggedIn()) "" else currentAccountLiveData.value?.account ?: ""
    /**
     * 当前帐号
     */
    val currentAccount: AccountListModel?
        get() = if (!UserManager.isLoggedIn()) null else currentAccountLiveData.value
    /**
     * 帐号index
     */
    val accountIndex: Int
        get() = currentAccountLiveData.value?.accountIndex ?: -1

    /**
     * 服务器id
     */
    val serverId: Int
        get() = currentAccountLiveData.value?.server?.id ?: 0

    /**
     * 服务器id（交易接口的 sid），没有帐号时为 0
     */
    val accountId: Int
        get() = currentAccountLiveData.value?.server?.id ?: 0

    /**
     * 时区
     */
    val timeZone: Int
        get() = currentAccountLiveData.value?.timeZone ?: 0

    /**
     * 信用额
     */
    val credit: Double
        get() =
            currentAccountLiveData.value?.summary?.credit ?: 0.0

    /**
     * 账户列表
     */
    val accounts: List<AccountListModel>
        get() = accountListLiveData.value?.accounts ?: ArrayList()

    /**
     * Returns the same holder instance, so observers of either name see the same updates.
     */
    val accountListLiveData0: MutableDcLiveData<AccountListNewModel>
        get() = accountListLiveData

    val currentAccountLiveData0: MutableDcLiveData<AccountListModel>
        get() = currentAccountLiveData


    /**
     * Defaults to true when no list has been loaded.
     */
    val canCreateAccount: Boolean
        get() = accountListLiveData.value?.isCanCreateAccount ?: true


    @Synchronized
    fun getAccountListFromNet(callBack: (Boolean, AccountListNewModel?) -> Unit = { _, _ -> }) {
        // Only a request that is still live is disposed, so a repeat call replaces the earlier one
        // instead of racing it.
        if (requestDisposable?.isDisposed != true) {
            requestDisposable?.dispose()
        }
        // If getMainApi returns null, no request is made, requestDisposable becomes null and
        // callBack is never called.
        requestDisposable =
            HttpManager.getMainApi()?.getMineAccount()
                ?.subscribe({ response: Response<AccountListNewModel> ->
                    // 请求失败或帐号列表为空时抛出异常，交由错误回调处理
                    if (response.isSuccess && !response.data?.accounts.isNullOrEmpty()) {
                        // The list is published first and the default account after it; if no
                        // account has isDefault set, the current account is left as it was.
                        setAccountList(response.data)
                        response.data.accounts
                            .find { it.isDefault }
                            ?.let {
                                setCurrentAccount(it)
                            }
                        callBack(true, response.data)
                    } else {
                        // An exception thrown in the success consumer is passed by RxJava to the
                        // error consumer below, so a failed response or an empty list ends in
                        // callBack(false, null).
                        throw FmException(response.code)
                    }
                }, { e: Throwable ->
                    e.printStackTrace()
                    callBack(false, null)
                })

    }

    /**
     * 是否单帐号
     */
    fun isSingleAccount(): Boolean {
        // False for an empty list as well as for two or more accounts.
        return accounts.size == 1
    }

    /**
     * 账号列表是否拥有真实账号
     */
    fun hasRealAccount(): Boolean = accounts.any { !it.server.isDemo }

    /**
     * 是否是demo
     */
    fun isDemo(): Boolean {
        val model = currentAccountLiveData.value
        // False when no account is selected.
        return model?.server?.isDemo == true
    }

    /**
     * 是否demo过期
     */
    fun isDemoExpired(): Boolean {
        if (!UserManager.isLoggedIn()) return false
        // A logged-out user never counts as expired.
        return isDemo() && currentAccountLiveData.value?.isExpired == true
    }

    /**
     * status is -1 when no list is loaded, so every status check below returns false in that case.
     */
    fun isStatusThree(): Boolean = status == STATUS_ACTIVE

    fun isStatusOne(): Boolean = status == 1

    fun isStatusTwo(): Boolean = status == 2
    fun isStatusOneOrTwo(): Boolean = isStatusOne() || isStatusTwo()
    fun isStatusThreeOrFour(): Boolean = isStatusThree() || isStatusFour()

    fun isStatusFour(): Boolean = status == 4

    /**
     * Checks the argument, not the loaded list's status.
     */
    fun isNotStatusOne(status: Int) = status != 1

    fun isRoleThree(): Boolean {
        if (!UserManager.isLoggedIn()) return false
        return currentAccountLiveData.value?.role == AccountCopyTradeRole.roleThree
    }

    /**
     * 是否未入金且拥有真实账号
     */
    fun noDepositRequired(): Boolean {
        // False when no list is loaded; otherwise it needs isDeposit to be false and at least one
        // non-demo account.
        return (accountListLiveData.value?.let { !it.isDeposit }?:false) && hasRealAccount()
    }

    /**
     * 真实账号数量是否达到上限
     */
    fun hasAccountLimit():Boolean {
        // Demo accounts are not counted. For example, 20 real accounts plus 3 demo accounts give
        // true, and 19 real accounts give false.
        return if (accounts.filter { !it.server.isDemo }.size >= MIN_REAL_ACCOUNT_COUNT) true else false
    }

    /**
     * Adds summary.balance over the non-demo accounts only, starting from 0.0, so an empty list
     * gives 0.0.
     */
    fun getTotalBalance() : Double = accounts.filter { !it.server.isDemo }.fold(0.0) { total, account -> total + account.summary.balance }

    @Synchronized
    fun clear() {
        requestDisposable?.dispose()
        currentAccountLiveData.value = null
        accountListLiveData.value = null
        // Writes an empty string, which loadUserList later skips.
        saveUserList(null)
    }

    @Synchronized
    fun setAccountList(info: AccountListNewModel) {
        accountListLiveData.value = info
        saveUserList(info)
    }

    @Synchronized
    fun setCurrentAccount(item: AccountListModel) {
        // An account with the same index and name is ignored, so the log service and observers are
        // not notified again.
        if (accountIndex == item.accountIndex && accountName == item.account) return
        // The log service gets the new account name before observers see the change.
        ILogService.getService()?.setUserInfo(item.account)
        currentAccountLiveData.value = item
    }


    @SuppressLint("CheckResult")
    fun loadUserList() {
        val userInfo = SPUtils.getInstance().getString("user_list_info")
        // Nothing saved, or the empty string written by clear, leaves both holders untouched.
        if (userInfo.isNullOrBlank()) return
        runCatching {
            val gson = Gson()
            val accountInfo = gson.fromJson(userInfo, AccountListNewModel::class.java)
            // The existing holders are updated, so anything already observing them from
            // accountListLiveData0 or currentAccountLiveData0 also sees this data.
            accountListLiveData.value = accountInfo
            // Sets the holder directly and skips setCurrentAccount, so the same-account check and
            // the log-service call are not made here.
            accountInfo.accounts.find { it.isDefault }?.let {
                currentAccountLiveData.value = it
            }
        }.onFailure {
            // Parse errors are only printed. If the failure comes after the list was assigned, the
            // list stays set without a current account.
            it.printStackTrace()
        }
    }

    /**
     * Returns a new list and leaves info.accounts unchanged.
     */
    fun getSortAccountList(info: AccountListNewModel): ArrayList<AccountListModel> {
        val arrayList = arrayListOf<AccountListModel>().apply {
            addAll(info.accounts)
        }
        if (arrayList.size > 1) {
            // Accounts with isDefault set move to the front because false sorts before true, and
            // the stable sort keeps the others in order; for example, [A, B(default), C] becomes
            // [B, A, C].
            arrayList.sortBy { !it.isDefault }
        }
        return arrayList
    }
}
