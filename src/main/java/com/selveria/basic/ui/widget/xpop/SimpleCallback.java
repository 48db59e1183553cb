package com.selveria.basic.ui.widget.xpop;

/**
 * Hooks around a popup's showing; override the ones needed.
 */
public class SimpleCallback {
    /**
     * Runs on every show, before the popup appears, so a reused popup can be rebound here.
     */
    public void beforeShow() {
    }

    public void onDismiss() {
    }
}
