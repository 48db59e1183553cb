/*
 * Shows a bottom popup listing TimeSelectorBean options; tapping an unselected row marks it as the
 * only selected one, reports it through checkedChangeListener and closes the popup. Callers
 * configure it through chained setters that return this. Title and button text are copied onto
 * views in onCreate, and the adapter is built over mList there. The close icon and the confirm
 * text both just dismiss.
 */
package com.selveria.basic.ui.widget.timepop

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selveria.basic.R
import com.selveria.basic.databinding.BasicLayoutTimeSelectorBinding
import com.selveria.basic.ui.widget.xpop.BottomPopupBindingView
import com.selveria.basic.util.ResUtils

/**
 * @describe: 时间查询筛选
 *
 */
class TimeSelectorPop(context: Context) :
    BottomPopupBindingView<BasicLayoutTimeSelectorBinding>(context), View.OnClickListener,
    TimeSelectorAdapter.OnCheckedChangeListener {

    private val mList = ArrayList<TimeSelectorBean>()
    private var mAdapter: TimeSelectorAdapter? = null
    /**
     * These defaults stay unless setTitle or setConfirmTitle runs before onCreate, the only place
     * they reach the views.
     */
    private var title: String = ResUtils.getString(R.string.basic_sort_by)
    private var confirmString: String = ResUtils.getString(R.string.cancel)

    override fun getImplLayoutId(): Int {
        return R.layout.basic_layout_time_selector
    }

    /**
     * Refreshes rows once onCreate has built the adapter; before that mAdapter is null and this
     * does nothing.
     */
    fun notifyDataSetChanged(): TimeSelectorPop {
        mAdapter?.notifyDataSetChanged()
        return this
    }

    override fun onCreate() {
        super.onCreate()
        mBinding?.ivDismiss?.setOnClickListener(this)
        mBinding?.tvConfirm?.setOnClickListener(this)
        mBinding?.tvTitle?.text = title
        mBinding?.tvConfirm?.text = confirmString

        val linearLayoutManager = LinearLayoutManager(context)
        //这里用线性显示，如果需要其他效果，这里可以自行修改
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        mBinding?.recyclerView?.layoutManager = linearLayoutManager
        mAdapter = TimeSelectorAdapter(mList)
        mBinding?.recyclerView?.adapter = mAdapter
        // Rows report taps as child clicks on cl_parent, so that view id must be registered here.
        mAdapter?.addChildClickViewIds(R.id.cl_parent)
        mAdapter?.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.cl_parent) {
                // Tapping the already selected row does nothing and leaves the popup open.
                // Otherwise, with three items and position 2, the flags become false, false, true,
                // and the listener sees the updated bean before dismiss.
                if (!mList[position].isSelected) {
                    mList.forEachIndexed { index, timeSelectorBean ->
                        timeSelectorBean.isSelected = index == position
                    }
                    mAdapter?.notifyDataSetChanged()

                    checkedChangeListener?.onCheckedChanged(mList[position])
                    dismiss()
                }
            }
        }
    }

    /**
     * Forwards to this popup's own listener.
     */
    override fun onCheckedChanged(item: TimeSelectorBean) {
        checkedChangeListener?.onCheckedChanged(item)
    }

    /**
     * 设置数据
     * @param list List<TimeSelectorBean>
     * @return TimeSelectorPop
     */
    fun setList(list: List<TimeSelectorBean>): TimeSelectorPop {
        // Refills the same mList instance that onCreate hands to the adapter instead of replacing
        // it.
        mList.clear()
        mList.addAll(list)
        return this
    }

    /**
     * 设置标题
     * @param title String
     * @return TimeSelectorPop
     */
    fun setTitle(title: String): TimeSelectorPop {
        this.title = title
        return this
    }

    /**
     * 设置确认按钮文字
     * @param confirmString String
     * @return TimeSelectorPop
     */
    fun setConfirmTitle(confirmString: String): TimeSelectorPop {
        this.confirmString = confirmString
        return this
    }

    /**
     * 设置数据改变回调
     * @param listener OnCheckedChangeListener
     * @return TimeSelectorPop
     */
    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener): TimeSelectorPop {
        checkedChangeListener = listener
        return this
    }

    var checkedChangeListener: OnCheckedChangeListener? = null

    fun interface OnCheckedChangeListener {
        fun onCheckedChanged(item: TimeSelectorBean)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_dismiss -> dismiss()
            R.id.tv_confirm -> dismiss()
        }
    }

}
