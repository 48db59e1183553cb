/*
 * Builds a settings row for a drawer: a FrameLayout that inflates a bound layout into itself and
 * fills its title, subtitle, icon and right arrow from XML attributes once, in the constructor.
 * Afterwards setTitle, setSubTitle and showDot change the same bound views through mBinding.
 */
package com.selveria.basic.ui.widget.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.selveria.basic.R
import com.selveria.basic.databinding.DrawerSettingItemNewViewBinding
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.util.ResUtils

class DrawerSettingItemNewView : FrameLayout {

    /**
     * Assigned in the constructor; every later use goes through safe calls, so a null binding just
     * skips the update.
     */
    var mBinding: DrawerSettingItemNewViewBinding? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The one- and two-argument constructors delegate here with null attrs and style 0, so all
     * setup runs in this body.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        // attachToRoot is true, so the inflated layout becomes this FrameLayout's child.
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.drawer_setting_item_new_view,
            this,
            true
        )
        background = ResUtils.getDrawable(R.drawable.layerlist_bg_selectable)
        val typeArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.DrawerSettingItemNewView,
            defStyleAttr,
            0
        )

        // getString gives the literal text or the resolved text of a string reference; a missing
        // attribute gives null, which becomes an empty title.
        var title: String = if (typeArray.getString(R.styleable.DrawerSettingItemNewView_dsinv_title) != null) {
            typeArray.getString(R.styleable.DrawerSettingItemNewView_dsinv_title)!!
        } else {
            ""
        }
        // A reference gives a nonzero id that is resolved again through ResUtils and wins when
        // non-empty; a literal string gives id 0 and keeps the value above.
        val titleId = typeArray.getResourceId(R.styleable.DrawerSettingItemNewView_dsinv_title, 0)
        if (titleId != 0 && ResUtils.getString(titleId).isNotEmpty()) {
            title = ResUtils.getString(titleId)
        }

        var subTitle: String =
            if (typeArray.getString(R.styleable.DrawerSettingItemNewView_dsinv_sub_title) != null) {
                typeArray.getString(R.styleable.DrawerSettingItemNewView_dsinv_sub_title)!!
            } else {
                ""
            }
        val subTitleId =
            typeArray.getResourceId(R.styleable.DrawerSettingItemNewView_dsinv_sub_title, 0)
        if (subTitleId != 0 && ResUtils.getString(subTitleId).isNotEmpty()) {
            subTitle = ResUtils.getString(subTitleId)
        }

        // Falls back to -1 when no drawable is given; the arrow defaults to shown unless XML sets
        // it false.
        val image: Int = typeArray.getResourceId(R.styleable.DrawerSettingItemNewView_dsinv_image, -1)
        val showRightArrow: Boolean =
            typeArray.getBoolean(R.styleable.DrawerSettingItemNewView_dsinv_show_right_arrow, true)
        mBinding?.tvTitle?.text = title
        mBinding?.tvSubTitle?.text = subTitle
        mBinding?.ivIcon?.setImageResource(image)
        mBinding?.ivRightArrow?.setVisibleOrGone(showRightArrow)
        // Recycled only after every attribute has been read; the TypedArray must not be used after
        // this.
        typeArray.recycle()
    }

    fun setSubTitle(sub: CharSequence) {
        mBinding?.tvSubTitle?.text = sub
    }

    fun setTitle(title: CharSequence?) {
        mBinding?.tvTitle?.text = title
    }

    /**
     * Calling showDot() with no argument shows the red dot; showDot(false) switches it through
     * setVisibleOrGone.
     */
    fun showDot(isShow: Boolean = true) {
        mBinding?.redDot?.let {
            it.setVisibleOrGone(isShow)
        }
    }
}
