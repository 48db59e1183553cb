package com.selveria.basic.ui.widget.xpop;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A centered popup whose content layout is a data-binding layout, reachable through mBinding from
 * initPopupContent on.
 */
public class CenterPopupBindingView<T extends ViewDataBinding> extends CenterPopupView {
    protected T mBinding;

    public CenterPopupBindingView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        mBinding = DataBindingUtil.bind(getImplView());
        super.initPopupContent();
    }
}
