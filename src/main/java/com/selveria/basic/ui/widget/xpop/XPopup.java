package com.selveria.basic.ui.widget.xpop;

import android.content.Context;
import android.view.View;

/**
 * Entry point of the app's popups: a Builder collects the settings and hands them to a popup.
 */
public final class XPopup {
    private XPopup() {
    }

    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();

        /**
         * The context is the popup's own; it is kept here only for the callers' form.
         */
        public Builder(Context context) {
        }

        public Builder dismissOnTouchOutside(boolean dismissOnTouchOutside) {
            popupInfo.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        /**
         * Closes the popup as soon as a finger goes down outside it, instead of on the click.
         */
        public Builder dismissOnDownOutside(boolean dismissOnDownOutside) {
            popupInfo.dismissOnDownOutside = dismissOnDownOutside;
            return this;
        }

        /**
         * When true, the outside touch that closes the popup also reaches the screen below.
         */
        public Builder dismissWithoutInterceptEvent(boolean dismissWithoutInterceptEvent) {
            popupInfo.dismissWithoutInterceptEvent = dismissWithoutInterceptEvent;
            return this;
        }

        public Builder dismissOnBackPressed(boolean dismissOnBackPressed) {
            popupInfo.dismissOnBackPressed = dismissOnBackPressed;
            return this;
        }

        /**
         * True lets the window shrink above the soft keyboard; false leaves it where it is.
         */
        public Builder moveUpToKeyboard(boolean moveUpToKeyboard) {
            popupInfo.moveUpToKeyboard = moveUpToKeyboard;
            return this;
        }

        /**
         * Focuses the popup's first input field and opens the keyboard when the popup shows.
         */
        public Builder autoOpenSoftInput(boolean autoOpenSoftInput) {
            popupInfo.autoOpenSoftInput = autoOpenSoftInput;
            return this;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            popupInfo.hasShadowBg = hasShadowBg;
            return this;
        }

        /**
         * The view an attached popup opens next to.
         */
        public Builder atView(View atView) {
            popupInfo.atView = atView;
            return this;
        }

        public Builder popupPosition(PopupPosition popupPosition) {
            popupInfo.popupPosition = popupPosition;
            return this;
        }

        public Builder popupAnimation(PopupAnimation popupAnimation) {
            popupInfo.popupAnimation = popupAnimation;
            return this;
        }

        public Builder offsetX(int offsetX) {
            popupInfo.offsetX = offsetX;
            return this;
        }

        public Builder setPopupCallback(SimpleCallback callback) {
            popupInfo.popupCallback = callback;
            return this;
        }

        /**
         * Gives the settings to the popup, which replaces any it had; show() then opens it.
         */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }
    }
}
