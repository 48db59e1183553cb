/*
 * Inflates view_header into this frame and reads the headerView styleable once, in init, to preset
 * the title, the subtitle, the back icon and the background. The public setters afterwards change
 * the same child views directly.
 */
package com.selveria.basic.ui.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.selveria.basic.R

/**
 * Title bar of a screen: a back button (which by default goes back in the activity), a title, an
 * optional text action on the right and a share icon. The headerView_* attributes preset them.
 */
class HeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val share: ImageView
    private val backImage: ImageView
    private val mainTitle: TextView
    private val subtitle: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_header, this, true)
        backImage = findViewById(R.id.view_header_image_back)
        mainTitle = findViewById(R.id.view_header_text_maintitle)
        subtitle = findViewById(R.id.view_header_text_subtitle)
        share = findViewById(R.id.iv_share)

        val a = context.obtainStyledAttributes(attrs, R.styleable.headerView)
        mainTitle.text = a.getString(R.styleable.headerView_main_title)
        val mainSize = a.getDimension(R.styleable.headerView_main_size, 0f)
        // A size of 0 or less keeps the layout's text size. getDimension already returns pixels,
        // hence COMPLEX_UNIT_PX.
        if (mainSize > 0) mainTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainSize)
        val subText = a.getString(R.styleable.headerView_sub_title)
        subtitle.text = subText
        // Without sub_show, the subtitle is visible exactly when sub_title has text. sub_show true
        // shows it even when it is empty.
        subtitle.visibility = if (a.getBoolean(R.styleable.headerView_sub_show, !subText.isNullOrEmpty())) View.VISIBLE else View.GONE
        val subSize = a.getDimension(R.styleable.headerView_sub_size, 0f)
        if (subSize > 0) subtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, subSize)
        // hasValue is checked so that only an explicit sub_title_color overrides the color from
        // the layout.
        if (a.hasValue(R.styleable.headerView_sub_title_color)) {
            subtitle.setTextColor(a.getColor(R.styleable.headerView_sub_title_color, 0))
        }
        a.getDrawable(R.styleable.headerView_sub_back_icon)?.let { backImage.setImageDrawable(it) }
        a.getDrawable(R.styleable.headerView_sub_backgroud)?.let { background = it }
        // The TypedArray must not be read after it is recycled, so this comes after the last
        // attribute read.
        a.recycle()

        // The default back action works only when the view's context is itself an Activity. With a
        // wrapped context the tap does nothing.
        backImage.setOnClickListener { (context as? Activity)?.onBackPressed() }
    }

    fun setMainTitle(title: CharSequence?) {
        mainTitle.text = title
    }

    /**
     * Sets the right-hand text action and shows it.
     */
    fun setSubtitleText(text: CharSequence?) {
        subtitle.text = text
        // Unlike the sub_show default in init, this shows the subtitle even for null or empty
        // text.
        subtitle.visibility = View.VISIBLE
    }

    fun setSubtitleOnClick(listener: View.OnClickListener) {
        subtitle.setOnClickListener(listener)
    }

    /**
     * Replaces the default back action.
     */
    fun setBackImageClickListener(listener: View.OnClickListener) {
        backImage.setOnClickListener(listener)
    }

    fun hideBack(hidden: Boolean) {
        backImage.visibility = if (hidden) View.GONE else View.VISIBLE
    }
}
