/*
 * Pairs a tab title and its fragment with a pager title view built on first use. The view's only
 * content is a centered single-line TextView showing the title.
 */
package com.selveria.componentsocial.bean.datamodel

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.selveria.basic.util.ResUtils
import com.solvator.widget.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class SocialMainTabDataModel(val context: Context, var title: String, val fragment: Fragment) {

    /**
     * Null until pagerTitleView is first read, since the lazy block is what creates and assigns
     * it.
     */
    var titleText: TextView? = null

    val pagerTitleView: CommonPagerTitleView by lazy {
        val commonPagerTitleView = CommonPagerTitleView(context)

        commonPagerTitleView.also {
            titleText = TextView(commonPagerTitleView.context)
            // Wraps width and fills height, so each tab is as wide as its text plus the x20
            // padding on both sides.
            val wrapParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            titleText?.setPadding(
                ResUtils.getDimension(R.dimen.x20).toInt(), 0,
                ResUtils.getDimension(R.dimen.x20).toInt(), 0
            )
            titleText?.gravity = Gravity.CENTER
            titleText?.layoutParams = wrapParams
            titleText?.isSingleLine = true
            titleText?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            // The title is copied once; changing title afterwards does not update the shown text
            // unless titleText is set again.
            titleText?.text = title
            it.setContentView(titleText)
        }

        return@lazy commonPagerTitleView
    }
}
