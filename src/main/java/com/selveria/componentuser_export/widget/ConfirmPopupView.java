/*
 * Builds a centered confirm/cancel popup. Callers chain setters that only store the title,
 * content, button texts, colors, typeface, layout id and listener. initPopupContent later copies
 * those fields onto the four TextViews found in the inflated layout. Because the views are touched
 * only there, setter calls made after the content is initialized do not change what is shown. Taps
 * go through onClick: cancel dismisses the popup, while confirm only calls the listener, which
 * must dismiss the popup itself if it should close.
 */
package com.selveria.componentuser_export.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selveria.basic.R;
import com.selveria.basic.ui.widget.xpop.CenterPopupView;
import com.selveria.basic.ui.widget.xpop.OnConfirmListener;
import com.selveria.basic.util.ResUtils;

public class ConfirmPopupView extends CenterPopupView implements View.OnClickListener {

    TextView cancelButton, confirmButton;
    TextView titleView, contentView;
    String title, cancelText, confirmText;
    CharSequence content;
    OnConfirmListener confirmListener;
    /**
     * These hold resolved color ints, not R.color ids, because they go straight to
     * TextView.setTextColor.
     */
    int cancelTextColor;
    int confirmTextColor;
    boolean hideCancelButton = false;//是否隐藏取消按钮，默认不隐藏
    Typeface typeface;

    /**
     * When this is 0, getImplLayoutId falls back to the bundled layout. A custom layout must still
     * contain TextViews with the ids tv_title, tv_content, tv_cancel and tv_confirm.
     */
    public ConfirmPopupView setBindLayoutId(int bindLayoutId) {
        this.bindLayoutId = bindLayoutId;
        return this;
    }

    //如果只有一个按钮，要隐藏取消按钮
    public ConfirmPopupView hideCancelButton() {
        hideCancelButton = true;
        return this;
    }

    public ConfirmPopupView(@NonNull Context context) {
        super(context);

        // Both buttons start with the same color until the color setters replace it.
        cancelTextColor = ResUtils.getColor(R.color.secondary_text_color);// 取消按钮文字颜色
        confirmTextColor = ResUtils.getColor(R.color.secondary_text_color);// 确定按钮文字颜色
        hideCancelButton = false;//是否隐藏取消按钮

        typeface = Typeface.DEFAULT;//默认字体
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId == 0 ? com.selveria.componentuser_export.R.layout.user_export_custom_confirm_cancel_dialog : bindLayoutId;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // If a lookup finds nothing, it returns null, so a layout missing tv_cancel or tv_confirm
        // makes the setOnClickListener calls below throw.
        titleView = findViewById(com.selveria.componentuser_export.R.id.tv_title);
        contentView = findViewById(com.selveria.componentuser_export.R.id.tv_content);
        cancelButton = findViewById(com.selveria.componentuser_export.R.id.tv_cancel);
        confirmButton = findViewById(com.selveria.componentuser_export.R.id.tv_confirm);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        // A null or empty title hides its view instead of leaving a blank row. Content is handled
        // the same way and, as a CharSequence, may carry styled spans.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        } else {
            titleView.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        } else {
            contentView.setVisibility(GONE);
        }

        // Empty texts keep whatever text the layout itself defines.
        if (!TextUtils.isEmpty(cancelText)) cancelButton.setText(cancelText);
        if (!TextUtils.isEmpty(confirmText)) confirmButton.setText(confirmText);

        cancelButton.setTextColor(cancelTextColor);
        confirmButton.setTextColor(confirmTextColor);

        // Only the confirm button takes the stored typeface; the cancel button keeps its layout
        // font.
        confirmButton.setTypeface(typeface);

        if (hideCancelButton) cancelButton.setVisibility(GONE);

    }

    //“取消”按钮文字颜色
    public ConfirmPopupView setCancelTextColor(int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
        return this;
    }

    //“确定”按钮文字颜色
    public ConfirmPopupView setConfirmTextColor(int confirmTextColor) {
        this.confirmTextColor = confirmTextColor;
        return this;
    }

    //用来设置“确定”按钮字体
    public ConfirmPopupView setTypeface(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

    public ConfirmPopupView setTitleAndContent(String title, CharSequence content) {
        this.title = title;
        this.content = content;
        return this;
    }

    public ConfirmPopupView setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    /**
     * The string resource is resolved right away through ResUtils, so the text is fixed at call
     * time; the int overload of setTitleAndContent works the same way.
     */
    public ConfirmPopupView setCancelText(int resId) {
        this.cancelText = ResUtils.getString(resId);
        return this;
    }

    public ConfirmPopupView setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmPopupView setConfirmText(int resId) {
        this.confirmText = ResUtils.getString(resId);
        return this;
    }

    public ConfirmPopupView setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public ConfirmPopupView setTitleAndContent(int resTitle, int resContent) {
        this.title = ResUtils.getString(resTitle);
        this.content = ResUtils.getString(resContent);
        return this;
    }

    @Override
    public void onClick(View v) {
        if (v == cancelButton) {
            dismiss();
        } else if (v == confirmButton) {
            // With no listener set, a tap on confirm does nothing.
            if (confirmListener != null) confirmListener.onConfirm(this);
        }
    }

}
