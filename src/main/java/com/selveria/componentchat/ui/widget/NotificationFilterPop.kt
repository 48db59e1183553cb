/*
 * A bottom-sheet filter for system notifications that shows a list of categories and reports the
 * chosen one. The companion builds the list, always starting with a preselected entry for all
 * categories, and then adds one entry per known category code. setDataList may be called before or
 * after onCreate, because the adapter is built over the popup's own dataList. Picking an entry
 * makes it the only selected entry, notifies popListener with its text and category, and closes
 * the popup.
 */
package com.selveria.componentchat.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.selveria.basic.ui.widget.xpop.BottomPopupBindingView
import com.selveria.basic.util.ResUtils
import com.selveria.componentchat.R
import com.selveria.componentchat.bean.datamodel.NotificationDataModel
import com.selveria.componentchat.bean.response.SystemMessageCategory
import com.selveria.componentchat.databinding.ChatPopSystemNotificationFilterBinding
import com.selveria.componentchat.ui.adapter.NotificationFilterAdapter

@SuppressLint("ViewConstructor")
class NotificationFilterPop(context: Context) :
    BottomPopupBindingView<ChatPopSystemNotificationFilterBinding>(context) {

    private var adapter: NotificationFilterAdapter? = null
    private var dataList: ArrayList<NotificationDataModel> = arrayListOf()
    var popListener: OnPopListener? = null

    interface OnPopListener {
        /**
         * Receives the display text and category code of the picked entry.
         */
        fun onCategoryChange(text: String, category: String)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.chat_pop_system_notification_filter
    }

    /**
     * Copies the entries into the popup's own list. Before onCreate the adapter is still null, so
     * only the list changes, and onCreate later binds the adapter to it.
     */
    fun setDataList(dataList: ArrayList<NotificationDataModel>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        adapter?.notifyDataSetChanged()
    }

    override fun onCreate() {
        super.onCreate()

        adapter = NotificationFilterAdapter(dataList)
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        mBinding?.recyclerView?.layoutManager = manager
        mBinding?.recyclerView?.adapter = adapter
        mBinding.icon.setOnClickListener {
            dismiss()
        }
        // Selection is exclusive: each item is compared with the clicked one using ==, and only a
        // match stays selected.
        adapter?.setOnItemClickListener { adapter, _, position ->
            for (item in dataList) {
                item.isSelected = item == dataList[position]
            }
            adapter.notifyDataSetChanged()
            popListener?.onCategoryChange(
                dataList[position].filterText,
                dataList[position].category
            )
            dismiss()
        }
    }

    companion object {

        /**
         * The result always starts with the selected all entry, followed by the categories in
         * input order. For input codes 110002 and 999999, the second gets empty text and is
         * dropped, leaving two entries.
         */
        fun buildFilterList(list: List<SystemMessageCategory>): ArrayList<NotificationDataModel> {
            val arrayList = arrayListOf<NotificationDataModel>()
            val allType = NotificationDataModel()
            allType.filterText = ResUtils.getString(com.selveria.basic.R.string.basic_all)
            allType.isSelected = true
            allType.category = "110000"
            arrayList.add(allType)
            for (systemMessageCategory in list) {
                val notificationDataModel = NotificationDataModel()
                notificationDataModel.filterText = getFilterTextByCode(systemMessageCategory.code)
                notificationDataModel.category = systemMessageCategory.code
                if (notificationDataModel.filterText.isNotEmpty()) {
                    arrayList.add(notificationDataModel)
                }
            }

            return arrayList
        }

        /**
         * Maps the six codes listed below to localized labels; any other code returns an empty
         * string, which buildFilterList uses to skip that code.
         */
        private fun getFilterTextByCode(code: String): String {
            return when (code) {
                "110001" -> {
                    ResUtils.getString(R.string.chat_system_message_filter_account)
                }
                "110002" -> {
                    ResUtils.getString(R.string.chat_system_message_filter_fund)
                }
                "110003" -> {
                    ResUtils.getString(R.string.chat_system_message_filter_trading)
                }
                "110004" -> {
                    ResUtils.getString(R.string.chat_system_message_filter_marketing)
                }
                "110005" -> {
                    ResUtils.getString(R.string.chat_system_message_filter_member)
                }
                "110006" -> {
                    ResUtils.getString(R.string.chat_system_message_filter_copy_trade)
                }
                else -> {
                    ""
                }
            }
        }

        /**
         * Used when no categories are available: a single selected all entry with the same code as
         * in buildFilterList.
         */
        fun buildDefaultFilterList(): ArrayList<NotificationDataModel> {
            val allType = NotificationDataModel()
            allType.filterText = ResUtils.getString(com.selveria.basic.R.string.basic_all)
            allType.isSelected = true
            allType.category = "110000"
            return arrayListOf(allType)
        }
    }
}
