/*
 * Shows the member's profile in a bottom popup: name, @account, avatar, email and phone. onCreate
 * looks up the views, routes clicks on the partner level, close, phone and email views to onClick,
 * and fills them from the profile passed at construction. Tapping phone or email copies the shown
 * text to the clipboard and closes the popup. Tapping partner level reports PARTNER_LEVEL_KEY to
 * the listener set through setOnItemClickListener, then closes.
 */
package com.selveria.componentmember.widget

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.selveria.basic.R
import com.selveria.basic.expand.loadAvatarWithBorderAndPlaceholder
import com.selveria.basic.ui.widget.xpop.BottomPopupView
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.ToastUtils
import com.selveria.componentmember.bean.response.MemberTopInfoResponse

class MemberMainMorePop(context: Context, private val profile: MemberTopInfoResponse.MemberProfileResponse?) : BottomPopupView(context), View.OnClickListener {

    /**
     * Assigned in the init block from the system clipboard service, so it is ready before any
     * click can reach onClick.
     */
    private var clipboardManager: ClipboardManager
    var nameView: TextView? = null

    var accountView: TextView? = null

    var emailView: TextView? = null

    var phoneView: TextView? = null

    var avatarView: ImageView? = null

    override fun getImplLayoutId(): Int {
        return com.selveria.componentmember.R.layout.member_pop_home_more
    }

    /**
     * Receives a string key for the chosen action; while it is null, a partner level tap only
     * dismisses the popup.
     */
    var itemClickListener: ((String) -> Unit)? = null
    /**
     * Returns the popup so the call can be chained right after construction.
     */
    fun setOnItemClickListener(listener: (String) -> Unit): MemberMainMorePop {
        itemClickListener = listener
        return this
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.selveria.componentmember.R.id.tv_partner_level -> {
                itemClickListener?.invoke(PARTNER_LEVEL_KEY) //go partner level
                dismiss()
            }

            com.selveria.componentmember.R.id.iv_down -> {
                dismiss()
            }

            com.selveria.componentmember.R.id.tv_phone -> { //phone copy
                // Copies the displayed text, so a phone shown with a nation prefix is copied with
                // that prefix.
                val mClipData = ClipData.newPlainText("Label", phoneView?.text.toString())
                clipboardManager.setPrimaryClip(mClipData)
                ToastUtils.show(ResUtils.getString(R.string.basic_copy))
                dismiss()
            }

            com.selveria.componentmember.R.id.tv_email -> { // 邮箱复制
                val mClipData = ClipData.newPlainText("Label", emailView?.text.toString())
                clipboardManager.setPrimaryClip(mClipData)
                ToastUtils.show(ResUtils.getString(R.string.basic_copy))
                dismiss()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        nameView = findViewById<TextView>(com.selveria.componentmember.R.id.tv_name)
        accountView = findViewById<TextView>(com.selveria.componentmember.R.id.tv_account)
        emailView = findViewById<TextView>(com.selveria.componentmember.R.id.tv_email)
        phoneView = findViewById<TextView>(com.selveria.componentmember.R.id.tv_phone)
        avatarView = findViewById<ImageView>(com.selveria.componentmember.R.id.iv_avatar)
        findViewById<TextView>(com.selveria.componentmember.R.id.tv_partner_level).setOnClickListener(this)
        findViewById<View>(com.selveria.componentmember.R.id.iv_down)?.setOnClickListener(this)
        phoneView?.setOnClickListener(this)
        emailView?.setOnClickListener(this)
        bindProfile()
    }

    /**
     * The name falls back to nickName only when name is present but blank; a null name is set as
     * is. The avatar loads with a border and the default avatar drawable as placeholder.
     */
    private fun bindProfile(): MemberMainMorePop {
        nameView?.text = run {
            val n = profile?.name
            if (n != null && n.isBlank()) profile?.nickName else n
        }
        accountView?.text = "@" + profile?.userId
        val avatar: ImageView? = avatarView
        if (avatar != null) {
            avatar.loadAvatarWithBorderAndPlaceholder(
                profile?.avatarUrl,
                this,
                true,
                true,
                R.color.background_light_color,
                ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x8),
                R.drawable.basic_icon_avatar,
            )
        }
        emailView?.text = profile?.email
        val nation = profile?.nation?.toString().orEmpty()
        val mobile = profile?.mobile?.toString().orEmpty()
        // With nation 44 and mobile 7000 the text is "+44 7000"; without a nation only the mobile
        // shows, and without a mobile the field is empty whatever the nation.
        phoneView?.text = when {
            mobile.isEmpty() -> ""
            nation.isEmpty() -> mobile
            else -> "+$nation $mobile"
        }
        return this
    }

    init {
        clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }

    companion object {
        /**
         * The value passed to itemClickListener when the partner level view is tapped.
         */
        const val PARTNER_LEVEL_KEY = "upgrade_partner_level"
    }
}
