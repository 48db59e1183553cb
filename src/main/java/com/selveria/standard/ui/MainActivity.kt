/*
 * Hosts the home screen: a ViewPager2 whose pages come from module services, a bottom tab bar, and
 * a side drawer filled from the user module. The tab list comes from GlobalConfigViewModel and
 * showTabs filters it to modules whose service exists. The filtered list drives both the pager
 * adapter and the tab bar by position. Tab changes from the tab bar, the intent and the presenter
 * all go through selectTab, and currentTab remembers a wanted tab until it can be shown.
 */
package com.selveria.standard.ui

import android.content.Context
import android.content.Intent
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.selveria.asia.R as AppR
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.constant.accountModule
import com.selveria.basic.constant.copytradeModule
import com.selveria.basic.constant.homeModule
import com.selveria.basic.constant.marketModule
import com.selveria.basic.constant.memberModule
import com.selveria.basic.constant.newsModule
import com.selveria.basic.controller.FragmentController
import com.selveria.basic.controller.MainController
import com.selveria.basic.listener.CallBack
import com.selveria.basic.listener.OnBack
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.manager.GlobalConfigViewModel
import com.selveria.basic.manager.MemberManager
import com.selveria.basic.serviceloader.followtrade.IFollowTraderService
import com.selveria.basic.serviceloader.home.IHomeService
import com.selveria.basic.serviceloader.member.IMemberService
import com.selveria.basic.serviceloader.social.ISocialService
import com.selveria.basic.serviceloader.track.ITrackService
import com.selveria.basic.serviceloader.trade.ITradeService
import com.selveria.basic.ui.widget.FmDrawerLayout
import com.selveria.basic.ui.widget.bottomtab.TabIconView
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ToastUtils
import com.selveria.basic.webview.WebViewUrlHelper
import com.selveria.componentmember_export.bean.MemberInviteResponse
import com.selveria.componentmember_export.ui.pop.InvitePop
import com.selveria.standard.R
import com.selveria.standard.databinding.AppActivityMainBinding
import com.selveria.standard.inject.ActivityComponent
import com.selveria.standard.inject.MActivity
import com.selveria.standard.manager.FeedBackDialogManager
import com.selveria.standard.presenter.MainPresenter
import com.selveria.standard.router.AppRouter

/**
 * 首页：底部 tab（全局配置打开的模块，各模块的 fragment 由其服务提供）、侧边栏
 */
@Route(name = "首页", path = AppRouter.mainPath)
class MainActivity : MActivity<MainPresenter, AppActivityMainBinding>(), MainPresenter.View, MainController,
    FmDrawerLayout.DrawerController {

    companion object {
        private const val TAB_ROUT = "tabRout"
        private const val TAB_INDEX = "tabIndex"
        private const val CUSTOM_URL = "customUrl"

        /**
         * 打开首页并切到 tabRout 这个 tab，tabIndex 是该 tab 内的子页
         */
        fun start(
            context: Context,
            tabRout: String,
            tabIndex: Int,
            customUrl: String,
            callback: (Postcard?) -> Unit,
            clearTask: Boolean
        ) {
            val postcard = ARouter.getInstance().build(AppRouter.mainPath)
                .withString(TAB_ROUT, tabRout)
                .withInt(TAB_INDEX, tabIndex)
                .withString(CUSTOM_URL, customUrl)
            if (clearTask) {
                postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            // callback is invoked only from onArrival, so a lost or interrupted navigation never
            // reaches it.
            postcard.navigation(context, object : NavCallback() {
                override fun onArrival(postcard: Postcard?) {
                    callback(postcard)
                }
            })
        }
    }

    /**
     * Taken from FollowMeApp rather than this activity's own ViewModelStore, so it may already
     * hold tabs; initView loads them only when it holds none.
     */
    private val globalConfigViewModel = FollowMeApp.getViewModel(GlobalConfigViewModel::class.java)
    /**
     * Tab names in page order. The pager and the tab bar both index into this list, and it holds
     * only names whose module service was found.
     */
    private var tabs: List<String> = emptyList()
    /**
     * The wanted tab, kept even when it is not shown yet, so showTabs can select it once the list
     * arrives.
     */
    private var currentTab: String? = null
    /**
     * This same list instance is handed to the invite popup and refilled in place by
     * getInviteDataSuc.
     */
    private val inviteList = mutableListOf<MemberInviteResponse>()
    private var invitePop: InvitePop? = null
    /**
     * Time of the back press that showed the exit toast. It starts at 0, so the first press never
     * exits.
     */
    private var lastBackTime = 0L

    override fun getLayoutId(): Int = R.layout.app_activity_main

    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun initView() {
        mBinding.viewPager.isUserInputEnabled = false
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabs.size
            // The !! holds because showTabs keeps only tabs for which tabFragment returned a
            // factory.
            override fun createFragment(position: Int): Fragment = tabFragment(tabs[position])!!.invoke()
            // Item ids come from the tab name, so a page keeps its fragment when the list is
            // reordered. containsItem lets the adapter drop fragments of tabs that are no longer
            // listed.
            override fun getItemId(position: Int): Long = tabs[position].hashCode().toLong()
            override fun containsItem(itemId: Long): Boolean = tabs.any { it.hashCode().toLong() == itemId }
        }
        mBinding.bottomTabLayout.onTabSelectedListener = { index -> selectTab(tabs[index]) }
        createDrawerFragment()?.let { page ->
            supportFragmentManager.beginTransaction().replace(R.id.drawer_container, page).commit()
            // Each time the drawer opens, the page gets onCallBack(true) if it implements
            // CallBack. The cast to CallBack<Boolean> is unchecked.
            @Suppress("UNCHECKED_CAST")
            mBinding.drawerLayout.drawerListener = { open, _ -> if (open) (page as? CallBack<Boolean>)?.onCallBack(true) }
        }
        if (globalConfigViewModel.tabListLiveData.value == null) {
            globalConfigViewModel.loadTabs()
        }
        globalConfigViewModel.tabListLiveData.observeData(this) { showTabs(it) }
    }

    override fun initData() {
        // Runs before the presenter calls. If tabs are not loaded yet, the tab from the intent is
        // still stored in currentTab.
        handleIntent(intent)
        mPresenter.resetSession()
        mPresenter.getTradeTrack()
        mPresenter.getDynamicStringXml()
        feedBack()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        val tab = intent.getStringExtra(TAB_ROUT)
        if (!tab.isNullOrEmpty()) {
            currentTab = tab
            selectTab(tab)
            val tabIndex = intent.getIntExtra(TAB_INDEX, 0)
            // Posted so it runs after the page change is handled. If the tab's fragment does not
            // exist by then, the child tab is not selected.
            mBinding.viewPager.post { (tabFragmentView(tab) as? FragmentController)?.onChildTabSelected(tabIndex) }
        }
        val customUrl = intent.getStringExtra(CUSTOM_URL)
        if (!customUrl.isNullOrEmpty()) {
            WebViewUrlHelper.handleScheme(this, url = customUrl)
        }
    }

    /**
     * 只显示配置打开、且模块已在应用中（服务能取到）的 tab
     */
    private fun showTabs(list: List<String>) {
        tabs = list.filter { tabFragment(it) != null }
        // The adapter compares item ids through getItemId and containsItem to keep, add or remove
        // page fragments.
        mBinding.viewPager.adapter?.notifyDataSetChanged()
        val models = globalConfigViewModel.modelListLiveData.value
        mBinding.bottomTabLayout.setTabs(tabs.map { tab ->
            TabIconView(this).apply {
                // Local icons go in first. A config model with the same key then sets the title
                // and replaces both images with its URLs. With no models loaded, tabs show only
                // the local icons.
                tabIcons(tab)?.let { (normal, selected) -> setUnselectImage(normal); setSelectImage(selected) }
                models?.firstOrNull { it.key == tab }?.let {
                    setText(it.name)
                    setUnselectImage(it.normalImageUrl)
                    setSelectImage(it.selectedImageUrl)
                }
            }
        })
        // For example, if an intent asked for copytradeModule before the tabs loaded, that tab is
        // selected now if it survived the filter; otherwise the config's defaultTab is.
        selectTab(currentTab?.takeIf { it in tabs } ?: globalConfigViewModel.defaultTab)
    }

    /**
     * Returns a factory rather than a fragment: the service is looked up now, but the page is
     * built only when the pager asks. An unknown name or a missing service gives null.
     */
    private fun tabFragment(tab: String): (() -> Fragment)? = when (tab) {
        homeModule -> IHomeService.getService()?.let { { it.getHomeFragment() } }
        marketModule -> ITradeService.getService()?.let { { it.getQuoteFragment() } }
        accountModule -> ITradeService.getService()?.let { { it.getOrderFragment() } }
        copytradeModule -> IFollowTraderService.getService()?.let { { it.getFollowTradeFragment() } }
        newsModule -> ISocialService.getService()?.let { { it.getSocialFragment() } }
        memberModule -> IMemberService.getService()?.let { { it.getMemberFragment() } }
        else -> null
    }

    /** The tab's own art, unselected and selected, under the config's icon URLs. */
    private fun tabIcons(tab: String): Pair<Int, Int>? = when (tab) {
        homeModule -> AppR.mipmap.app_tab_home to AppR.mipmap.app_tab_home_selected
        marketModule -> AppR.mipmap.app_tab_market to AppR.mipmap.app_tab_market_selected
        accountModule -> AppR.mipmap.app_tab_account to AppR.mipmap.app_tab_account_selected
        copytradeModule -> AppR.mipmap.app_tab_copytrade to AppR.mipmap.app_tab_copytrade_selected
        newsModule -> AppR.mipmap.app_tab_news to AppR.mipmap.app_tab_news_selected
        memberModule -> AppR.mipmap.app_tab_member to AppR.mipmap.app_tab_member_selected
        else -> null
    }

    /**
     * The drawer's page lives in the user module; it is looked up by name, so the drawer stays
     * empty while that module is not in the app.
     */
    private fun createDrawerFragment(): Fragment? = try {
        // Needs a public no-argument constructor. Only ClassNotFoundException is caught, so other
        // reflection failures propagate.
        Class.forName("com.selveria.componentuser.ui.fragment.DrawerMineNewFragment").newInstance() as Fragment
    } catch (e: ClassNotFoundException) {
        null
    }

    /** The fragment ViewPager2 shows for this tab, once created ("f" + item id is its tag). */
    private fun tabFragmentView(tab: String): Fragment? =
        supportFragmentManager.findFragmentByTag("f" + tab.hashCode().toLong())

    override fun selectTab(tabName: String, withAnim: Boolean) {
        val index = tabs.indexOf(tabName)
        // Names not in tabs are ignored and leave currentTab unchanged.
        if (index < 0) return
        currentTab = tabName
        mBinding.viewPager.setCurrentItem(index, withAnim)
        mBinding.bottomTabLayout.selectTab(index)
    }

    override fun isTabInitView(tabName: String): Boolean = tabName in tabs

    override fun showInvitePop() {
        // Opens with whatever invites are cached, possibly none, then asks the presenter for fresh
        // data. A null level code becomes an empty string.
        val pop = InvitePop(this).withMemberData(MemberManager.levelCode.value ?: "", inviteList)
        invitePop = pop
        XPopup.Builder(this).asCustom(pop).show()
        mPresenter.getInviteData()
    }

    override fun getInviteDataSuc(it: List<MemberInviteResponse>) {
        // Refills the shared list in place and pushes it into the most recently opened popup, if
        // there is one.
        inviteList.clear()
        inviteList.addAll(it)
        invitePop?.withMemberData(MemberManager.levelCode.value ?: "", inviteList)
    }

    override fun doTradeTrack(reportName: String) {
        ITrackService.getService()?.appsFlyerTrackEvent(this, reportName)
    }

    override fun feedBack() {
        FeedBackDialogManager.getOrCreateInstance()?.showFeedBackDialogIfNeeded(this)
    }

    override fun showChangeAccountPop() {
        val pop = ITradeService.getService()?.getChangeAccountPop(this) ?: return
        pop.setOriginList(AccountManager.accounts)
        XPopup.Builder(this).asCustom(pop).show()
    }

    override fun openDrawer() {
        mBinding.drawerLayout.openDrawer(GravityCompat.START)
    }

    override fun closeDrawer(animated: Boolean) {
        mBinding.drawerLayout.closeDrawer(GravityCompat.START, animated)
    }

    override fun isOpened(): Boolean = mBinding.drawerLayout.isOpened

    /**
     * 先交给 OnBack 的 fragment（如盖在首页上的文章页）；侧边栏打开时先关闭；否则两秒内再按一次返回才退出
     */
    override fun onBackPressed() {
        // Only top-level fragments are asked, and any stops at the first one that consumes the
        // press.
        if (supportFragmentManager.fragments.any { (it as? OnBack<*>)?.onBackPressed() == true }) {
            return
        }
        if (isOpened()) {
            closeDrawer()
            return
        }
        val now = System.currentTimeMillis()
        // For example, a press at 10000 ms shows the toast. A second press at 11500 ms (1500 ms
        // later) exits, while a second press at 12500 ms (2500 ms later) shows the toast again and
        // restarts the window.
        if (now - lastBackTime > 2000) {
            lastBackTime = now
            ToastUtils.show(R.string.app_click_more_exit)
            return
        }
        super.onBackPressed()
    }
}
