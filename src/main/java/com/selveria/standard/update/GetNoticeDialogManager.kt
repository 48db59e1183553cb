/*
 * Asks the primary API whether a newer build exists. When the reply says an update is needed, it
 * flags the new version on the shared MainViewModel and may show an update dialog. The request is
 * bound to the activity's DESTROY event, so a reply that arrives after that activity is gone is
 * dropped. Prompts are limited by a timestamp kept in SharedPreferences, but forced updates skip
 * that limit. Showing the dialog is handed to an UpdateManager that is created once and kept.
 */
package com.selveria.standard.update

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.viewmodel.MainViewModel
import com.selveria.basic.mvp.BaseActivity
import com.selveria.basic.util.CustomToastUtils
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.RxUtils
import com.selveria.basic.util.VersionUtil
import com.selveria.standard.R
import com.selveria.standard.bean.request.UpdateVersionModel
import com.selveria.standard.constants.lastAppUpdateTimeKey
import com.selveria.standard.net.HttpManager
import com.trello.rxlifecycle2.android.ActivityEvent
import org.joda.time.DateTime
import org.joda.time.Days

class GetNoticeDialogManager {
    /**
     * Created on the first prompt with that call's activity and reused afterwards, so later
     * prompts show the same dialog instance.
     */
    private var updateManager: UpdateManager? = null
    /**
     * 获取服务器版本信息
     * @param isShowAlreadyNew 是否提示已是最新版本
     */
    @SuppressLint("CheckResult")
    fun checkUpdate(
        activity: Activity,
        isShowAlreadyNew: Boolean
    ) {
        val standardApiService = HttpManager.instance.apiPrimary
        // The activity must be a BaseActivity, as the cast below requires; if apiPrimary is null
        // the whole chain is skipped and nothing happens.
        standardApiService?.updateAppVersion(
            VersionUtil.getVersionName(activity).toString(),
            activity.packageName,
            "google"
        )
            ?.compose(RxUtils.applySchedulers())
            ?.compose((activity as BaseActivity<*>).bindUntilEvent(ActivityEvent.DESTROY))
            ?.subscribe({
                val updateVersionModel = it.data
                if (updateVersionModel != null && isUpdateNeeded(updateVersionModel)) {
                    val mainViewModel = FollowMeApp.getViewModel(MainViewModel::class.java)
                    // Versions are compared as digit strings: dots are removed and the current one
                    // is right-padded with zeros. Example: current 1.2 and new 1.2.0 both become
                    // 120, so no tip is posted; current 1.2 and new 1.3 give 12 and 13, so both
                    // tips are posted.
                    val currentVersion = StringBuilder(AppUtils.getAppVersionName().replace(".", ""))
                    val newVersion = updateVersionModel.newVersion.replace(".", "")
                    while (currentVersion.length < newVersion.length) {
                        currentVersion.append("0")
                    }
                    mainViewModel.newVersion = newVersion
                    if (!TextUtils.equals(currentVersion.toString(), newVersion)) {
                        mainViewModel.updateTipLiveData().postValue(true)
                        mainViewModel.redTipLiveData().postValue(true)
                    }
                    val lastUpdateTime = SPUtils.getInstance().getLong(lastAppUpdateTimeKey)
                    val currentTime = System.currentTimeMillis()
                    val currentDate = DateTime(currentTime)
                    // Counts calendar days between local dates, not 24-hour spans: a prompt at
                    // 23:50 allows another at 00:10 the next day.
                    val lastUpdateDay: Int =
                        Days.daysBetween(
                            DateTime(lastUpdateTime).toLocalDate(),
                            currentDate.toLocalDate()
                        )
                            .days
                    //强制升级或24小时之内无弹窗提示才弹窗
                    if ((updateVersionModel.isForceUpdate || lastUpdateDay >= 1)) {
                        if (updateManager == null) {
                            updateManager =
                                UpdateManager(
                                    activity
                                )
                        }
                        // An empty title leaves the dialog's title unchanged. show() runs before
                        // setForceUpdate, so the dialog's views already exist and the force setter
                        // applies to them directly.
                        updateManager!!.showUpdateDialog(
                            "",
                            updateVersionModel.updateDesc,
                            updateVersionModel.showVersion,
                            updateVersionModel.apkUrl
                        )
                        updateManager!!.setForceUpdate(updateVersionModel.isForceUpdate)
                        // The timestamp is written only when the dialog is actually shown, so
                        // skipped prompts do not restart the wait.
                        SPUtils.getInstance()
                            .put(lastAppUpdateTimeKey, System.currentTimeMillis())
                    }
                } else {
                    if (isShowAlreadyNew) {
                        toastLatestVersion(activity)
                    }
                }
            }, {
                // Errors are only printed; no toast is shown even when isShowAlreadyNew is true.
                it.printStackTrace()
            })

    }

    private fun isUpdateNeeded(updateVersionModel: UpdateVersionModel?): Boolean {
        return updateVersionModel!!.isIsUpdate
    }

    private fun toastLatestVersion(activity: Activity) {
        CustomToastUtils.showCustomShortView(
            ActivityUtils.getTopActivity(),
            ResUtils.getString(R.string.app_is_new_version)
        )
    }
}
