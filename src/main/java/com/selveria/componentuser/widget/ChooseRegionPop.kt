/*
 * Shows a bottom popup that lists countries, with a search box, a letter side bar and an optional
 * block of hot countries pinned at the top, and hands the tapped country to a callback. The caller
 * passes the list, then chains setters that return this; prependHotCountries and setShowPhoneCode
 * must run before onCreate to shape the first layout. onCreate binds the views, sizes the list,
 * then calls refreshView and initListeners. markSectionHeaders writes display text and section
 * flags into the shared CountriesBean objects. Searching overwrites those flags, so clearing the
 * search rebuilds them and reapplies the selection.
 */
package com.selveria.componentuser.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.selveria.basic.bean.other.CountriesBean
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.ui.widget.xpop.BottomPopupView
import com.selveria.basic.util.AreaCodeUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.StringUtils
import com.selveria.componentuser.R
import com.selveria.componentuser.adapter.ChooseRegionAdapter
import com.selveria.componentuser.bean.datamodel.SideBarDataModel
import java.util.regex.Pattern

/**
 * countries is held by reference, so prependHotCountries and every flag update change the caller's
 * list and beans too.
 */
class ChooseRegionPop(
    context: Context,
    private var countries: MutableList<CountriesBean>? = null,
) : BottomPopupView(context) {
    private var searchEditText: EditText? = null
    private var dismissIcon: ImageView? = null
    private var searchText: TextView? = null
    private var searchIcon: ImageView? = null
    private var clearIcon: ImageView? = null
    private var countryRecyclerView: RecyclerView? = null
    private var countryAdapter: ChooseRegionAdapter? = null
    private var onSelectListener: ((CountriesBean) -> Unit)? = null
    private var sideBar: CountrySideBar? = null
    private var listLayoutManager: LinearLayoutManager? = null
    private var selectedCountry: CountriesBean? = null
    /**
     * Only the item click listener sets this, and nothing resets it, so setSelectedCountry ignores
     * calls made before the user has tapped a row.
     */
    private var itemClicked = false//是否点击了Item
    private var hotCountriesAdded = false//是否已添加热门地区
    //热门地区数量
    private var hotCount = 0

    //是否展示手机区号，默认是显示的。
    private var showPhoneCode: Boolean = true

    // 存储所有的国家数据，用于搜索
    private val allCountries = ArrayList<CountriesBean>()
    /**
     * Two-letter codes that decide which countries form the hot block and which selections get
     * isHot.
     */
    private val hotCountryCodes = ArrayList<String>()
    /**
     * Built once, on first access: for each code in hotCountryCodes order, the matching twoCode
     * entry from a fresh filtered area-code list is added. Codes with no match are skipped, and
     * codes added after the first access are not seen.
     */
    private val hotListLazy = lazy {
        ArrayList<CountriesBean>().apply {
            hotCountryCodes.forEach { code ->
                AreaCodeUtil.getListNewInstance(filter = AreaCodeUtil.getFilterList()).find {
                    code == it.twoCode
                }?.let { add(it) }
            }
        }
    }
    /**
     * Renames the generated getter so it does not clash on the JVM with the getHotList() method
     * below.
     */
    @get:JvmName("hotListValue")
    private val hotList by hotListLazy

    fun setSelectedCountry(country: CountriesBean?): ChooseRegionPop {
        // Every row sharing the selected twoCode is marked. This includes a hot entry and its
        // alphabetical entry.
        if (itemClicked) {
            selectedCountry = country
            country?.let {
                if (hotCountriesAdded) {
                    // isHot is set only on the passed object, so refreshView scrolls it to the top
                    // rather than to its letter section.
                    if (hotCountryCodes.any { tempTwoCode -> selectedCountry?.twoCode == tempTwoCode }) {
                        selectedCountry?.isHot = true
                    }
                }
                // 设置当前选中的选中状态
                countries?.forEach {
                    it.isSelected = (it.twoCode == selectedCountry?.twoCode)
                }
                refreshView()
            }
        }
        return this
    }

    fun setOnSelectListener(listener: (CountriesBean) -> Unit): ChooseRegionPop {
        this.onSelectListener = listener
        return this
    }

    /**
     * 是否展示手机区号。
     */
    fun setShowPhoneCode(showCode: Boolean): ChooseRegionPop {
        this.showPhoneCode = showCode
        return this
    }

    override fun getImplLayoutId(): Int = R.layout.user_layout_choose_region_pop

    override fun onCreate() {
        super.onCreate()
        searchEditText = findViewById(R.id.et_search)
        searchText = findViewById(R.id.tv_search)
        searchIcon = findViewById(R.id.iv_search)
        clearIcon = findViewById(R.id.iv_clear)
        dismissIcon = findViewById(R.id.iv_dismiss)
        countryRecyclerView = findViewById(R.id.maxheight_recyclerview)
        sideBar = findViewById(R.id.side_bar)

        // The same layout manager is kept in a field because the scroll and side bar listeners
        // read and move its positions.
        countryAdapter = ChooseRegionAdapter()
        listLayoutManager = LinearLayoutManager(context)
        countryRecyclerView?.layoutManager = listLayoutManager
        countryRecyclerView?.adapter = countryAdapter

        // 设置高度为屏幕高度的80%
        val layoutParams: ViewGroup.LayoutParams? = countryRecyclerView?.layoutParams
        // The height is only applied when the list sits in a ConstraintLayout. For example, a 2400
        // px screen gives 1920 px.
        if (layoutParams is ConstraintLayout.LayoutParams) {
            layoutParams.height = (ScreenUtils.getScreenHeight() * 0.8).toInt()
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        }

        // Shown when the adapter data is empty, such as a search with no match.
        countryAdapter?.setEmptyView(createEmptyView())
        refreshView()
        initListeners()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Clearing the text fires afterTextChanged, which restores the full list and the side bar
        // for the next time the popup opens.
        searchEditText?.setText("")
        KeyboardUtils.hideSoftInput(searchEditText!!)
    }

    private fun initListeners() {
        // The hint text and icon are passed true only when the field has lost focus and holds no
        // text.
        searchEditText?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            searchText?.setVisibleOrGone(if (!hasFocus) searchEditText?.text.isNullOrEmpty() else false)
            searchIcon?.setVisibleOrGone(if (!hasFocus) searchEditText?.text.isNullOrEmpty() else false)
        }
        // Installed before the watcher, so rejected characters never reach the search.
        searchEditText?.let { setSearchInputFilter(it) }
        searchEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Trimmed, so input made only of spaces takes the full-list branch.
                val input = s?.trim().toString()

                if (!TextUtils.isEmpty(input)) {
                    searchText?.visibility = View.GONE
                    searchIcon?.visibility = View.GONE
                    clearIcon?.visibility = View.VISIBLE

                    // 过滤匹配的国家列表
                    val filteredList = filterCountries(input)
                    // Filtered rows carry no section headers, so the letter index would not line
                    // up and is hidden.
                    sideBar?.visibility = View.GONE
                    countryAdapter?.setNewInstance(filteredList)
                } else {
                    // filterCountries cleared isShowFirstLetter and isSelected on the shared
                    // beans. Headers are rebuilt and the stored selection reapplied before a copy
                    // of countries is shown.
                    markSectionHeaders()
                    selectedCountry?.let { selected ->
                        countries?.forEach { it.isSelected = (it.twoCode == selected.twoCode) }
                    }
                    countryAdapter?.setNewInstance(countries?.toMutableList())
                    sideBar?.visibility = View.VISIBLE
                    searchText?.visibility = View.VISIBLE
                    searchIcon?.visibility = View.VISIBLE
                    clearIcon?.visibility = View.GONE
                }
            }

        })
        clearIcon?.setThrottledClickListener {
            searchEditText?.setText("")
        }
        countryAdapter?.setOnItemClickListener { adapter, view, position ->
            itemClicked = true
            KeyboardUtils.hideSoftInput(searchEditText!!)
            // The position indexes the current adapter data, so during a search it points at the
            // filtered row.
            countryAdapter?.data?.get(position)?.let {
                onSelectListener?.invoke(it)
                dismiss()
            }
        }
        countryRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val firstVisible = listLayoutManager?.findFirstVisibleItemPosition()
                // Position 0, or -1 on an empty list, clears the letter; getLetterAt also returns
                // null for these.
                if (firstVisible != 0) {
                    sideBar?.selectLetter(getLetterAt(firstVisible!!))
                } else {
                    sideBar?.clearSelection()
                }
                KeyboardUtils.hideSoftInput(searchEditText!!)
            }
        })
        sideBar?.setOnTouchingLetterChangedListener(object : CountrySideBar.OnTouchingLetterChangedListener {
            override fun onTouchingLetterChanged(char: String?) {
                if (char.isNullOrEmpty()) return

                // Only the first character of the touched entry is used for the lookup.
                val sectionIndex = findPositionByLetter(char[0])
                if (sectionIndex != -1) {
                    //第一个字母分区滚动到顶部，使热门地区可见
                    val position = sectionIndex.let { if (it == hotCount) 0 else it }
                    listLayoutManager?.scrollToPositionWithOffset(position, 0)
                }
            }
        })
        dismissIcon?.setThrottledClickListener {
            dismiss()
        }
    }

    /**
     * 设置搜索输入框过滤器，含特殊字符的输入会被过滤掉
     */
    private fun setSearchInputFilter(editText: EditText) {
        // Returning "" drops the whole inserted chunk if any listed character appears in it.
        // Pasting "ab!c" inserts nothing, while null keeps the chunk as typed.
        val filter = InputFilter { source, start, end, dest, dstart, dend ->
            val specialCharPattern = Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？\\\\]")
            val matcher = specialCharPattern.matcher(source.toString())
            if (matcher.find()) "" else null
        }
        // Assigning a new array replaces any filters the field already had.
        editText.filters = arrayOf(filter)
    }

    /**
     * 根据输入过滤国家列表
     */
    private fun filterCountries(input: String): MutableList<CountriesBean> {
        val filteredList = mutableListOf<CountriesBean>()
        // The input is compiled as a case-insensitive regex and found anywhere in the text.
        // Because '+' is filtered out, a phone code is searched by its digits, e.g. "86" matches
        // "China +86".
        val pattern = Pattern.compile(input, Pattern.CASE_INSENSITIVE)

        // Only allCountries is searched, so hot duplicates never appear in results. These beans
        // are the same objects shown in the full list.
        allCountries.forEach { bean ->
            bean.isShowFirstLetter = false
            bean.isSelected = false

            val searchText = if (showPhoneCode) {
                bean.enName + " +" + bean.code
            } else {
                bean.enName
            }
            val matcher = pattern.matcher(searchText)
            if (matcher.find()) {
                // 获取匹配位置并高亮显示
                val highName = StringUtils.highlightText(input, searchText, ResUtils.getColor(com.selveria.basic.R.color.primary_color))
                bean.highName = highName
                filteredList.add(bean)
            } else {
                // Non-matching beans still get a fresh highName, so no highlight from a previous
                // query remains.
                val highName = StringUtils.highlightText(input, "", ResUtils.getColor(com.selveria.basic.R.color.primary_color))
                bean.highName = highName
            }
        }
        return filteredList
    }

    //region marks and scroll
    private fun findPositionByLetter(letter: Char): Int {
        // Hot rows are skipped, so a letter jumps to the alphabetical section even when a hot
        // country starts with that letter.
        countryAdapter ?: return -1
        return countryAdapter?.data?.find {
            it != null && it.enName[0].equals(letter, ignoreCase = true) && !it.isHot
        }?.let {
            countryAdapter?.data?.indexOf(it) ?: 1
        } ?: -1
    }

    private fun getLetterAt(index: Int): String? {
        val size = if (countryAdapter != null && countryAdapter?.data != null) {
            countryAdapter?.data?.size ?: 0
        } else 0
        // Reads the row at index. A first-visible position of -1 (empty list) or 0 returns
        // null through the index < 1 check.
        if (size <= 0 || index < 1 || index >= size) return null
        return countryAdapter?.data?.get(index)?.let {
            val char = it.enName[0]
            // A name starting with '[' is reported to the side bar as "#".
            if (char == '[') {
                "#"
            } else "$char"
        }
    }

    /**
     * Rebuilds headers and the side bar index, reloads the adapter, then scrolls to the selected
     * country if it is in the list.
     */
    private fun refreshView() {
        markSectionHeaders()
        //更新side列表数据
        sideBar?.let {
            it.setIndexList(SideBarDataModel.convertToData(countries?.toMutableList() ?: mutableListOf()))
        }
        countryAdapter?.setList(countries)
        selectedCountry?.let {
            val location = countries?.indexOf(it)
            if (location != null && location != -1) {
                // A hot selection scrolls to the top and highlights "A". Any other selection
                // scrolls to its own row and highlights its first letter.
                if (selectedCountry?.isHot == true) {
                    listLayoutManager?.scrollToPositionWithOffset(0, 0)
                    sideBar?.selectLetter("A")
                } else {
                    listLayoutManager?.scrollToPositionWithOffset(location, 0)
                    sideBar?.selectLetter("${selectedCountry!!.enName[0]}")
                }
            }
        }
    }

    /**
     * Example with hotCount 2 and [H1, H2, Albania, Algeria, Belgium]: rows 0 and 1 become hot;
     * row 2 equals hotCount, so it gets header "A"; Algeria shares "A" and is left alone; Belgium
     * starts header "B".
     */
    private fun markSectionHeaders() {
        countries?.forEachIndexed { index, bean ->
            val name = if (showPhoneCode) {
                bean.enName + " +" + bean.code
            } else bean.enName
            bean.highName = SpannableString(name)
            when {
                index < hotCount -> {
                    bean.isHot = true
                }
                // Rows continuing a section keep whatever flags they already had. They rely on
                // search having set isShowFirstLetter to false rather than being reset here.
                index > hotCount && firstLetterOf(countries!![index-1].enName) == firstLetterOf(countries!![index].enName) -> {
                }
                else -> {
                    bean.isShowFirstLetter = true
                    bean.firstLetter = firstLetterOf(countries!![index].enName)
                    bean.isHot = false
                }
            }
        }
    }

    /**
     * An empty name gives "", so consecutive empty names count as one section.
     */
    private fun firstLetterOf(str: String): String {
        if (str.isEmpty()) return ""
        return str.substring(0, 1)
    }
    //endregion

    /**
     * 创建一个空的view
     */
    private fun createEmptyView(): View {
        return LayoutInflater.from(context).inflate(com.selveria.basic.R.layout.basic_view_empty_layout, countryRecyclerView,false)
    }

    private fun getHotList(): List<CountriesBean> {
        return hotList
    }

    /**
     * 添加数据集合
     */
    fun prependHotCountries(): ChooseRegionPop {
        // allCountries is snapshotted before the hot block is inserted, so search never lists hot
        // duplicates. hotCount then marks where the alphabetical part begins. A second call would
        // insert the hot block again and put the first copy into the search data.
        allCountries.clear()
        countries?.let { allCountries.addAll(it) }
        countries?.addAll(0, getHotList())
        hotCountriesAdded = true
        hotCount = getHotList().size
        return this
    }

}
