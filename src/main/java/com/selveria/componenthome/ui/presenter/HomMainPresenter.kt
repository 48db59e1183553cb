/*
 * Loads the home tab's sections, each with its own request to the main API. Each load method calls
 * HttpManager.getMainApi(), turns the response envelope into a section result and adds the
 * subscription to compositeDisposable. A failed envelope, missing data and a thrown error are
 * folded into null or empty results, which differ by section. loadTopInfo also writes points and
 * the USD balance into MemberManager, and loadHomePop stores the welcome ad in SPUtils. The
 * methods depend on each other only through the view and compositeDisposable, so they can run in
 * any order.
 */
package com.selveria.componenthome.ui.presenter

import android.text.TextUtils
import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.expand.addTo
import com.selveria.basic.expand.subscribeIoObserveMain
import com.selveria.basic.manager.MemberManager
import com.selveria.basic.manager.UserManager
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.serviceloader.social.ISocialService
import com.selveria.basic.ui.list.core.datamodel.ListBaseDataModel
import com.selveria.componenthome.bean.datamodel.HomeBannerModel
import com.selveria.componenthome.bean.datamodel.HomeSignalModel
import com.selveria.componenthome.constants.IS_SHOW_WELCOME_USER_KEY
import com.selveria.componenthome.constants.SHOW_WELCOME_USER_KEY
import com.selveria.componenthome.net.HttpManager
import com.selveria.componenthome_export.bean.datamodel.HomeExportShopModel
import com.selveria.componentsocial_export.bean.request.FeedArticleRequest
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.google.gson.Gson
import javax.inject.Inject

/**
 * Presenter of the home tab: every section is loaded from HomeModuleApi and handed to the view;
 * a failed request gives the view null (or an empty list) so the section shows its error state.
 */
class HomMainPresenter @Inject constructor() : WPresenter<HomMainPresenter.View>() {

    /**
     * Top info: the invitees' avatars and count for the referral card, the member's points and
     * USD wallet balance for MemberManager. A failure still ends the pull-to-refresh spinner.
     */
    fun loadTopInfo() {
        // If getMainApi() returns null the safe-call chain stops here, and the view gets no
        // callback at all, not even the failure one.
        HttpManager.getMainApi()?.getHomeTopInfo()
            ?.subscribeIoObserveMain()
            ?.subscribe({
                val data = it.data
                if (!it.isSuccess || data == null) {
                    view?.showTopInfo(null, 0)
                    return@subscribe
                }
                // Only a non-null value is written, so a response without points leaves the last
                // known value in MemberManager.
                data.pointsBalance?.let { points -> MemberManager.points.value = points }
                // The currency match is exact and case-sensitive; with no "USD" wallet the balance
                // keeps its previous value.
                data.walletList?.wallets?.firstOrNull { wallet -> wallet.currency == "USD" }?.let { wallet ->
                    MemberManager.balance.value = wallet.balance
                }
                val invitees = data.inviteeList
                val avatars = ArrayList<String>()
                invitees?.items?.forEach { invitee ->
                    avatars.add(if (!TextUtils.isEmpty(invitee.smallAvatarUrl)) invitee.smallAvatarUrl else invitee.avatarUrl ?: "")
                }
                // The count is totalCount, not avatars.size, so a page of 3 avatars can come with
                // a count of 12; a missing list gives an empty avatar list and 0.
                view?.showTopInfo(avatars, invitees?.totalCount ?: 0)
            }, {
                it.printStackTrace()
                view?.showTopInfo(null, 0)
            })?.addTo(compositeDisposable)
    }

    /**
     * 精选商品：用户所在地区的前10个
     */
    fun loadShopList() {
        // Page 1 with 10 items for the user's country code.
        HttpManager.getMainApi()?.getShopList(UserManager.getCountryCode(), 1, 10)
            ?.map {
                // Both a failed envelope and an empty list become an empty list, so onShopResult
                // receives null only when the request itself errors.
                if (it.isSuccess && it.data != null && !it.data.list.isNullOrEmpty()) {
                    HomeExportShopModel.convertToShopList(it.data.list)
                } else mutableListOf()
            }
            ?.subscribeIoObserveMain()
            ?.subscribe({
                view?.onShopResult(it)
            }, {
                it.printStackTrace()
                view?.onShopResult(null)
            })?.addTo(compositeDisposable)
    }

    /**
     * 精选高手信号
     */
    fun loadSignalList() {
        HttpManager.getMainApi()?.signalRecommendList()
            ?.map {
                if (it.isSuccess && it.data != null) {
                    // Unlike the other sections, there is no emptiness check here: whatever list
                    // convertToSignalList returns for a successful response is passed on.
                    HomeSignalModel.convertToSignalList(it.data).toMutableList()
                } else mutableListOf()
            }
            ?.subscribeIoObserveMain()
            ?.subscribe({
                view?.onSignalResult(it)
            }, {
                it.printStackTrace()
                view?.onSignalResult(null)
            })?.addTo(compositeDisposable)
    }

    /**
     * 优惠活动 banner；失败时给空列表，banner 区域隐藏
     */
    fun loadBannerList() {
        HttpManager.getMainApi()?.getPromotionList(1, 10)
            ?.map {
                if (it.isSuccess && it.data != null && !it.data.list.isNullOrEmpty()) {
                    HomeBannerModel.convertToBannerModel(it.data.list)
                } else mutableListOf()
            }
            ?.subscribeIoObserveMain()
            ?.subscribe({
                // The view gets an empty list both when there are no promotions and when the
                // request fails, so it cannot tell the two apart.
                view?.getAdSuccess(it)
            }, {
                it.printStackTrace()
                view?.getAdSuccess(mutableListOf())
            })?.addTo(compositeDisposable)
    }

    /**
     * 资讯：头条文章，经 social 模块转换为信息流的数据模型
     */
    fun loadNewsList() {
        val request = FeedArticleRequest()
        // Column 1, first 3 articles.
        request.columnId = 1
        request.pageSize = 3
        HttpManager.getMainApi()?.getArticleList(request)
            ?.map {
                // The social service is looked up for each response; without it the result is an
                // empty list even when articles arrived.
                val socialService = ISocialService.getService()
                val items = if (it.isSuccess && it.data != null) it.data.items.orEmpty() else listOf()
                if (socialService == null) listOf()
                else socialService.mergeHeadline(items.map { article -> socialService.convertToHeadLineDataModel(article) })
            }
            ?.subscribeIoObserveMain()
            ?.subscribe({
                // The flag is true on success and false on error, so an empty list with true means
                // no articles rather than a failure.
                view?.onNewsResult(it, true)
            }, {
                it.printStackTrace()
                view?.onNewsResult(listOf(), false)
            })?.addTo(compositeDisposable)
    }

    /**
     * 首页底部欢迎弹窗：广告配置存入 SP（DemoTradePop 读取），只在从未展示过时弹出
     */
    fun loadHomePop() {
        HttpManager.getMainApi()?.getMultyAd(arrayOf(WELCOME_AD_KEY))
            ?.subscribeIoObserveMain()
            ?.subscribe({
                // Only the first advertisement is used; a failed envelope or an empty list hides
                // the popup.
                val advertise = if (it.isSuccess) it.data?.firstOrNull() else null
                if (advertise == null) {
                    view?.showHomePop(false)
                    return@subscribe
                }
                // The ad is saved before deciding visibility, so it is stored even when the popup
                // has already been shown once.
                SPUtils.getInstance().put(SHOW_WELCOME_USER_KEY, Gson().toJson(advertise))
                // An unset flag reads as false, so the popup shows until something else stores
                // true under IS_SHOW_WELCOME_USER_KEY; nothing in this presenter writes it.
                view?.showHomePop(!SPUtils.getInstance().getBoolean(IS_SHOW_WELCOME_USER_KEY, false))
            }, {
                // On error the view is not called, so showHomePop is never invoked for that
                // attempt.
                it.printStackTrace()
            })?.addTo(compositeDisposable)
    }

    /**
     * 重新请求品种数据；成功后 SocketLoadDataSucccessEvent 让自选列表重建
     */
    fun refreshData() {
        // This is the one method that does not go through HttpManager or the view, and nothing is
        // added to compositeDisposable here.
        OnlineOrderDataManager.refreshSymbolData()
    }

    /**
     * Callbacks the presenter calls with each section's result; a null list means the request
     * errored, while an empty list can mean either no data or a failed envelope.
     */
    interface View : IView {
        fun getAdSuccess(it: MutableList<HomeBannerModel>)
        fun showHomePop(show: Boolean)
        fun showTopInfo(inviteeAvatars: ArrayList<String>?, inviteeCount: Int)
        fun onNewsResult(newsList: List<ListBaseDataModel>, isRefresh: Boolean)
        fun onShopResult(result: MutableList<HomeExportShopModel>?)
        fun onSignalResult(result: MutableList<HomeSignalModel>?)
    }

    companion object {
        /** 业务配置中首页欢迎弹窗的 key */
        const val WELCOME_AD_KEY = "home_bottom_welcome_user"
    }
}
