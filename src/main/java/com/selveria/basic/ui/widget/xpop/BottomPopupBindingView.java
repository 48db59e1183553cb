package com.selveria.basic.ui.widget.xpop;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A bottom popup whose content layout is a data-binding layout, reachable through mBinding from
 * initPopupContent on.
 */
public class BottomPopupBindingView<T extends ViewDataBinding> extends BottomPopupView {
    protected T mBinding;

    public BottomPopupBindingView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        mBinding = DataBindingUtil.bind(getImplView());
        super.initPopupContent();
    }
}
