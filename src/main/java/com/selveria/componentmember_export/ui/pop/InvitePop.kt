/*
 * Shows a bottom popup that lists member invite entries and lets the user share the invite URL of
 * an unlocked entry. withMemberData replaces the contents of the list that onCreate passes to the
 * adapter, and onItemClick reads that same list by position. Tapping an unlocked entry with a
 * non-empty URL hands the URL to ShareWrap and closes the popup. The dismiss icon also closes it.
 */
package com.selveria.componentmember_export.ui.pop

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.sdkwrap.ShareWrap
import com.selveria.basic.ui.widget.xpop.BottomPopupView
import com.selveria.componentmember_export.R
import com.selveria.componentmember_export.bean.MemberInviteResponse
import com.solvator.quickadapter.AdapterWrap
import io.reactivex.disposables.Disposable

class InvitePop(context: Context) : BottomPopupView(context), OnItemClickListener, View.OnClickListener {

    private var dismissView: ImageView? = null
    private var titleView: TextView? = null
    private var hintGroup: Group? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: CommonBottomAdapter? = null
    /**
     * The same list instance is passed to the adapter and indexed by onItemClick. It is only
     * cleared and refilled, never reassigned, so both always see the same entries.
     */
    private val data = mutableListOf<MemberInviteResponse>()

    private var disposable: Disposable? = null

    override fun getImplLayoutId(): Int = R.layout.member_layout_bottom_invite_pop

    var itemChildClickListener: OnItemChildClickListener? = null

    /**
     * Callers can read this, but only withMemberData sets it. It stays empty until that call.
     */
    var memberType = ""
        private set

    /**
     * Returns this so calls can be chained. If it runs before onCreate, the adapter is still null
     * and the notify is skipped. The adapter then takes the already filled list when onCreate
     * builds it.
     */
    fun withMemberData(memberType: String, list: List<MemberInviteResponse>): InvitePop {
        data.clear()
        data.addAll(list)
        adapter?.notifyDataSetChanged()

        this.memberType = memberType

        return this
    }

    fun withItemChildClickListener(listener: OnItemChildClickListener): InvitePop {
        itemChildClickListener = listener
        return this
    }


    override fun onClick(view: View?) {
        // Only the dismiss icon is handled; clicks from any other id do nothing.
        when (view?.id) {
            R.id.iv_dismiss -> dismiss()
        }
    }

    override fun onCreate() {
        super.onCreate()

        dismissView = findViewById(R.id.iv_dismiss)
        titleView = findViewById<TextView>(R.id.tv_title)


        hintGroup = findViewById<Group>(R.id.hintGroup)
        recyclerView = findViewById<RecyclerView>(R.id.maxheight_recyclerview)
        recyclerView?.layoutManager = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.VERTICAL }
        // The adapter is built over data and attached to the RecyclerView in one expression, so
        // the list is shown as soon as the popup is created.
        adapter = CommonBottomAdapter(data).apply {
            this@InvitePop.recyclerView?.adapter = this
        }
        adapter?.setOnItemClickListener(this)
        dismissView?.setOnClickListener(this)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val inviteResponse = data[position]
        // Both checks must pass. An entry whose isUnlock is false or null, or whose URL is empty,
        // does nothing and leaves the popup open.
        if (inviteResponse.isUnlock == true && inviteResponse.inviteURL.isNotEmpty()) {
            // The first two arguments are passed as empty strings, so only the URL carries
            // content.
            ShareWrap.share(context, "", "", inviteResponse.inviteURL ?: "")
            dismiss()
        }
    }

    interface OnItemChildClickListener {
        fun onItemChildClick(position: Int, childPosition: Int)
    }

    override fun dismiss() {
        // Runs before super.dismiss, so the disposal happens whichever path closes the popup.
        disposable?.dispose()
        super.dismiss()
    }


    class CommonBottomAdapter(data: List<MemberInviteResponse>) :
        AdapterWrap<MemberInviteResponse, BaseViewHolder>(R.layout.item_member_bottom_invite_pop, data) {

        override fun convert(helper: BaseViewHolder, item: MemberInviteResponse) {
            val dotsView = helper.getView<View>(R.id.dotsView)
            val titleView = helper.getView<TextView>(R.id.title)
            val ivImageRight = helper.getView<ImageView>(R.id.iv_image_right)
            val contentView = helper.getView<TextView>(R.id.content)
            val unlockText = helper.getView<TextView>(R.id.unlockText)

            // The cast requires the layout to give dotsView a shape-based background; any other
            // drawable type throws ClassCastException here.
            val drawable = dotsView.background as GradientDrawable
            // A null color falls back to #576780. A malformed color string makes parseColor throw
            // IllegalArgumentException.
            drawable.setColor(Color.parseColor(item.color ?: "#576780"))

            titleView.text = item.fullName ?: ""
            contentView.text = item.i18N_Desc ?: ""
            // A null isUnlock counts as locked. Locked rows get the auxiliary tint and show the
            // unlock hint, while unlocked rows get the main text tint and hide it.
            if (item.isUnlock == true) {
                ivImageRight.setColorFilter(
                    ContextCompat.getColor(helper.itemView.context, com.selveria.basic.R.color.main_text_color)
                )
                unlockText.visibility = View.GONE
            } else {
                ivImageRight.setColorFilter(
                    ContextCompat.getColor(helper.itemView.context, com.selveria.basic.R.color.auxiliary_text_color)
                )
                unlockText.visibility = View.VISIBLE
            }
            // The text is set in both branches, so a recycled row never keeps the previous item's
            // hint.
            unlockText.text = item.i18N_UnlockDesc ?: ""
        }
    }

}
