package com.solvator.widget.dialog;

import android.content.Context;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

/**
 * Message dialog of the widget library: a title-less text dialog with action buttons, built on
 * QMUI's message dialog (setMessage, setCancelable, addAction, create).
 */
public class MessageDialogBuilder extends QMUIDialog.MessageDialogBuilder {

    public MessageDialogBuilder(Context context) {
        super(context);
    }
}
