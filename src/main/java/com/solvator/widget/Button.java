/*
 * Styles every instance identically whichever constructor is used, because each of the three
 * constructors calls initStyle after super. The style is an orange drawable background, text
 * colours from a state list, x30 text size in pixels, centred and mixed-case text, and no
 * state-list animator.
 */
package com.solvator.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatButton;

public class Button extends AppCompatButton {

    /**
     * The lint suppression is needed because the text colour state list is loaded through a
     * drawable resource id.
     */
    @SuppressLint("ResourceType")
    private void initStyle() {
        setBackground(getResources().getDrawable(R.drawable.widget_button_orange));
        setTextColor(getResources().getColorStateList(R.drawable.widget_button_textcolor));
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.x30));
        setGravity(Gravity.CENTER);
        setAllCaps(false);
        // A null animator removes the platform's default press and elevation animation, so only
        // the background drawable shows state.
        setStateListAnimator(null);
    }

    public Button(Context context) {
        super(context);
        initStyle();
    }

    public Button(Context context, AttributeSet attrs) {
        super(context, attrs);
        initStyle();
    }

    public Button(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initStyle();
    }
}
