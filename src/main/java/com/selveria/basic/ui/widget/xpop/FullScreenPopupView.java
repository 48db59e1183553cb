/*
 * Shows a data-binding popup stretched over its whole container. initPopupContent binds the
 * content view to mBinding before the base setup runs. placeImplView makes the content match its
 * parent in both directions. animateIn slides the content up only when the builder chose
 * PopupAnimation.TranslateFromBottom.
 */
package com.selveria.basic.ui.widget.xpop;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A popup whose data-binding content fills the screen; it slides up when the builder asks for
 * PopupAnimation.TranslateFromBottom and otherwise just appears.
 */
public class FullScreenPopupView<T extends ViewDataBinding> extends BasePopupView {
    protected T mBinding;

    public FullScreenPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        mBinding = DataBindingUtil.bind(getImplView());
        super.initPopupContent();
    }

    @Override
    void placeImplView(FrameLayout.LayoutParams params) {
        params.width = FrameLayout.LayoutParams.MATCH_PARENT;
        params.height = FrameLayout.LayoutParams.MATCH_PARENT;
    }

    @Override
    void animateIn(View implView) {
        // With any other animation, or none set, the content is shown at its final place with no
        // transition.
        if (popupInfo.popupAnimation == PopupAnimation.TranslateFromBottom) {
            implView.setTranslationY(getResources().getDisplayMetrics().heightPixels);
            implView.animate().translationY(0f).setDuration(250).start();
        }
    }
}
