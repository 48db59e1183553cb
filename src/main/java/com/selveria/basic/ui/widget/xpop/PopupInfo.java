/*
 * Holds one popup's settings, filled in by XPopup.Builder and attached by asCustom; the boolean
 * defaults apply when the builder leaves a setting untouched, and unset references stay null.
 */
package com.selveria.basic.ui.widget.xpop;

import android.view.View;

/**
 * The settings an {@link XPopup.Builder} hands to its popup.
 */
class PopupInfo {
    boolean dismissOnTouchOutside = true;
    boolean dismissOnDownOutside = false;
    boolean dismissWithoutInterceptEvent = false;
    boolean dismissOnBackPressed = true;
    boolean moveUpToKeyboard = true;
    boolean autoOpenSoftInput = false;
    boolean hasShadowBg = true;
    View atView;
    PopupPosition popupPosition;
    PopupAnimation popupAnimation;
    int offsetX;
    SimpleCallback popupCallback;
}
