/*
 * A login-screen header that inflates its layout, then sets a background and a left icon from XML
 * attributes. Callers can attach a handler for taps on the left area. The one- and two-argument
 * constructors delegate to the three-argument one, where all of this setup runs.
 */
package com.selveria.componentuser.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.componentuser.R

class LoginHeaderView : ConstraintLayout {

    private var rootView: View? = null
    private var leftContainer: ConstraintLayout? = null
    private var leftIcon: ImageView? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.user_view_login_header, this, true)
        rootView = findViewById(R.id.root)
        leftContainer = findViewById(R.id.cl_left)
        leftIcon = findViewById(R.id.iv_left)
        // Passes defStyleAttr as the default style attribute, so a theme style can supply both
        // values.
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.LoginHeaderView, defStyleAttr, 0)
        // Yields 0 when the attribute is absent. setBackgroundResource(0) then removes the root's
        // background.
        val bgColor = typedArray.getResourceId(R.styleable.LoginHeaderView_headerBgColor, 0)
        // Falls back to the basic module's close icon when leftIcon is not set.
        val leftIconRes = typedArray.getResourceId(R.styleable.LoginHeaderView_leftIcon, com.selveria.basic.R.drawable.basic_icon_close)
        rootView?.setBackgroundResource(bgColor)
        leftIcon?.setImageResource(leftIconRes)
        typedArray.recycle()
    }

    /**
     * 左侧点击
     */
    fun setOnLeftMenuClickListener(listener: () -> Unit) {
        // The handler goes on the cl_left container rather than on the icon view, and the
        // throttled helper wraps it.
        leftContainer?.setThrottledClickListener {
            listener.invoke()
        }
    }
}
