package com.selveria.componenttrade_export.kchart;

import android.content.Context;

import androidx.annotation.NonNull;

import com.selveria.basic.ui.widget.xpop.CenterPopupBindingView;
import com.selveria.componenttrade_export.R;
import com.selveria.componenttrade_export.databinding.TradeExportLayoutKchartDrawtextPopBinding;

/**
 * 画线工具：输入文字的弹窗。Confirm hands the typed text to the listener's onShow and closes the
 * popup; every close, confirmed or not, ends with onDismiss.
 */
public class KChartDrawTextPopupView extends CenterPopupBindingView<TradeExportLayoutKchartDrawtextPopBinding> {

    private String content = "";
    private OnShowListener onShowListener;

    public KChartDrawTextPopupView(@NonNull Context context) {
        super(context);
    }

    /**
     * Text the input starts with (the text of the marker being edited); set before show().
     */
    public KChartDrawTextPopupView setContent(String content) {
        this.content = content == null ? "" : content;
        return this;
    }

    public KChartDrawTextPopupView setOnShowListener(OnShowListener onShowListener) {
        this.onShowListener = onShowListener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.trade_export_layout_kchart_drawtext_pop;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        mBinding.etContent.setText(content);
        mBinding.etContent.setSelection(content.length());
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
        mBinding.tvConfirm.setOnClickListener(v -> {
            if (onShowListener != null) {
                onShowListener.onShow(mBinding.etContent.getText().toString().trim());
            }
            dismiss();
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (onShowListener != null) {
            onShowListener.onDismiss();
        }
    }

    public interface OnShowListener {
        /**
         * The text confirmed by the user (may be empty).
         */
        void onShow(String editText);

        void onDismiss();
    }
}
