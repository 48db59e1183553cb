package com.selveria.basic.ui.widget.xpop;

/**
 * Which side of its anchor an attached popup opens on.
 */
public enum PopupPosition {
    Left, Right
}
