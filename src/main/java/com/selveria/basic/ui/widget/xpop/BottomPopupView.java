/*
 * Places popup content at the bottom centre of its container and slides it up into view; the two
 * overrides supply BasePopupView's layout parameters and entrance animation.
 */
package com.selveria.basic.ui.widget.xpop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * A popup whose content sits at the bottom of the screen and slides up.
 */
public class BottomPopupView extends BasePopupView {

    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    void placeImplView(FrameLayout.LayoutParams params) {
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }

    @Override
    void animateIn(View implView) {
        // Starting one full screen height down puts the content off screen whatever its own
        // height, so it always enters from below.
        implView.setTranslationY(getResources().getDisplayMetrics().heightPixels);
        implView.animate().translationY(0f).setDuration(250).start();
    }
}
