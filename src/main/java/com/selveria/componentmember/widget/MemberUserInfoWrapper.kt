/*
 * Shows a member's profile header: name, avatar, level icon, join date, country, @ handle and
 * last-activity text. bindUserInfo fills these from a MemberTopInfoResponse. Init turns off child
 * and padding clipping and inflates the layout as child 0, which the lazy binding wraps on first
 * access. updateScrollAlpha takes a scroll position, fades the name, handle, avatar and join date,
 * and returns the fade ratio to its caller. showLastActiveTime only changes visibility; the text
 * comes from bindUserInfo.
 */
package com.selveria.componentmember.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.expand.loadAvatarWithBorderAndPlaceholder
import com.selveria.basic.expand.loadRoundedImage
import com.selveria.basic.serviceloader.member.IMemberService
import com.selveria.basic.util.AreaCodeUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeUtils
import com.selveria.componentmember.R
import com.selveria.componentmember.bean.response.MemberTopInfoResponse
import com.selveria.componentmember.databinding.MemberViewUserInfoBinding
import java.util.Locale
import org.joda.time.DateTime

class MemberUserInfoWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: MemberViewUserInfoBinding by lazy {
        DataBindingUtil.bind<ViewDataBinding>(getChildAt(0))!! as MemberViewUserInfoBinding
    }

    init {
        clipChildren = false
        clipToPadding = false
        LayoutInflater.from(context).inflate(R.layout.member_view_user_info, this, true)

    }

    /**
     * Example: clInfo.top 100, flAvatar.bottom 200, tvUserJoinedDay.top 300 and scrollY 350 give
     * distance 50 and totalHeight 100, so the ratio is 0.5 and the alpha is 0.5. The ratio is not
     * clamped, so it can fall below 0 or rise above 1.
     */
    fun updateScrollAlpha(scrollY: Int): Float {
        val headerHeight = binding.flAvatar.bottom
        val distance = scrollY - (binding.clInfo.top + headerHeight)
        val totalHeight = binding.tvUserJoinedDay.top - binding.flAvatar.bottom
        // Float division by a zero height would give an infinite or NaN alpha, so the alphas are
        // left as they are and 1 is returned. This happens before layout, when both positions are
        // 0.
        if (totalHeight == 0) return 1f
        val ratio = distance.toFloat() / totalHeight
        val alpha = 1 - ratio
        binding.tvUserName.alpha = alpha
        binding.tvUserAccount.alpha = alpha
        binding.flAvatar.alpha = alpha
        binding.tvUserJoinedDay.alpha = alpha
        return ratio
    }

    fun loadAvatar(avatarUrl: String?) {
        binding.ivAvatar.loadAvatarWithBorderAndPlaceholder(
            avatarUrl.orEmpty(),
            this,
            true,
            true,
            com.selveria.basic.R.color.background_light_color,
            ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.y5),
            com.selveria.basic.R.drawable.basic_icon_avatar
        )
    }

    fun bindUserInfo(data: MemberTopInfoResponse) {
        with(data) {
            val name = memberProfile.name
            // An empty or whitespace-only name falls back to nickName.
            binding.tvUserName.text = if (name.isBlank()) memberProfile.nickName else name
            loadAvatar(memberProfile.avatarUrl)
            // The !! throws if the service is absent or returns no icon.
            binding.ivLevelIcon.setImageResource(
                IMemberService.getService()?.getLevelIcon(memberProfile.levelCode)!!
            )
            // joinedTime is treated as seconds and multiplied by 1000 for DateTime. It is
            // formatted as a two-digit day, an abbreviated English month and a four-digit year,
            // then inserted into the member_joined_time_s string.
            binding.tvUserJoinedDay.text = ResUtils.getString(
                ResUtils.getString(R.string.member_joined_time_s),
                DateTime(memberProfile.joinedTime * 1000).toString("dd MMM yyyy", Locale.US)
            )

            // An unknown country code yields null, which leaves the text empty.
            binding.tvUserNational.text = AreaCodeUtil.getCountryByTwoCode(memberProfile.countryCode)?.enName
            binding.ivNationIcon.loadRoundedImage(
                AreaCodeUtil.getNationIcon(memberProfile.countryCode),
                context,
                com.selveria.componenttrade_export.R.drawable.trade_export_shape_rect_bg_block_4,
                com.selveria.followtraders_export.R.mipmap.follow_trader_icon_user_show_default_country,
                ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x4)
            )
            // Example: userId 42 shows "@42".
            binding.tvUserAccount.text = "@" + memberProfile.userId
            // A non-positive lastActivityDate shows nothing. Otherwise " · " separates the elapsed
            // time from the preceding text.
            binding.tvCreateTime.text = if (memberProfile.lastActivityDate > 0) {
                SpanUtils()
                    .append(" · ")
                    .append(TimeUtils.timePassedFromNow(memberProfile.lastActivityDate))
                    .create()
            } else {
                ""
            }

        }
    }

    /**
     * The text itself is set in bindUserInfo, so this can be called before or after it.
     */
    fun showLastActiveTime(){
        binding.tvCreateTime.visibility = View.VISIBLE
    }
}
