/*
 * A profile header view that inflates its own layout and fills it from one of two models, a signal
 * model or a follow model, switching which blocks are shown. bindData picks the path by model
 * type, and both paths store the model in dataModel, which the click listeners and loadAvatar read
 * later. The binding is created lazily from the child that init inflates, so init must run before
 * any binding access, and that first access also attaches the click listeners. A translation is
 * requested through translateCallback and arrives back through showTranslation, which caches it in
 * translatedText so later taps only toggle the panel.
 */
package com.selveria.followtraders.ui.widget

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.LogUtils
import com.selveria.basic.expand.isVisible
import com.selveria.basic.expand.loadAvatarWithBorderAndPlaceholder
import com.selveria.basic.expand.loadRoundedImage
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.manager.UserManager
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ResUtils
import com.selveria.basic.webview.WebViewUrlHelper
import com.selveria.followtraders.R
import com.selveria.followtraders.bean.datamodel.usershow.UserShowInfoBaseDataModel
import com.selveria.followtraders.bean.datamodel.usershow.UserShowInfoFollowDataModel
import com.selveria.followtraders.bean.datamodel.usershow.UserShowInfoSignalDataModel
import com.selveria.followtraders.databinding.FollowTraderViewUserShowInfoBinding

/**
 * Description：跟单用户展示信息的wrapper
 */
class UserShowInfoWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Binds the first child, which is the root inflated in init; the !! throws if that child
     * carries no data binding. Because the delegate runs once, listeners are attached exactly
     * once, on first access.
     */
    val binding: FollowTraderViewUserShowInfoBinding by lazy {
        DataBindingUtil.bind<FollowTraderViewUserShowInfoBinding>(getChildAt(0))!!.apply {
            onListener()
        }
    }
    /**
     * Most recently bound model; null until a bind method runs, so the listeners fall back to
     * defaults when tapped before binding.
     */
    private var dataModel: UserShowInfoBaseDataModel? = null
    /**
     * Cached translation of the signal description; blank means none has arrived yet, which makes
     * the translate tap call translateCallback instead of showing the panel.
     */
    var translatedText: CharSequence = ""
    // 添加翻译回调接口，用于通知外部需要翻译
    var translateCallback: ((String) -> Unit)? = null

    init {
        // Lets children draw beyond this layout's bounds and padding.
        clipChildren = false
        clipToPadding = false
        // 加载布局
        LayoutInflater.from(context).inflate(R.layout.follow_trader_view_user_show_info, this, true)
    }

    private fun FollowTraderViewUserShowInfoBinding.onListener() {
        tvDescExpandSignal.setThrottledClickListener {
            // A maxLines of exactly 3 marks the collapsed state; any other value is treated as
            // expanded, and expanding raises the limit to 100 lines.
            if (tvDescSignal.maxLines == 3) {
                tvDescSignal.maxLines = 100
                tvDescExpandSignal.text = ResUtils.getString(R.string.follow_trader_user_show_desc_less)
            } else {
                tvDescSignal.maxLines = 3
                tvDescExpandSignal.text = ResUtils.getString(R.string.follow_trader_user_show_desc_more)
            }
            tvDescSignal.invalidate() // 触发重绘
        }
        tvDescTranslateSignal.setThrottledClickListener {
            if (tvDescTranslationSignal.isVisible()) {
                tvDescTranslationSignal.setVisibleOrGone(false)
                tvDescTranslateSignal.text = ResUtils.getString(R.string.follow_trader_user_show_desc_translate)
            } else {
                // Without a cached translation the tap only forwards the original text (empty if
                // the model is not a signal model); the panel stays hidden until showTranslation
                // is called, and nothing happens if no callback is set.
                if (translatedText.isNullOrBlank()) {
                    val descOrigin = (dataModel as? UserShowInfoSignalDataModel)?.descOriginSignal ?: ""
                    translateCallback?.invoke(descOrigin)
                } else {
                    tvDescTranslationSignal.setVisibleOrGone(true)
                    tvDescTranslateSignal.text = ResUtils.getString(R.string.follow_trader_user_show_desc_original)
                }
            }
        }
        btnFollow.setThrottledClickListener {
            // With no bound model, the URL is built from userid 0 and an empty account.
            if (AccountManager.hasRealAccount()) {
                WebViewUrlHelper.handleScheme(context, url = UrlManager.followAccountOpenUrl(dataModel?.userid ?: 0, dataModel?.originAccount ?: ""))
            } else {
                XPopup.Builder(context).asCustom(FollowTipPop(context)).show()
            }
        }
    }

    /**
     * 重置描述到收起状态
     */
    private fun collapseDesc() {
        // Expand button visibility is left to updateExpandVisibility, which checks the new text
        // after layout.
        binding.tvDescSignal.maxLines = 3
        binding.tvDescExpandSignal.text = ResUtils.getString(R.string.follow_trader_user_show_desc_more)
    }

    /**
     * 重置翻译状态
     */
    private fun resetTranslation() {
        // Clears the cache so a newly bound model does not show the previous model's translation.
        translatedText = ""
        binding.tvDescTranslationSignal.text = ""
        binding.tvDescTranslationSignal.setVisibleOrGone(false)
        binding.tvDescTranslateSignal.text = ResUtils.getString(R.string.follow_trader_user_show_desc_translate)
    }

    private fun updateExpandVisibility() {
        // The TextView has no layout until it has been measured; returning early leaves visibility
        // unchanged, which is why bindSignalData calls this through post.
        val layout = binding.tvDescSignal.layout ?: return
        val lineCount = layout.lineCount
        // A positive ellipsis count on the last laid-out line means text was cut, e.g. five lines
        // of text at maxLines 3 give lineCount 3 with characters dropped on line index 2, so the
        // expand control and separator are shown.
        val isEllipsized = lineCount > 0 && layout.getEllipsisCount(lineCount - 1) > 0
        binding.tvDescExpandSignal.setVisibleOrGone(isEllipsized)
        binding.tvSeperate.setVisibleOrGone(isEllipsized)
    }

    /**
     * Maps a scroll offset to a fade ratio: dy is how far the offset is past the avatar's bottom,
     * divided by the span down to the account text plus a fixed dimension. For tvTop 200, offsetY
     * 250 and bottom 100, fade is 0.5 and the name gets alpha 0.5. The ratio is not clamped, so it
     * is negative above tvTop and above 1 past the span; a span of 1 or less returns 1 without
     * touching alpha, avoiding division by zero.
     */
    fun updateHeaderFade(offsetY: Int): Float {
        val tvTop = binding.rootLayout.top + binding.ivAvatar.bottom
        val dy = offsetY - tvTop
        val bottom = binding.tvAccount.top - binding.ivAvatar.bottom + ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.y190)
        if (bottom <= 1) {
            return 1f
        }
        var fade = dy.toFloat() / bottom

        LogUtils.e("MemberUserInfoWrapper==tvTop==${tvTop},scrollY=====${offsetY},,,,dy===${dy},,,,,bottom==${bottom} =========${fade}")
        binding.tvUserName.alpha = 1 -fade

        return fade
    }

    /**
     * Caches the text so later translate taps toggle the panel without asking the callback again.
     */
    fun showTranslation(translated: CharSequence) {
        translatedText = translated
        binding.tvDescTranslationSignal.text = translated
        binding.tvDescTranslationSignal.setVisibleOrGone(true)
        binding.tvDescTranslateSignal.text = ResUtils.getString(R.string.follow_trader_user_show_desc_original)
    }

    /**
     * Reads dataModel, so it must run after the model is assigned; with no model an empty URL is
     * passed and the placeholder shows.
     */
    fun loadAvatar() {
        binding.ivAvatar.loadAvatarWithBorderAndPlaceholder(
            dataModel?.avatarUrl ?: "",
            this,
            false,
            true,
            com.selveria.basic.R.color.background_light_color,
            ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.y5),
            com.selveria.basic.R.drawable.basic_icon_avatar,
        )
    }

    /**
     * Models of any other subtype are ignored and leave the view unchanged.
     */
    fun bindData(data: UserShowInfoBaseDataModel) {
        when (data) {
            is UserShowInfoSignalDataModel -> bindSignalData(data)
            is UserShowInfoFollowDataModel -> bindFollowData(data)
        }
    }

    /**
     * Unlike the signal path, this neither resets translation nor collapses the description; it
     * hides the whole description block instead.
     */
    fun bindFollowData(data: UserShowInfoFollowDataModel) {
        dataModel = data
        loadAvatar()
        binding.ivCountry.loadRoundedImage(
            any = data.countryUrl,
            context = context,
            placeholder = com.selveria.componenttrade_export.R.drawable.trade_export_shape_rect_bg_block_4,
            error = com.selveria.followtraders_export.R.mipmap.follow_trader_icon_user_show_default_country,
            radius = ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x4)
        )
        binding.tvUserName.text = data.name
        binding.tvAccount.text = data.account
        binding.tvAccount.setVisibleOrGone(!data.account.isNullOrBlank())
        binding.tvCountryTime.text = data.countryAndTime
        binding.btnSetting.setVisibleOrGone(data.showSetting)
        binding.llSignal.setVisibleOrGone(false)
        binding.llFollow.setVisibleOrGone(true)
        binding.tvSignalFollowing.setVisibleOrGone(false)
        binding.llFollowNotActivated.setVisibleOrGone(data.isNotActivated)
        binding.tvEquityFollow.text = data.equityFollow
        binding.tvFloatingFollow.text = data.floatingFollow
        binding.tvProfitFollow.text = data.profitFollow
        binding.tvFollowingByFollow.text = data.followingByFollow
        // Makes links inside the text respond to taps; the null check keeps an already set
        // movement method.
        if (binding.tvFollowingByFollow.movementMethod == null) {
            binding.tvFollowingByFollow.movementMethod = LinkMovementMethod.getInstance()
        }
        binding.tvInvestmentFollow.text = data.investmentFollow
        binding.tvMaximumProfitFollow.text = data.maximumProfitFollow
        binding.tvMaximumLossFollow.text = data.maximumLossFollow
        // Not activated shows only the profit line; otherwise profit is hidden and the four
        // following, investment and maximum profit/loss lines are shown.
        if (data.isNotActivated) {
            binding.tvProfitFollow.setVisibleOrGone(true)
            binding.tvFollowingByFollow.setVisibleOrGone(false)
            binding.tvInvestmentFollow.setVisibleOrGone(false)
            binding.tvMaximumProfitFollow.setVisibleOrGone(false)
            binding.tvMaximumLossFollow.setVisibleOrGone(false)
        } else {
            binding.tvProfitFollow.setVisibleOrGone(false)
            binding.tvFollowingByFollow.setVisibleOrGone(true)
            binding.tvInvestmentFollow.setVisibleOrGone(true)
            binding.tvMaximumProfitFollow.setVisibleOrGone(true)
            binding.tvMaximumLossFollow.setVisibleOrGone(true)
        }
        binding.clDesc.setVisibleOrGone(false)
        binding.viewInvite.setAvatars(data.followingList)
        binding.viewInvite.setVisibleOrGone(!data.followingList.isNullOrEmpty())
        binding.tvFollowCount.text = data.followCount
        binding.tvFollowCount.setVisibleOrGone(data.showFollowCount)
        // Shown when either the follow count or the avatar row ended up visible.
        binding.clDiscussion.setVisibleOrGone(binding.tvFollowCount.isVisible() || binding.viewInvite.isVisible())
    }

    fun bindSignalData(data: UserShowInfoSignalDataModel) {
        // Done before the new model is stored so collapse and translation state from a previous
        // model does not carry over.
        resetTranslation()
        collapseDesc()

        dataModel = data
        loadAvatar()
        binding.ivCountry.loadRoundedImage(
            any = data.countryUrl,
            context = context,
            placeholder = com.selveria.componenttrade_export.R.drawable.trade_export_shape_rect_bg_block_4,
            error = com.selveria.followtraders_export.R.mipmap.follow_trader_icon_user_show_default_country,
            radius = ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x4)
        )
        binding.tvUserName.text = data.name
        binding.tvAccount.text = data.account
        //只有自己才显示account
        binding.tvAccount.setVisibleOrGone(!data.account.isNullOrBlank() && data.userid == UserManager.getUserId())
        binding.tvCountryTime.text = data.countryAndTime
        binding.btnFollow.setVisibleOrGone(data.showFollowButton)
        binding.btnSetting.setVisibleOrGone(data.showSetting)
        binding.llSignal.setVisibleOrGone(true)
        binding.llFollow.setVisibleOrGone(false)
        binding.llFollowNotActivated.setVisibleOrGone(false)
        binding.tvSignalFollowing.text = data.followingAccount
        binding.tvSignalFollowing.setVisibleOrGone(!data.followingAccount.isNullOrBlank())
        binding.tvTotalProfitSignal.text = data.totalProfitSignal
        binding.tvEquitySignal.text = data.equitySignal
        binding.tvMinimumInvestmentSignal.text = data.mininumInvestmentSignal
        binding.tvProfitSharingSignal.text = data.profitSharingSignal
        binding.tvAmountFollowingSignal.text = data.amountFollowingSignal
        binding.tvProfitFollowingSignal.text = data.profitFollowingSignal
        binding.tvViewsSignal.text = data.viewsSignal
        binding.tvDescSignal.text = data.descSignal
        // Only sets panel text; translatedText stays blank from the reset, so the next translate
        // tap still calls translateCallback.
        binding.tvDescTranslationSignal.text = data.descTranslationSignal
        binding.clDesc.setVisibleOrGone(data.showDesc)
        binding.viewInvite.setAvatars(data.followingList)
        binding.viewInvite.setVisibleOrGone(!data.followingList.isNullOrEmpty())
        binding.tvFollowCount.text = data.followCount
        binding.tvFollowCount.setVisibleOrGone(data.showFollowCount)
        binding.tvViewsSignal.setVisibleOrGone(data.showViews)
        // Deferred until after the next layout pass so the TextView has a layout for the new text.
        binding.tvDescSignal.post {
            updateExpandVisibility()
        }
    }
}
