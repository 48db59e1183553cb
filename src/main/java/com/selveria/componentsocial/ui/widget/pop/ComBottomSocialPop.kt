/*
 * Shows a bottom sheet with an optional title and a vertical list of icon-and-text rows. Callers
 * configure it through chained setters that return the popup, and onCreate then reads title and
 * dataList to build the views. Tapping a row reports that row's type together with the popup's own
 * type to itemChildClickListener and dismisses the sheet. The close icon also dismisses it.
 */
package com.selveria.componentsocial.ui.widget.pop

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.ui.widget.recyclerview.MaxHeightRecyclerView
import com.selveria.basic.ui.widget.xpop.BottomPopupView
import com.selveria.componentsocial.R
import com.solvator.quickadapter.AdapterWrap

/**
 * @desc Common social bottom pop
 */
open class ComBottomSocialPop(context: Context) : BottomPopupView(context), OnItemClickListener,
        View.OnClickListener {

    private var dismissView: ImageView? = null
    private var titleView: TextView? = null
    private var recyclerView: MaxHeightRecyclerView? = null

    private var adapter: CommonBottomAdapter? = null

    /**
     * Shared with the adapter created in onCreate. replaceData edits it in place, so the adapter
     * shows the new rows once refresh() is called.
     */
    var dataList: MutableList<CommonBottomModel> = mutableListOf()

    /**
     * Read only in onCreate, so setTitle must be called before the popup is created for the title
     * to appear.
     */
    private var title: String = ""

    /**
     * Returned unchanged as the second argument of every row click.
     */
    private var type: Int = 0

    var itemChildClickListener: OnItemChildClickListener? = null

    /**
     * 设置当前类型
     */
    fun setType(type: Int): ComBottomSocialPop {
        this.type = type
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.social_layout_com_bottom_social_pop
    }

    fun refresh(): ComBottomSocialPop {
        adapter?.notifyDataSetChanged()
        return this
    }

    /**
     * 更新新的数据
     */
    fun replaceData(list: ArrayList<CommonBottomModel>): ComBottomSocialPop {
        // Does not notify the adapter; call refresh() afterwards to redraw.
        dataList.clear()
        dataList.addAll(list)
        return this
    }

    /**
     * item 点击事件
     */
    fun setOnItemChildClickListener(listener: OnItemChildClickListener): ComBottomSocialPop {
        itemChildClickListener = listener
        return this
    }

    fun setTitle(title: String): ComBottomSocialPop {
        this.title = title
        return this
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.iv_dismiss) {
            dismiss()
        }
    }

    override fun onCreate() {
        super.onCreate()
        dismissView = findViewById(R.id.iv_dismiss)
        titleView = findViewById(R.id.tv_title)
        titleView?.text = title
        // An empty title hides the title view.
        titleView?.visibility = if (!TextUtils.isEmpty(title)) View.VISIBLE else View.GONE
        recyclerView = findViewById(R.id.maxheight_recyclerview)
        // Caps the list at 80% of screen height; a 2000 px screen gives 1600 px.
        recyclerView?.setMaxHeight((ScreenUtils.getScreenHeight() * .8).toInt())
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView?.layoutManager = linearLayoutManager

        adapter = CommonBottomAdapter(dataList)
        recyclerView?.adapter = adapter
        adapter?.setOnItemClickListener(this)
        dismissView?.setOnClickListener(this)
    }

    /**
     * position indexes dataList because that list backs the adapter. The row's own type and the
     * popup's type are forwarded before dismissing.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        this.adapter?.notifyDataSetChanged()
        itemChildClickListener?.onItemChildClick(dataList[position].type, type)
        dismiss()
    }

    data class CommonBottomModel(
            var resId: Int,
            var title: String,
            var isShowRightImage: Boolean = true,
            val type: Int,
            var id: Long = 0,
            var tag: Boolean = false
    )


    class CommonBottomAdapter(data: List<CommonBottomModel>)
        : AdapterWrap<CommonBottomModel, BaseViewHolder>(R.layout.social_item_com_bottom_social_pop, data) {

        /**
         * resId supplies the leading image, and isShowRightImage switches the trailing icon
         * between visible and gone.
         */
        override fun convert(helper: BaseViewHolder, item: CommonBottomModel) {
            val title = helper.getView<TextView>(R.id.title)
            val image = helper.getView<ImageView>(R.id.iv_image)
            val imageRight = helper.getView<ImageView>(R.id.iv_image_right)

            title.text = item.title
            image.setImageResource(item.resId)
            imageRight.visibility = if (item.isShowRightImage) View.VISIBLE else View.GONE
        }
    }

    /**
     * modelType is the tapped CommonBottomModel.type, and type is the value passed to setType.
     */
    interface OnItemChildClickListener {
        fun onItemChildClick(modelType: Int, type: Int)
    }
}
