/*
 * A vertical list of index letters in which a touch anywhere over the list highlights the row
 * under the finger and passes its letter to the listener. Highlighting is kept as an isSelected
 * flag on each SideBarDataModel in the adapter's data. A full refresh follows every change to it.
 * setIndexList replaces the rows.
 */
package com.selveria.componentuser.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selveria.componentuser.R
import com.selveria.componentuser.adapter.SideBarAdapter
import com.selveria.componentuser.bean.datamodel.SideBarDataModel

/*
    自定义侧边快速索引类
 */
class CountrySideBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private var recyclerView: RecyclerView? = null
    private var sideBarAdapter: SideBarAdapter? = null
    private var onTouchingLetterChangedListener: OnTouchingLetterChangedListener? = null

    init {
        initViews()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initViews() {
        recyclerView =
            LayoutInflater.from(context).inflate(R.layout.user_country_view_side_bar, this, true)
                .findViewById(R.id.recycler_view)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        recyclerView?.layoutManager = layoutManager
        sideBarAdapter = SideBarAdapter(ArrayList())
        recyclerView?.adapter = sideBarAdapter
        // Returning true consumes every touch, so the list itself never scrolls. Each move event
        // fires again, even over the same row.
        recyclerView?.setOnTouchListener { _, event ->
            recyclerView?.findChildViewUnder(event.x, event.y)?.let { childView ->
                val position = recyclerView?.getChildLayoutPosition(childView)
                position?.let {
                    // Without a listener the touch neither selects nor reports anything.
                    onTouchingLetterChangedListener?.let { listener ->
                        selectLetter(sideBarAdapter?.data?.get(it)?.letter)
                        listener.onTouchingLetterChanged(sideBarAdapter?.data?.get(it)?.letter)
                    }

                }
            }
            // Touches that land between rows are still consumed but select nothing.
            true
        }
    }

    fun clearSelection() {
        sideBarAdapter?.data?.forEach {
            it.isSelected = false
        }
        sideBarAdapter?.notifyDataSetChanged()
    }

    /**
     * Clears every flag, then sets only the first row whose letter matches. A null or empty letter
     * leaves the selection as it was.
     */
    fun selectLetter(letter: String?) {
        if (!TextUtils.isEmpty(letter)) {
            sideBarAdapter?.data?.forEach {
                it.isSelected = false
            }
            sideBarAdapter?.data?.find {
                it.letter == letter
            }?.isSelected = true
        }
        sideBarAdapter?.notifyDataSetChanged()
    }

    fun setOnTouchingLetterChangedListener(listener: OnTouchingLetterChangedListener?) {
        onTouchingLetterChangedListener = listener
    }

    // data 的 setter 为 internal，需抑制可见性检查
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun setIndexList(indexList: List<SideBarDataModel>) {
        // The adapter keeps its own list, so the rows shown after this call are the adapter's
        // data.
        sideBarAdapter?.setList(indexList)
        sideBarAdapter?.notifyDataSetChanged()
    }

    interface OnTouchingLetterChangedListener {
        fun onTouchingLetterChanged(letter: String?)
    }
}
