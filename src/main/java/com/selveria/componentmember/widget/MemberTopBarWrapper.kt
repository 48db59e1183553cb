/*
 * Inflates a top bar layout into this ConstraintLayout and exposes its message, more, back and
 * tutorials icons through a lazily created data binding. The constructor inflates with the view as
 * parent, so the layout root becomes child 0, which is the view the binding wraps. Visibility
 * toggles and icon getters all read their views from that binding. The setters only store views in
 * private fields, while the getters return views from the binding.
 */
package com.selveria.componentmember.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.componentmember.R
import com.selveria.componentmember.databinding.MemberViewTopBarBinding

class MemberTopBarWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Binds the inflated child 0 on first access and casts it to the concrete binding type; the !!
     * throws if that child has no binding, and initView runs once, on that first access.
     */
    val binding: MemberViewTopBarBinding by lazy {
        (DataBindingUtil.bind<ViewDataBinding>(getChildAt(0))!! as MemberViewTopBarBinding).apply {
            initView(this)
        }
    }

    private var startIconView: ImageView? = null
    private var headerMessageView: ImageView? = null
    private var headerMoreView: ImageView? = null
    private var endIconView: ImageView? = null

    init {
        // Attaching to this view puts the layout root at index 0, which the lazy binding reads, so
        // binding must not be read before this line.
        LayoutInflater.from(context).inflate(R.layout.member_view_top_bar, this, true)
    }

    /**
     * 隐藏/显示消息
     */
    fun setHeaderMessageVisible(isVisible: Boolean){
        // Reading binding here creates it if this is the first access.
        binding.ivHeaderMessage.setVisibleOrGone(isVisible)
    }
    /**
     * 隐藏/显示更多
     */
    fun setHeaderMoreVisible(isVisible: Boolean){
        binding.ivHeaderMore.setVisibleOrGone(isVisible)
    }

    /**
     * Returns the back view from the binding, not the view stored by setEndIcon.
     */
    fun getEndIcon(): ImageView? {
        return binding.ivBack
    }

    fun getHeaderMessageIcon(): ImageView? {
        return binding.ivHeaderMessage
    }

    fun getHeaderMoreIcon(): ImageView? {
        return binding.ivHeaderMore
    }

    fun getTrailingIcon(): ImageView? {
        return binding.ivHeaderTutorials
    }

    fun setStartIcon(ivStart: ImageView?) {
        startIconView = ivStart
    }

    fun setHeaderMessageView(ivHeaderMessage: ImageView?) {
        headerMessageView = ivHeaderMessage
    }

    fun setEndIcon(ivBack: ImageView?) {
        endIconView = ivBack
    }

    fun setHeaderMoreView(ivHeaderMore: ImageView?) {
        headerMoreView = ivHeaderMore
    }

    // Called once when the binding is first created; nothing to set up yet.
    private fun initView(binding: MemberViewTopBarBinding) {
    }

}
