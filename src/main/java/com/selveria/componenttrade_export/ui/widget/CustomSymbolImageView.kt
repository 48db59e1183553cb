/*
 * Compound ConstraintLayout that shows symbol images in one or two circles, or a one-letter title
 * when the image modes do not apply. Every constructor inflates the data-binding layout into this
 * view. setSymbols then picks which children are visible from the list size and loads images into
 * them. updateSizes resizes the circles separately. All child access goes through the nullable
 * binding.
 */
package com.selveria.componenttrade_export.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.selveria.basic.expand.loadImage
import com.selveria.componenttrade_export.R
import com.selveria.componenttrade_export.databinding.TradeExportLayoutCustomSymbolImageviewBinding

class CustomSymbolImageView : ConstraintLayout {
    var binding: TradeExportLayoutCustomSymbolImageviewBinding? = null

    /**
     * The shorter constructors pass null attributes and a zero default style to the three-argument
     * one, so the layout is inflated on every construction path.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.trade_export_layout_custom_symbol_imageview, this, true)
    }

    fun updateSizes(firstSize: Int, secondSize: Int, margin: Int) {
        // firstSize applies to thirdCircleImage and imageView, and secondSize applies to
        // secondCircleImage and circleImage. Each LayoutParams is assigned back after editing
        // because setLayoutParams requests a new layout pass.
        val thirdCircleParams = binding?.thirdCircleImage?.layoutParams as? LayoutParams
        thirdCircleParams?.height = firstSize
        thirdCircleParams?.width = firstSize
        binding?.thirdCircleImage?.layoutParams = thirdCircleParams

        val firstCircleParams = binding?.imageView?.layoutParams as? LayoutParams
        firstCircleParams?.height = firstSize
        firstCircleParams?.width = firstSize
        binding?.imageView?.layoutParams = firstCircleParams

        val secondCircleParams = binding?.secondCircleImage?.layoutParams as? LayoutParams
        secondCircleParams?.height = secondSize
        secondCircleParams?.width = secondSize
        binding?.secondCircleImage?.layoutParams = secondCircleParams

        val circleImageParams = binding?.circleImage?.layoutParams as? LayoutParams
        circleImageParams?.height = secondSize
        circleImageParams?.width = secondSize
        // Only the left and top margins take the value; the right and bottom margins are set to 0.
        circleImageParams?.setMargins(margin, margin, 0, 0)
        binding?.circleImage?.layoutParams = circleImageParams
    }

    fun setSymbols(symbols: List<String>?,title: String? = "", borderWidth: Int = 2){
        // A null list, an empty list and lists of three or more all fall into the else branch.
        // Hidden views use INVISIBLE rather than GONE, so they keep their space in the layout.
        when (symbols?.size) {
            1 -> {
                binding?.thirdCircleImage?.visibility = View.VISIBLE
                binding?.firstGroup?.visibility = View.INVISIBLE
                binding?.secondGroup?.visibility = View.INVISIBLE

                binding?.thirdCircleImage?.setBorderWidth(borderWidth)
                binding?.thirdCircleImage?.loadImage(
                    symbols[0],
                    context,
                    R.drawable.trade_export_shape_circle_placeholder
                )
            }

            // With two symbols, the first goes to secondCircleImage and the second to circleImage,
            // both with the same border width.
            2 -> {
                binding?.firstGroup?.visibility = View.INVISIBLE
                binding?.secondGroup?.visibility = View.VISIBLE
                binding?.thirdCircleImage?.visibility = View.INVISIBLE
                binding?.secondCircleImage?.setBorderWidth(borderWidth) // 边框
                binding?.circleImage?.setBorderWidth(borderWidth)
                binding?.secondCircleImage?.loadImage(
                    symbols[0],
                    context,
                    R.drawable.trade_export_shape_circle_placeholder
                )
                binding?.circleImage?.loadImage(
                    symbols[1],
                    context,
                    R.drawable.trade_export_shape_circle_placeholder
                )
            }

            else -> {
                binding?.thirdCircleImage?.visibility = View.INVISIBLE
                binding?.firstGroup?.visibility = View.VISIBLE
                binding?.secondGroup?.visibility = View.INVISIBLE

                // Only the first character of title is shown, and nothing for a null or empty
                // title. Since title defaults to empty, callers that omit it get blank text.
                binding?.titleText?.text = if(title.isNullOrEmpty()) "" else title.substring(0, 1)
            }
        }
    }
}
