package com.selveria.basic.ui.widget.xpop;

import android.content.Context;

public final class XPopupUtils {
    private XPopupUtils() {
    }

    /**
     * Height of the app's window in pixels.
     */
    public static int getWindowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
