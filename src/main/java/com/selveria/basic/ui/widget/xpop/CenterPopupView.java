package com.selveria.basic.ui.widget.xpop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * A popup whose content sits in the middle of the screen and fades in. Unless getMaxWidth is
 * overridden, the content is at most 80% of the screen width.
 */
public class CenterPopupView extends BasePopupView {
    /**
     * A layout a subclass may use in place of its default one; 0 means none.
     */
    protected int bindLayoutId;

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected int getMaxWidth() {
        return (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
    }

    @Override
    void placeImplView(FrameLayout.LayoutParams params) {
        params.gravity = Gravity.CENTER;
    }

    @Override
    void animateIn(View implView) {
        implView.setAlpha(0f);
        implView.animate().alpha(1f).setDuration(200).start();
    }
}
