/*
 * Lays out data-binding popup content beside an anchor view, to its left or right and vertically
 * centred on it. placeImplView only pins the content to the top-start corner. The real position
 * comes from onLayout, which runs after the base layout and moves the content using the anchor's
 * on-screen position and the builder's popupPosition and offsetX.
 */
package com.selveria.basic.ui.widget.xpop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A popup with data-binding content that opens beside the builder's atView, vertically centred on
 * it: on the popupPosition side, or without one on the side with more room; offsetX moves it
 * horizontally.
 */
public class HorizontalAttachPopupView<T extends ViewDataBinding> extends BasePopupView {
    protected T mBinding;

    public HorizontalAttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        mBinding = DataBindingUtil.bind(getImplView());
        super.initPopupContent();
    }

    @Override
    void placeImplView(FrameLayout.LayoutParams params) {
        params.gravity = Gravity.TOP | Gravity.START;
    }

    @Override
    void animateIn(View implView) {
        implView.setAlpha(0f);
        implView.animate().alpha(1f).setDuration(200).start();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The base pass measures and places children first; the manual layout below then replaces
        // the content's position using that measured size.
        super.onLayout(changed, left, top, right, bottom);
        View implView = getImplView();
        View anchor = popupInfo.atView;
        if (implView == null || anchor == null) {
            return;
        }
        int[] anchorOnScreen = new int[2];
        anchor.getLocationOnScreen(anchorOnScreen);
        int[] selfOnScreen = new int[2];
        getLocationOnScreen(selfOnScreen);
        // Both locations are screen coordinates, so subtracting this view's origin gives the
        // anchor's place in the coordinate space that layout uses.
        int anchorLeft = anchorOnScreen[0] - selfOnScreen[0];
        int anchorTop = anchorOnScreen[1] - selfOnScreen[1];
        int width = implView.getMeasuredWidth();
        int height = implView.getMeasuredHeight();
        // Without a set side, the space left of the anchor is compared with the space right of it.
        // In a popup 1080 wide, an anchor at x 700 that is 200 wide leaves 700 against 180, so the
        // content goes left.
        boolean toLeft = popupInfo.popupPosition == PopupPosition.Left
                || (popupInfo.popupPosition == null && anchorLeft > getWidth() - anchorLeft - anchor.getWidth());
        int x = (toLeft ? anchorLeft - width : anchorLeft + anchor.getWidth()) + popupInfo.offsetX;
        // Anchor top 500, anchor height 100 and content height 300 give y = 500 + (100 - 300) / 2
        // = 400, so taller content reaches above the anchor.
        int y = anchorTop + (anchor.getHeight() - height) / 2;
        implView.layout(x, y, x + width, y + height);
    }
}
