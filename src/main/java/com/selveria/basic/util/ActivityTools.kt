/*
 * Plays a raw sound resource once and frees its player when playback completes.
 */
package com.selveria.basic.util

import android.content.Context
import android.media.MediaPlayer
import androidx.annotation.RawRes

object ActivityTools {

    /**
     * 播放一段提示音，播完释放
     */
    @JvmStatic
    fun playSound(context: Context?, @RawRes resId: Int) {
        // Both a null context and a null from MediaPlayer.create end the call here without sound.
        val player = context?.let { MediaPlayer.create(it, resId) } ?: return
        player.setOnCompletionListener { it.release() }
        player.start()
    }
}
