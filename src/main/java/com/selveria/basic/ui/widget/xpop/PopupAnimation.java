package com.selveria.basic.ui.widget.xpop;

/**
 * How a popup's content comes in.
 */
public enum PopupAnimation {
    TranslateFromBottom
}
