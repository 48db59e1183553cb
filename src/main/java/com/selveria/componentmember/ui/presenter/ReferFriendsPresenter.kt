/*
 * Presenter that loads three independent data sets for a referral screen: invitation data, a paged
 * list of invitees, and a rewards list. It passes each result to the attached ReferFriendView.
 * Every request is added to mCompositeDisposable. The invitee request is also kept in
 * requestDisposable, so a new call cancels the previous one and refresh can tell whether a load is
 * still running. The page field is shared: refresh may advance it, requestInviteeList sends it and
 * steps it back on failure.
 */
package com.selveria.componentmember.ui.presenter

import com.selveria.basic.expand.addTo
import com.selveria.basic.expand.subscribeIoObserveMain
import com.selveria.basic.manager.UserManager
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.componenthome_export.bean.datamodel.HomeExportShopModel
import com.selveria.componentmember.bean.datamodel.MemberReferralPopModel
import com.selveria.componentmember.net.HttpManager
import com.selveria.componentmember_export.bean.MemberInviteResponse
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class ReferFriendsPresenter @Inject constructor() :
    WPresenter<ReferFriendsPresenter.ReferFriendView>() {
    /**
     * Page number sent with each invitee request; refresh is the only place that increases it, and
     * failed loads decrease it.
     */
    private var page = 1
    /**
     * Handle of the latest invitee-list request; null or disposed means none is running, which
     * refresh checks.
     */
    private var requestDisposable: Disposable? = null

    /**
     *  Get invitation
     */
    fun requestInvitation() {
        // retry(3) resubscribes up to three more times before the error handler runs; every
        // outcome ends in a view callback.
        HttpManager.api
            ?.inviteUserUrl()
            ?.retry(3)
            ?.subscribeIoObserveMain()
            ?.subscribe({
                // A null response, an unsuccessful flag or null data all fall back to an empty
                // list.
                if (it != null && it.isSuccess && it.data != null) {
                    mView?.getInviteDataSuc(it.data!!)
                } else {
                    mView?.getInviteDataSuc(ArrayList())
                }
            }, {
                mView?.getInviteDataSuc(ArrayList())
                it.printStackTrace()
            })?.addTo(mCompositeDisposable)
    }

    fun refresh() {
        // The page advances before the request, so the first refresh from the initial page 1 asks
        // for page 2; a failed load steps it back. A request still running is replaced without advancing.
        if (requestDisposable == null || requestDisposable!!.isDisposed) page++
        requestInviteeList(UserManager.getUserId(), 0, 0)
    }

    /**
     * Get a list of your invited friends
     */
    fun requestInviteeList(targetUserId: Int, startTime: Long, endTime: Long) {
        // Cancelling the earlier load means its result cannot arrive after this one, and its page
        // is not rolled back.
        requestDisposable?.dispose()
        requestDisposable =
            HttpManager.api?.inviteeList(targetUserId, startTime, endTime, page)
                ?.subscribeIoObserveMain()
                ?.map {
                    // An unsuccessful response is not treated as an error: it decrements page and
                    // still delivers an empty list through the success handler.
                    if (it.isSuccess && it.data != null) {
                        mView?.setInviteeTotalCount(it.data!!.count)
                        MemberReferralPopModel.convertToModel(it.data!!.items)
                    } else {
                        // roll back the page that failed to load
                        page--
                        ArrayList()
                    }
                }
                ?.subscribe(
                    {
                        // isRefresh stays at its default true here; only the error handler below
                        // passes false.
                        mView?.loadInviteeList(it)
                    },
                    {
                        // roll back the page that failed to load
                        page--
                        mView?.loadInviteeList(ArrayList(), false)
                        it.printStackTrace()
                    })?.addTo(mCompositeDisposable)
    }

    /**
     * Get rewards list
     */
    fun requestRewardsList() {
        // Always requests page 1 with size 10, and take(10) caps the result at ten items.
        HttpManager.api?.getRewardsList(UserManager.getCountryCode(), 1, 10)
            ?.map {
                if (it.isSuccess && it.data != null && !it.data!!.list.isNullOrEmpty()) {
                    HomeExportShopModel.convertToShopList(it.data!!.list.take(10))
                } else ArrayList()
            }?.subscribeIoObserveMain()
            ?.subscribe({
                mView?.loadRewards(it)
            }, {
                it.printStackTrace()
                // An error passes null, while an unsuccessful or empty response passes an empty
                // list, so the view can tell them apart.
                mView?.loadRewards(null)
            })?.addTo(mCompositeDisposable)
    }

    /**
     * Callbacks the presenter calls through mView.
     */
    interface ReferFriendView : IView {
        fun getInviteDataSuc(data: List<MemberInviteResponse>)
        fun loadInviteeList(data: List<MemberReferralPopModel>, isRefresh: Boolean = true)
        fun loadRewards(data: List<HomeExportShopModel>?)
        fun setInviteeTotalCount(count: Int)
    }
}
