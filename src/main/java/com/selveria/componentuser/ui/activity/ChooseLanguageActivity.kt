/*
 * Lets the user pick an app language from a list and, on confirmation, applies it and restarts
 * into the main screen. initData fills the adapter from MultiLanguageUtil and preselects the entry
 * whose fullCode matches the active language. Tapping a row stores that row's code in
 * currentLanguage and enables the header subtitle only when the code differs from the active
 * language. Confirming applies the language, fetches URL data for it, saves that data and reloads
 * dynamic strings, then clears online order data and relaunches the main page; on failure it
 * stores the chosen code in SPUtils and shows a toast.
 */
package com.selveria.componentuser.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.response.LanguageBean
import com.selveria.basic.expand.bindLoadingDialog
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.expand.subscribeIoObserveMain
import com.selveria.basic.hotfix.DynamicStringsUtils
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.mvp.EPresenter
import com.selveria.basic.net.observer.RetryObservable
import com.selveria.basic.util.MultiLanguageUtil
import com.selveria.basic.util.ToastUtils
import com.selveria.basic.util.VersionUtil
import com.selveria.componentuser.R
import com.selveria.componentuser.constans.CHOOSE_LANGUAGE_ACTIVITY
import com.selveria.componentuser.adapter.LanguageListAdapter
import com.selveria.componentuser.databinding.UserActivityChooseLanguageBinding
import com.selveria.componentuser.inject.ActivityComponent
import com.selveria.componentuser.inject.MActivity
import com.selveria.componentuser.net.HttpManager
import com.selveria.libtrade.manager.OnlineOrderDataManager

@Route(path = CHOOSE_LANGUAGE_ACTIVITY, name = "选择语言")
class ChooseLanguageActivity : MActivity<EPresenter, UserActivityChooseLanguageBinding>() {
    private var languageAdapter: LanguageListAdapter? = null
    private val languageList = mutableListOf<LanguageBean>()
    /**
     * Holds the pending choice, not the applied one; it starts equal to the active language and is
     * compared against MultiLanguageUtil.getCurrentLanguage() to decide whether confirming is
     * allowed.
     */
    private var currentLanguage = MultiLanguageUtil.getCurrentLanguage()
    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun getLayoutId() = R.layout.user_activity_choose_language

    override fun initData() {
        // Must run first: languageAdapter is null until initRecyclerView creates it, and the
        // null-safe calls below would silently do nothing.
        initRecyclerView()
        languageList.addAll(MultiLanguageUtil.getLanguageList())
        languageAdapter?.setList(languageList)
        // indexOfFirst yields -1 when no entry's fullCode matches the active language.
        languageAdapter?.setSelectedPosition(languageList.indexOfFirst {
            it.fullCode == currentLanguage
        })
        initListeners()
    }

    @SuppressLint("CheckResult")
    private fun initListeners() {
        mBinding.backContainer.setThrottledClickListener {
            finish()
        }
        mBinding.headerTextSubtitleContainer.setThrottledClickListener {
            // The subtitle is fully opaque only when a different language has been picked
            if (mBinding.tvSubtitle.alpha == 1f) {
                // Applied before the request so that getCurrentLanguage() in the getJsUrl call
                // below already returns the newly chosen code.
                MultiLanguageUtil.updateLanguage(currentLanguage)
                HttpManager.getMainApi()?.getJsUrl(MultiLanguageUtil.getCurrentLanguage(), "dark", "dc", "android", FollowMeApp.getInstance().readChannel(), VersionUtil.getVersionName(FollowMeApp.getInstance()).toString())
                    ?.map { it.data }
                    ?.retryWhen(RetryObservable(3, 0))
                    ?.doOnNext { UrlManager.Url.saveUrlResponses(it) }
                    ?.doOnNext { DynamicStringsUtils.loadStrings(this@ChooseLanguageActivity) }
                    ?.subscribeIoObserveMain()
                    ?.bindLoadingDialog(this@ChooseLanguageActivity)
                    ?.subscribe({
                        OnlineOrderDataManager.clearAll()
                        startMainPage()
                    }, {
                        // The chosen code is still written under "dcfx_language" even though the
                        // URL data and strings for it failed to load.
                        SPUtils.getInstance().put("dcfx_language", currentLanguage)
                        it.printStackTrace()
                        ToastUtils.show(com.selveria.basic.R.string.data_load_fail)
                    })
            }
        }
    }

    private fun initRecyclerView() {
        languageAdapter = LanguageListAdapter(R.layout.user_item_rv_language).apply {
            setOnItemClickListener { _, _, position ->
                currentLanguage = languageAdapter?.data?.get(position)?.fullCode ?: MultiLanguageUtil.getCurrentLanguage()
                languageAdapter?.setSelectedPosition(position)
                // Tapping the already active language again disables confirming.
                setConfirmEnabled(MultiLanguageUtil.getCurrentLanguage() != currentLanguage)
            }
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = languageAdapter
    }

    private fun setConfirmEnabled(enable: Boolean) {
        // Both flags must change together: the subtitle click handler decides by alpha, while
        // isClickable controls whether the tap is delivered at all.
        mBinding.headerTextSubtitleContainer.isClickable = enable
        mBinding.tvSubtitle.alpha = if (enable) 1f else .3f
    }

    private fun startMainPage() {
        val intent = Intent().apply {
            action = Intent.ACTION_VIEW
            data = Uri.parse("dcasia://main")
            setPackage(packageName)
            // NEW_TASK with CLEAR_TASK discards the existing task, so the main page starts fresh
            // rather than returning to screens that were already open.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
    }

    companion object {
        fun start(context: Context? = null) {
            ARouter.getInstance().build(CHOOSE_LANGUAGE_ACTIVITY).navigation(context)
        }
    }
}
