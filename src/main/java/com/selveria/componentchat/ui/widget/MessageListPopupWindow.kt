/*
 * A context-menu popup for a chat message that lists text-and-icon pairs and places itself next to
 * the anchor view of the message. Callers chain updateData to fill the list, setSelectListener to
 * receive the tapped position, and showAt to display it. showAt measures the content first,
 * because both the vertical flip and the horizontal alignment need its measured size. Tapping an
 * item reports its index and closes the popup.
 */
package com.selveria.componentchat.ui.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import cn.wildfirechat.message.core.MessageDirection
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.ui.widget.xpop.XPopupUtils
import com.selveria.basic.util.ResUtils
import com.selveria.componentchat.R
import com.solvator.quickadapter.AdapterWrap

class MessageListPopupWindow @JvmOverloads constructor(
    private val mContext: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PopupWindow(mContext, attrs, defStyleAttr) {
    /**
     * Each pair is an item label and a drawable resource id for its icon.
     */
    val adapter: AdapterWrap<Pair<String, Int>, BaseViewHolder> = MessagePopupAdapter()
    var recyclerView: RecyclerView? = null
    var dataList: MutableList<Pair<String, Int>> = arrayListOf()
    private var selectListener: ((Int) -> Unit)? = null

    init {
        val view: View =
            LayoutInflater.from(mContext).inflate(com.selveria.basic.R.layout._xpopup_attach_impl_list, null)

        // The inflated layout must contain a view with id recyclerView, or the list is never
        // attached to the adapter.
        contentView = view
        recyclerView = view.findViewById(R.id.recyclerView)
        isOutsideTouchable = true
        animationStyle = R.style.PopupContextAnimation
        // Focusable together with outside-touchable lets a tap outside the popup dismiss it.
        isFocusable = true
        inputMethodMode = PopupWindow.INPUT_METHOD_NOT_NEEDED
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED
        getContentView().isFocusableInTouchMode = true

        // The listener runs before dismiss, so it can still read popup state; without a listener
        // the popup only closes.
        adapter.setOnItemClickListener { _, _, position ->
            selectListener?.invoke(position)
            dismiss()
        }
        recyclerView?.adapter = adapter
    }

    fun setSelectListener(selector: (Int) -> Unit): MessageListPopupWindow {
        selectListener = selector
        return this
    }

    /**
     * Copies the input into dataList and hands that list to the adapter as its new data, so
     * changing the caller's list later has no effect.
     */
    fun updateData(data: List<Pair<String, Int>>): MessageListPopupWindow {
        dataList.clear()
        dataList.addAll(data)
        adapter.setNewInstance(dataList)
        return this
    }

    fun showAt(anchorView: View, direction: MessageDirection?): MessageListPopupWindow {
        // A measure spec of 0 is UNSPECIFIED, so the content takes its preferred size, and
        // measuredWidth and measuredHeight become usable below.
        contentView.measure(0, 0)
        val intArray = IntArray(2)
        anchorView.getLocationOnScreen(intArray)
        val x = intArray[0]
        val y = intArray[1]
        val rect = Rect(x, y, x + anchorView.measuredWidth, y + anchorView.measuredHeight)
        // show above the anchor when it sits in the lower half of the window
        val yPos =
            if ((rect.top + rect.bottom) / 2 <= XPopupUtils.getWindowHeight(mContext) / 2) rect.bottom else rect.top - contentView.measuredHeight
        val containerView = contentView as? ViewGroup
        val clipChild = if (containerView != null && containerView.childCount > 0) containerView.getChildAt(0) else null
        // The first child's elevation widens the drawn shadow, so the x offset is shifted by that
        // amount.
        val extraElevation = clipChild?.elevation?.toInt() ?: 0
        // Sent messages right-align the popup with the anchor: an anchor right edge of 900, a
        // width of 400 and an elevation of 8 give x = 508. Other messages left-align it at the
        // anchor left minus the elevation.
        if (direction == MessageDirection.Send) {
            showAtLocation(
                anchorView,
                Gravity.NO_GRAVITY,
                rect.right - contentView.measuredWidth + extraElevation,
                yPos
            )
        } else {
            showAtLocation(anchorView, Gravity.NO_GRAVITY, rect.left - extraElevation, yPos)
        }
        return this
    }

    inner class MessagePopupAdapter :
        AdapterWrap<Pair<String, Int>, BaseViewHolder>(
            R.layout.chat_adapter_message_popup_list,
            dataList
        ) {
        /**
         * The background is chosen by the item's place in the list: a lone item gets the
         * all-rounded drawable, the first gets top, the last gets bottom and the rest get mid. The
         * index comes from indexOf, which finds the first equal pair.
         */
        override fun convert(holder: BaseViewHolder, data: Pair<String, Int>) {
            when {
                this.data.size == 1 -> {
                    holder.getView<LinearLayout>(R.id.ll_root)
                        .background = ResUtils.getDrawable(R.drawable.chat_selector_menu_item_all)
                }
                this.data.indexOf(data) == 0 -> {
                    holder.getView<LinearLayout>(R.id.ll_root)
                        .background = ResUtils.getDrawable(R.drawable.chat_selector_menu_item_top)
                }
                this.data.indexOf(data) == this.data.size - 1 -> {
                    holder.getView<LinearLayout>(R.id.ll_root)
                        .background = ResUtils.getDrawable(R.drawable.chat_selector_menu_item_bottom)
                }
                else -> {
                    holder.getView<LinearLayout>(R.id.ll_root)
                        .background = ResUtils.getDrawable(R.drawable.chat_selector_menu_item_mid)
                }
            }
            holder.setText(
                R.id.tv_text,
                data.first
            )
            holder.getView<ImageView>(R.id.iv_image).setImageResource(data.second)
        }
    }
}
