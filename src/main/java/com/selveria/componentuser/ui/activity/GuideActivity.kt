/*
 * Entry screen shown before sign-in. It offers a three-page swipeable intro with a page indicator,
 * an agreement line with two tappable links that open web pages, and buttons for register, login
 * and, when the build allows it, host selection. The screen is reached through the ARouter path
 * GUIDE_ACTIVITY. initEventAndData builds the pager first, then the agreement text, then wires the
 * buttons. The pager reuses one fixed list of views for the whole life of the activity.
 */
package com.selveria.componentuser.ui.activity

import android.content.Context
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.BuildConfig
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.mvp.EPresenter
import com.selveria.basic.serviceloader.user.IUserService
import com.selveria.basic.util.ResUtils
import com.selveria.basic.webview.NormalWebActivity
import com.selveria.componentmember.provider.SpanTextBuilder
import com.selveria.componentuser.R
import com.selveria.componentuser.constans.GUIDE_ACTIVITY
import com.selveria.componentuser.databinding.UserActivityGuideBinding
import com.selveria.componentuser.inject.ActivityComponent
import com.selveria.componentuser.inject.MActivity
import com.selveria.componentuser.widget.GuideView
import com.gyf.immersionbar.ImmersionBar
import io.reactivex.disposables.Disposable
import java.util.ArrayList

@Route(path = GUIDE_ACTIVITY, name = "引导页面")
class GuideActivity : MActivity<EPresenter, UserActivityGuideBinding>() {
    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    companion object {
        /**
         * Builds a postcard for this screen's route and navigates. The caller's callback runs only
         * from onArrival, so it is not invoked on the other NavCallback paths; the postcard it
         * receives is typed nullable.
         */
        fun start(context: Context, callback: (Postcard?) -> Unit) {
            val postcard = ARouter.getInstance().build(GUIDE_ACTIVITY)
            postcard.navigation(
                context,
                object : NavCallback() {
                    override fun onArrival(postcard: Postcard?) {
                        callback(postcard)
                    }
                })
        }
    }

    override fun isImmersionEnabled(): Boolean {
        return false
    }

    /**
     * Makes the status bar transparent and tints the navigation bar with the light background
     * colour, with dark-mode navigation icons chosen automatically.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this).autoNavigationBarDarkModeEnable(true).navigationBarColor(com.selveria.basic.R.color.background_light_color).transparentStatusBar().init()
    }

    private var disposable: Disposable? = null
    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
        disposable = null
    }

    override fun getLayoutId(): Int = R.layout.user_activity_guide

    // Agreement text with clickable privacy policy and user agreement links
    private fun initAgreement() {
        // The first builder holds the intro sentence, then a line break, so the privacy link and
        // what follows start on a new line.
        val colorSpan = SpanUtils()
        colorSpan.append(ResUtils.getString(R.string.user_register_agreement_start)).appendLine()
        colorSpan
            .append(ResUtils.getString(R.string.user_register_privacy_policy))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    NormalWebActivity.launch(
                        UrlManager.privacyPolicyUrl(),
                        "ssr-broker-main.privacyPolicy"
                    )
                }

                // super is not called, so ClickableSpan's default link colour and underline are
                // never applied; the link is drawn in the main text colour with no shadow.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ResUtils.getColor(com.selveria.basic.R.color.main_text_color)
                    ds.isLinearText = false
                    ds.clearShadowLayer()
                }
            })
        colorSpan.append(" ")

        // Everything after this call, including the user-agreement link, the final period and
        // create(), goes through the returned builder spanUtils rather than colorSpan.
        val spanUtils = SpanTextBuilder.appendResString(
            com.selveria.componentuser.R.string.user_login_policy_and_agreement, colorSpan, " "
        )
        spanUtils.append(ResUtils.getString(R.string.user_register_user_agreement))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    NormalWebActivity.launch(
                        UrlManager.userAgreementUrl(),
                        "ssr-broker-main.userAgreement"
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ResUtils.getColor(com.selveria.basic.R.color.main_text_color)
                    ds.isLinearText = false
                    ds.clearShadowLayer()
                }
            })
        spanUtils.append(".")
        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpans, so
        // neither link would open. A transparent highlight hides the selection box that would
        // otherwise show on a tapped link.
        mBinding.agreementText.movementMethod = LinkMovementMethod.getInstance()
        mBinding.agreementText.highlightColor = ResUtils.getColor(com.selveria.basic.R.color.transparent)
        mBinding.agreementText.text = spanUtils.create()
    }

    private fun initViewPager() {
        // Each page is a GuideView built from a subtitle string, a title string and an image; the
        // list order is the swipe order.
        val viewList = ArrayList<View>()
        val view1 = GuideView(this).setSubtitle(ResUtils.getString(R.string.user_guide_title_1))
            .setTitle(ResUtils.getString(R.string.user_guide_content_big_1))
            .setIconResource(R.mipmap.user_guide_pic_1)

        val view2 = GuideView(this).setSubtitle(ResUtils.getString(R.string.user_guide_title_2))
            .setTitle(ResUtils.getString(R.string.user_guide_content_big_2))
            .setIconResource(R.mipmap.user_guide_pic_2)

        val view3 = GuideView(this).setSubtitle(ResUtils.getString(R.string.user_guide_title_3))
            .setTitle(ResUtils.getString(R.string.user_guide_content_big_3))
            .setIconResource(R.mipmap.user_guide_pic_3)

        viewList.add(view1)
        viewList.add(view2)
        viewList.add(view3)

        val adapter = MyPagerAdapter(viewList)
        mBinding.viewPager.adapter = adapter
        // The offscreen limit equals the page count (3), so every page stays attached and
        // destroyItem is not triggered by ordinary swiping.
        mBinding.viewPager.offscreenPageLimit = viewList.size
        // Forward paging events to the page indicator
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                mBinding.pageIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                mBinding.pageIndicator.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                mBinding.pageIndicator.onPageSelected(position)
            }
        })
    }

    override fun initEventAndData() {
        initViewPager()
        initAgreement()
        // Register and login use throttled listeners, so rapid repeat taps do not start several
        // screens.
        mBinding.btnRegister.setThrottledClickListener {
            RegisterActivity.start(this)
        }
        mBinding.btnLogin.setThrottledClickListener {
            IUserService.getService()?.toLogin(this)
        }

        // The host-change button shows only when the build flag is set. Its listener is attached
        // either way, but a GONE view cannot be tapped.
        mBinding.tvChangeHost.visibility =
            if (BuildConfig.isCanChangeHOST) View.VISIBLE else View.GONE
        mBinding.tvChangeHost.setThrottledClickListener {
            ChooseUrlActivity.navigate()
        }
        // These two click areas open the same two pages as the links inside the agreement text.
        mBinding.viewPolicyClick.setThrottledClickListener {
            NormalWebActivity.launch(UrlManager.privacyPolicyUrl(), "ssr-broker-main.privacyPolicy")
        }
        mBinding.viewAgreementClick.setThrottledClickListener {
            NormalWebActivity.launch(UrlManager.userAgreementUrl(), "ssr-broker-main.userAgreement")
        }
    }

    /**
     * Serves pre-built views rather than inflating them. Each page's key object is its own View,
     * so isViewFromObject is an identity check. Because getCount equals the list size, position %
     * size always returns position itself. An empty list gives a count of 0, so instantiateItem is
     * never called and the modulo by zero cannot occur.
     */
    class MyPagerAdapter(private var viewLists: ArrayList<View>) : PagerAdapter() {
        override fun getCount(): Int = viewLists.size

        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(viewLists[position % viewLists.size])
            return viewLists[position % viewLists.size]
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // Removes the view at the same wrapped index that instantiateItem added, keeping add
            // and remove paired.
            container.removeView(viewLists[position % viewLists.size])
        }

    }
}
