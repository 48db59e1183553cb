package com.selveria.componentchat.im.audio

import android.content.Context
import android.media.MediaRecorder
import android.os.Build

/**
 * 录音：AAC 编码写入给定路径的 mp4 文件
 */
class AudioRecorder(private val context: Context) {
    private var recorder: MediaRecorder? = null

    /**
     * A recording still running is stopped first. A failure to start leaves no recorder behind.
     */
    fun startRecord(path: String?) {
        stopRecord()
        if (path.isNullOrBlank()) return
        val mediaRecorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) MediaRecorder(context) else MediaRecorder()
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            mediaRecorder.setOutputFile(path)
            mediaRecorder.prepare()
            mediaRecorder.start()
            recorder = mediaRecorder
        } catch (e: Exception) {
            e.printStackTrace()
            mediaRecorder.release()
        }
    }

    fun stopRecord() {
        val mediaRecorder = recorder ?: return
        recorder = null
        try {
            mediaRecorder.stop()
        } catch (e: Exception) {
            // Stopping right after starting throws; the file is then unusable and is not sent.
            e.printStackTrace()
        } finally {
            mediaRecorder.release()
        }
    }
}
