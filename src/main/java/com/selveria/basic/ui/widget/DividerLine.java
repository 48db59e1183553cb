/*
 * Draws a plain line as a View whose background is filled with one color, taken from the
 * line_color XML attribute or a default border color, and can be replaced from code later.
 */
package com.selveria.basic.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.selveria.basic.R;

/**
 * @description 分割线控件
 */
public class DividerLine extends View {

    public DividerLine(Context context) {
        this(context, null);
    }

    /**
     * res must be a color resource id, which is resolved through getResources().getColor, not an
     * ARGB color value.
     */
    public void setColor(int res){
        setBackgroundColor(getResources().getColor(res));
    }

    public DividerLine(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors chain here, so every instance reads line_color. Recycling the
     * TypedArray releases it once the color has been read.
     */
    public DividerLine(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DividerLine);
        int defColor = getResources().getColor(R.color.border_light_color);
        setBackgroundColor(typedArray.getColor(R.styleable.DividerLine_line_color, defColor));
        typedArray.recycle();
    }

}
