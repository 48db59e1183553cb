/*
 * Builds the social section's main screen: a pager of tab fragments under a title strip with a
 * sliding underline, plus a search button and a bottom pop that opens saved and history web pages.
 * initData sets up the pager adapter first, then the indicator bound to the same ViewPager, then
 * the click listeners and the live-status observer. The lazily built tab list is the single source
 * for page count, page fragments, titles and indicator count. Live status from an activity-scoped
 * view model toggles a lottie badge that exists only once the live tab's title view has been
 * created.
 */
package com.selveria.componentsocial.ui.fragment

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.blankj.utilcode.util.BarUtils
import com.selveria.basic.controller.FragmentController
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.manager.GlobalConfig
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.mvp.EPresenter
import com.selveria.basic.ui.widget.FmDrawerLayout
import com.selveria.basic.ui.widget.indicator.ShiftyNavigator
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ResUtils
import com.selveria.basic.webview.NormalWebActivity
import com.selveria.componentsocial.R
import com.selveria.componentsocial.bean.datamodel.SocialMainTabDataModel
import com.selveria.componentsocial.bean.viewmodel.LiveLottieViewModel
import com.selveria.componentsocial.databinding.SocialFragmentMainBinding
import com.selveria.componentsocial.databinding.SocialLiveLottielBinding
import com.selveria.componentsocial.inject.FragmentComponent
import com.selveria.componentsocial.inject.MFragment
import com.selveria.componentsocial.ui.activity.SearchActivity
import com.selveria.componentsocial.ui.widget.pop.ComBottomSocialPop
import com.gyf.immersionbar.ImmersionBar
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class SocialMainFragment : MFragment<EPresenter, SocialFragmentMainBinding>(), FmDrawerLayout.DrawerConsumer, FragmentController {

    /**
     * Built once on first access. With live enabled the live tab is inserted at index 2, giving
     * six tabs: headline, video, live, signal, news, calendar. Otherwise there are five tabs and
     * signal sits at index 2.
     */
    private val tabDataModels: MutableList<SocialMainTabDataModel> by lazy {
        val datas = mutableListOf(
                SocialMainTabDataModel(activityInstance, ResUtils.getString(R.string.social_tab_headline), HeadlineFragment()),
                SocialMainTabDataModel(activityInstance, ResUtils.getString(R.string.social_tab_video), VideoFragment()),
                SocialMainTabDataModel(activityInstance, ResUtils.getString(R.string.social_tab_signal), SignalFragment()),
                SocialMainTabDataModel(activityInstance, ResUtils.getString(R.string.social_tab_news), FireNewsFragment()),
                SocialMainTabDataModel(activityInstance, ResUtils.getString(R.string.social_tab_calendar), CalendarFragment())
        )
        if (GlobalConfig.isNewsLiveEnabled()) {
            datas.add(2, SocialMainTabDataModel(activityInstance, ResUtils.getString(R.string.social_tab_live), LiveFragment()))
        }
        datas
    }

    private var navigator: ShiftyNavigator? = null

    private var liveLottieBinding: SocialLiveLottielBinding? = null
    /**
     * Scoped to the activity under a fixed key, so any other holder in the same activity that asks
     * with this key and class gets the same instance and its live status.
     */
    private val liveLottieViewModel: LiveLottieViewModel by lazy {
        ViewModelProviders.of(activityInstance).get("view_model_search", LiveLottieViewModel::class.java)
    }

    private val bottomPop: ComBottomSocialPop by lazy {
        val itemDatas = arrayListOf(
                ComBottomSocialPop.CommonBottomModel(R.drawable.social_icon_social_collected, ResUtils.getString(R.string.social_saved_txt), type = 0),
                ComBottomSocialPop.CommonBottomModel(R.drawable.social_icon_history, ResUtils.getString(R.string.social_history_text), type = 1)
        )
        // Created lazily on first access. Item clicks open one of two web pages.
        ComBottomSocialPop(context)
                .replaceData(itemDatas)
                .setOnItemChildClickListener(object : ComBottomSocialPop.OnItemChildClickListener {
                    override fun onItemChildClick(position: Int, type: Int) {
                        // Dispatch goes by position, not by the model's type. Position 0 opens the
                        // saved page, position 1 opens history, and any other position does
                        // nothing.
                        when (position) {
                            0 -> {
                                NormalWebActivity.launch(UrlManager.savedUrl(), "ssr-broker-content.saved")
                            }
                            1 -> {
                                NormalWebActivity.launch(UrlManager.historyUrl(), "ssr-broker-content.history")
                            }
                            else -> {
                            }
                        }
                    }
                })
    }

    /**
     * Out-of-range indexes are ignored. With five tabs, an index of 5 or -1 returns before the
     * pager is touched. Valid indexes jump straight to the page with no scroll animation.
     */
    override fun onChildTabSelected(index: Int) {
        if (index < 0 || index >= tabDataModels.size) {
            return
        }
        binding?.viewPager?.setCurrentItem(index, false)
    }


    private fun initViewPager() {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches RESUMED, and
        // the other created pages stay at STARTED.
        binding?.viewPager?.adapter = object : FragmentStatePagerAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return tabDataModels.size
            }

            override fun getItem(i: Int): Fragment {
                // Returns the fragment instance built in tabDataModels, so each position keeps
                // handing the pager the same object. An index past the list end throws
                // IndexOutOfBoundsException.
                return tabDataModels.map { it.fragment }[i]
            }
        }

        // Runs after the adapter is set, so the indicator is attached to a pager that already has
        // its pages.
        initMagicIndicator()
    }

    private fun initMagicIndicator() {
        navigator = ShiftyNavigator(context, true)
        navigator?.let {
            it.setPaddingRight(ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x40))
            it.setPaddingLeft(ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x20))

            it.setAdapter(object : CommonNavigatorAdapter() {

                // Called per tab index to build a title view. The view is a single-line, centered
                // 17sp TextView wrapped in a CommonPagerTitleView.
                override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                    val simplePagerTitleView = CommonPagerTitleView(context)

                    val textView = TextView(context)
                    val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)

                    textView.setPadding(ResUtils.getDimension(com.solvator.widget.R.dimen.x15).toInt(), 0, ResUtils.getDimension(com.solvator.widget.R.dimen.x15).toInt(), 0)
                    textView.gravity = Gravity.CENTER
                    textView.layoutParams = layoutParams
                    textView.setSingleLine()
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                    textView.text = tabDataModels.map { it.title }[index]
                    simplePagerTitleView.setContentView(textView)

                    // The live tab carries an extra lottie badge, inflated once
                    if (tabDataModels[index].fragment is LiveFragment && liveLottieBinding == null) {
                        // With attachToParent true, the badge layout is added inside this tab's
                        // title view next to the text. The null check means only the first live
                        // title view built ever gets it.
                        liveLottieBinding = SocialLiveLottielBinding.inflate(layoutInflater, simplePagerTitleView, true)
                    }
                    // Index 0 starts styled as selected because the pager opens on item 0.
                    applyTitleStyle(textView, index == 0)
                    simplePagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onDeselected(index: Int, totalCount: Int) {
                            applyTitleStyle(textView, false)
                        }

                        override fun onSelected(index: Int, totalCount: Int) {
                            applyTitleStyle(textView, true)
                        }

                        override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}

                        override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
                    })
                    // A title tap moves the pager without animation. ViewPagerHelper then reports
                    // the change back and the listeners above restyle the titles.
                    simplePagerTitleView.setOnClickListener { v -> onTitleClick(index, v) }
                    simplePagerTitleView.setTag(index)
                    return simplePagerTitleView
                }

                // A selected title becomes bold in the primary color and sets the underline width
                // to its text width. An unselected title becomes normal weight in the secondary
                // text color.
                private fun applyTitleStyle(textView: TextView?, selected: Boolean) {
                    if (textView == null) {
                        return
                    }

                    val typeface = Typeface.defaultFromStyle(if (selected) Typeface.BOLD else Typeface.NORMAL)
                    // Measured with the paint's current typeface, before this call changes it.
                    // Falls back to 0f if the paint is null.
                    val width = textView.paint?.measureText(textView.text.toString()) ?: 0f
                    // Skips restyling when the typeface already matches and the indicator's lineWidth
                    // already equals the measured width. This avoids repeated work when selection
                    // callbacks fire again for the same state.
                    if (textView.typeface == typeface && navigator?.indicator?.lineWidth == width) {
                        return
                    }

                    textView.setTextColor(ResUtils.getColor(if (selected) com.selveria.basic.R.color.primary_color else com.selveria.basic.R.color.secondary_text_color))
                    textView.typeface = typeface

                    if (selected) {
                        val indicator = navigator?.indicator
                        // The indicator runs in MODE_EXACTLY, so this lineWidth is the exact
                        // underline length drawn under the selected title.
                        indicator?.lineWidth = width
                    }
                }

                private fun onTitleClick(index: Int, v: View?) {
                    binding?.viewPager?.setCurrentItem(index, false)
                }


                override fun getCount(): Int {
                    return tabDataModels.size
                }

                // MODE_EXACTLY draws the line at the fixed lineWidth set by applyTitleStyle
                // instead of spanning the title view. The line height comes from the y5 dimension.
                override fun getIndicator(context: Context?): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    indicator.mode = LinePagerIndicator.MODE_EXACTLY
                    indicator.lineHeight = (ResUtils.getDimension(com.solvator.widget.R.dimen.y5))
                    indicator.setColors(ResUtils.getColor(com.selveria.basic.R.color.primary_color))
                    return indicator
                }
            })
        }

        // Forwards the pager's scroll and selection events to the indicator. Those events drive
        // the onSelected and onDeselected callbacks.
        ViewPagerHelper.bind(binding?.magicIndicator, binding?.viewPager)

        // Setting the limit to the tab count keeps every tab fragment created once the pager lays
        // out. With six tabs, no page is ever torn down while switching.
        binding?.viewPager?.offscreenPageLimit = tabDataModels.size

        navigator?.isReMeasureFinish = false
        binding?.magicIndicator?.navigator = navigator
    }

    private fun initListeners() {

        binding?.searchIcon?.setThrottledClickListener {
            SearchActivity.navigate()
        }

        // The pop instance is reused across taps because bottomPop is lazy.
        binding?.othersIcon?.setThrottledClickListener {
            XPopup.Builder(activity)
                    .asCustom(bottomPop)
                    ?.show()
        }

        // Observed with the fragment as lifecycle owner, so updates stop when the fragment is
        // destroyed. If the live tab is disabled, liveLottieBinding stays null and every call in
        // updateLiveAnimation is skipped.
        liveLottieViewModel.liveLottieLiveData.observe(this, Observer {
            updateLiveAnimation(it.showIsLiving)
        })
    }

    /**
     * true shows and plays the lottie animation and hides the static image. false hides and
     * cancels the animation and shows the static image instead.
     */
    private fun updateLiveAnimation(isLiving: Boolean) {
        if (isLiving) {
            liveLottieBinding?.lottieAnimationView?.setVisibleOrGone(true)
            liveLottieBinding?.lottieAnimationView?.playAnimation()
            liveLottieBinding?.ivStopAnim?.setVisibleOrGone(false)
        } else {
            liveLottieBinding?.lottieAnimationView?.setVisibleOrGone(false)
            liveLottieBinding?.lottieAnimationView?.cancelAnimation()
            liveLottieBinding?.ivStopAnim?.setVisibleOrGone(true)
        }
    }

    override fun injectComponent(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun loadData() {
    }

    /**
     * The pager and indicator must exist before the listeners are set, since the live observer
     * acts on the badge created in getTitleView.
     */
    override fun initData() {

        initViewPager()

        initListeners()
    }

    /**
     * Lets the drawer open only while the first tab is showing. A null binding compares null to 0,
     * which gives false.
     */
    override fun drawerAble(): Boolean {
        return binding?.viewPager?.currentItem == 0
    }


    /**
     * Sets the status bar color and light mode each time the base class reaches this point. This
     * reapplies them over whatever another screen set.
     */
    override fun loadDataIfReady() {
        super.loadDataIfReady()
        activityInstance.window.statusBarColor = ResUtils.getColor(com.selveria.basic.R.color.tabbar_background_color)
        BarUtils.setStatusBarLightMode(context, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reading isShow goes through the lazy delegate, so this creates the pop if it was never
        // opened.
        if (bottomPop.isShow) {
            bottomPop.dismiss()
        }
    }

    override fun onViewInflated() {
        super.onViewInflated()
        // The top padding is taken from ImmersionBar.getStatusBarHeight only when immersion is enabled. Otherwise
        // the layout's own padding is kept.
        if (activityInstance.isImmersionEnabled()) {
            binding?.root?.run {
                setPadding(paddingLeft, ImmersionBar.getStatusBarHeight(this@SocialMainFragment.context), paddingRight, paddingBottom)
            }
        }
    }

    companion object {
        /**
         * Takes no arguments. All tab setup happens later in initData.
         */
        fun createInstance(): SocialMainFragment {
            return SocialMainFragment()
        }
    }

    /**
     * The inflated layout must contain viewPager, magicIndicator, searchIcon and othersIcon, which
     * the binding calls above use.
     */
    override fun getLayoutId(): Int {
        return R.layout.social_fragment_main
    }
}
