/*
 * A SwipeRefreshLayout that passes each disallow-intercept request only to its parent and skips
 * the superclass handling, so a child's request does not turn off this layout's own interception
 * of gestures.
 */
package com.selveria.componenttrade.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SwipeRefreshLayoutFix extends SwipeRefreshLayout {
    public SwipeRefreshLayoutFix(@NonNull Context context) {
        this(context,null);
    }

    public SwipeRefreshLayoutFix(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean b) {
        getParent().requestDisallowInterceptTouchEvent(b);
    }


}
