package com.selveria.basic.ui.widget.xpop;

/**
 * Confirm action of a centered dialog; the popup is handed over so the listener can close it.
 */
public interface OnConfirmListener {
    void onConfirm(CenterPopupView popupView);
}
