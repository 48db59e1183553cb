/*
 * Wraps a chat library Message with per-item UI state: playing, focus, checked and downloading
 * flags, plus a progress value.
 */
package com.selveria.componentchat.bean.datamodel;

import cn.wildfirechat.message.Message;

public class UiMessageDataModel {
    public Message message;
    public boolean isPlaying;
    public boolean isFocus;
    public boolean isChecked;
    public boolean isDownloading;
    public int progress;

    public UiMessageDataModel(Message message) {
        this.message = message;
    }
}
