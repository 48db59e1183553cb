/*
 * Presenter that searches referrals by keyword and page and maps each returned entry to a list
 * item model. Results go to the View through loadedData together with the key, so the view can
 * match the list to its query. Only the latest search stays active. Any failure, including an
 * unsuccessful response or an exception during conversion, ends in loadedData with an empty list
 * and success false.
 */
package com.selveria.componentmember.ui.presenter

import com.selveria.basic.expand.addTo
import com.selveria.basic.expand.subscribeIoObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.serviceloader.member.IMemberService
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeUtils
import com.selveria.componentmember.R
import com.selveria.componentmember.bean.datamodel.MemberReferralModel
import com.selveria.componentmember.bean.response.ReferrerListResponse
import com.selveria.componentmember.constants.ReferrerListType
import com.selveria.componentmember.net.HttpManager
import io.reactivex.disposables.Disposable
import org.joda.time.DateTime
import java.util.Locale
import javax.inject.Inject

/**
 * description ：业绩查询
 */
class ReferralsSearchPresenter @Inject constructor() : WPresenter<ReferralsSearchPresenter.View>() {

    private var searchDisposable: Disposable? = null

    interface View : IView {
        fun loadedData(key: String, list: MutableList<MemberReferralModel.MemberReferralListModel> = mutableListOf(), success: Boolean = true)
    }

    /**
     * 查询业绩
     */
    fun searchReferrals(key: String, pageIndex: Int = 1, orderBy: String = ReferrerListType.TIME) {
        // Dispose the earlier search so results for an old keyword cannot arrive after the new
        // one.
        searchDisposable?.dispose()

        searchDisposable = HttpManager.api
                ?.referrerSearch(pageIndex, 15, key, orderBy, true)
                ?.map {
                    // A response with isSuccess false is raised as an error, so the error callback
                    // reports an empty list with success false.
                    val referrerList: MutableList<MemberReferralModel.MemberReferralListModel>? = (if (it.isSuccess) {
                        // A null list here skips convertReferrals and falls through to an empty
                        // mutable list.
                        it.data.list
                    } else {
                        throw IllegalStateException("referrerSearch response unsuccessful")
                    })?.let { data ->
                        convertReferrals(data)
                    }
                    (referrerList ?: mutableListOf())
                }
                ?.subscribeIoObserveMain()
                ?.subscribe({
                    view?.loadedData(key, it)
                }, {
                    it.printStackTrace()
                    view?.loadedData(key, mutableListOf(), false)
                })?.addTo(compositeDisposable)

    }

    /**
     * Converts entries one to one, keeping server order. It runs inside map, so an exception
     * thrown here goes to the error callback.
     */
    private fun convertReferrals(referralsList: List<ReferrerListResponse.BaseBean>): MutableList<MemberReferralModel.MemberReferralListModel> {
        val models: MutableList<MemberReferralModel.MemberReferralListModel> = mutableListOf()
        referralsList.forEach {
            val model = MemberReferralModel.MemberReferralListModel()

            // Every search item gets type 2 and isOnline false. Only the text status from
            // lastActivityDate varies.
            model.type = 2
            model.userId = it.userId
            model.logoUrl = it.avatarUrl ?: ""
            // Prefers name. An empty or null name falls back to nickName, then to an empty string.
            model.name = if (it.name.isNullOrEmpty()) it.nickName ?: "" else it.name ?: ""
            model.onlineStatus = TimeUtils.timePassedFromNow(it.lastActivityDate)
            model.isOnline = false
            model.account = "@${it.userId}"
            model.gender = it.gender
            model.isRealAccount = it.isHasRealAccount
            // joinedTime is multiplied by 1000 to get milliseconds (86400 becomes 86,400,000). It
            // is formatted as day, short month and year in US locale and inserted into
            // member_joined_time_s.
            model.time = String.format(ResUtils.getString(R.string.member_joined_time_s), DateTime(it.joinedTime * 1000).toString("dd MMM yyyy", Locale.US))
            // The !! throws if the member service is missing, which turns the whole search into
            // the failure path.
            model.levelIconRes = IMemberService.getService()!!.getLevelIcon(it.levelCode, true)
            models.add(model)
        }
        return models
    }

}
