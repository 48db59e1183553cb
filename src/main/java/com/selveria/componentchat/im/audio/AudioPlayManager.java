/*
 * Holds one shared MediaPlayer together with the callback of whoever started it. Starting a new
 * file first stops the current one. Completion, a player error, a setup exception and an explicit
 * stop all go through stop, which releases the player and runs the saved callback at most once.
 */
package com.selveria.componentchat.im.audio;

import android.media.MediaPlayer;

/**
 * 语音消息播放：同一时间只播放一条，开始新的播放会停止上一条
 */
public class AudioPlayManager {
    private static final AudioPlayManager instance = new AudioPlayManager();

    private MediaPlayer mediaPlayer;
    private Runnable onStop;

    private AudioPlayManager() {
    }

    public static AudioPlayManager getInstance() {
        return instance;
    }

    /**
     * Plays the file; onStop runs once when it ends, fails or is stopped.
     */
    public void startPlay(String path, Runnable onStop) {
        stop();
        this.onStop = onStop;
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        try {
            player.setDataSource(path);
            player.setOnCompletionListener(mp -> stop());
            player.setOnErrorListener((mp, what, extra) -> {
                stop();
                return true;
            });
            player.prepare();
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
            stop();
        }
    }

    public void stop() {
        MediaPlayer player = mediaPlayer;
        // Both fields are cleared before the release and the callback, so a callback that starts
        // new playback keeps it, and a second stop finds nothing to do.
        Runnable callback = onStop;
        mediaPlayer = null;
        onStop = null;
        if (player != null) {
            try {
                player.stop();
            } catch (Exception ignored) {
                // not started yet
            }
            player.release();
        }
        if (callback != null) {
            callback.run();
        }
    }
}
