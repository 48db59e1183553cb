/*
 * Holds the account's membership state in observable holders and refreshes it with two separate
 * requests. Each request keeps its own disposable, so calling refreshMemberInfo again cancels only
 * the older request of the same kind. If getMainApi returns null, that request is skipped.
 * Failures are only printed, so the earlier values stay in place.
 */
package com.selveria.basic.manager

import com.selveria.basic.expand.subscribeIoObserveMain
import com.selveria.basic.jetpack.livedata.MutableDcLiveData
import com.selveria.basic.net.HttpManager
import io.reactivex.disposables.Disposable

/**
 * 账户等级
 */
object MemberManager {

    /**
     * Kept so that the next refresh can dispose a request that is still pending; it stays null
     * until the first refresh.
     */
    private var homeTopDisposable: Disposable? = null
    private var memberInfoDisposable: Disposable? = null

    /**
     * 会员等级
     */
    val memberLevel = MutableDcLiveData<Int>()

    /**
     * 等级编号
     */
    var levelCode = MutableDcLiveData<String>()

    /**
     * 是否是会员
     */
    var isMember = MutableDcLiveData<Boolean>()

    /**
     * 是否有IB功能
     */
    var isPossessionIBModule = MutableDcLiveData<Boolean>()

    /**
     * 奖励比率
    */
    var rewardRate = MutableDcLiveData<Double>()

    /**
     * 会员钱包余额（USD），首页顶部信息返回时更新
     */
    val balance = MutableDcLiveData<Double>()

    /**
     * 积分余额，首页顶部信息返回时更新
     */
    val points = MutableDcLiveData<Double>()

    fun refreshMemberInfo() {
        homeTopDisposable?.dispose()
        homeTopDisposable = HttpManager.getMainApi()?.getHomeTopInfo()
            ?.subscribeIoObserveMain()
            ?.subscribe({
                if (it.isSuccess && it.data != null) {
                    levelCode.postValue(it.data.memberDetail.levelCode)
                    isMember.postValue(it.data.memberDetail.isMember)
                } else {
                    // In RxJava, throwing inside the success consumer sends the error to the error
                    // consumer below, so an unsuccessful reply is printed the same way as a
                    // network failure.
                    throw RuntimeException(it.message)
                }
            }, {

                it.printStackTrace()
            })
        memberInfoDisposable?.dispose()
        memberInfoDisposable = HttpManager.getMainApi()
            ?.getMemberInfo()
            ?.subscribeIoObserveMain()
            ?.subscribe({
                // An unsuccessful member-info reply is dropped without being logged.
                if (it.isSuccess && it.data != null) {
                    isPossessionIBModule.postValue(it.data.isPossessionIBModule)
                }
            }, {

                it.printStackTrace()
            })
    }
}
