/*
 * Turns a touch view into a hold-to-record button for voice messages. attach installs this object
 * as the touch listener. A DOWN starts an AudioRecorder writing to a new file in the cache "audio"
 * folder and shows a full-screen popup. A MOVE switches between the recording hint and a
 * release-to-cancel hint, depending on whether the finger has left the button, and UP or CANCEL
 * either cancels or stops. A Handler tick every 100 ms refreshes the seconds shown and ends
 * recordings that pass 60 seconds; results go to OnRecordListener.
 */
package com.selveria.componentchat.ui.widget

import android.content.Context
import android.os.Handler
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.selveria.basic.util.ResUtils
import com.selveria.componentchat.R
import com.selveria.componentchat.im.audio.AudioRecorder
import java.io.File

/**
 * 会话语音输入。录制语音消息使用此输入。
 */
class ConversationAudioView(val context: Context) : View.OnTouchListener {
    var recordListener: OnRecordListener? = null
    private var touchView: View? = null
    private var anchorView: View? = null
    /**
     * Created on the first DOWN and cleared by each stop, so the next recording gets a new
     * recorder; a cancel keeps the existing one.
     */
    private var recorder: AudioRecorder? = null
    /**
     * Created together with the recorder on the thread that handles the touch. It drives the
     * duration ticks and the delayed closing of the too-short hint.
     */
    private var handler: Handler? = null
    private var audioFilePath: String? = null
    /**
     * Set at each start. It also works as a token, so a delayed dismissal left over from an
     * earlier too-short recording does nothing once a new recording has begun.
     */
    private var recordStartTime: Long = 0
    /**
     * True from DOWN until a stop, cancel or popup dismissal; MOVE and UP do nothing while it is
     * false.
     */
    private var recording = false
    /**
     * Set while the finger is outside the button, so releasing there cancels instead of sending.
     */
    private var cancelPending = false
    /**
     * Recordings longer than 60 000 ms time out, and recordings of 1 000 ms or less count as too
     * short.
     */
    private val maxDurationMs = 60_000
    private val minDurationMs = 1_000
    private var popupWindow: PopupWindow? = null
    private var durationView: TextView? = null
    private var hintView: TextView? = null
    private var recordingGroup: Group? = null
    private var tooShortGroup: Group? = null

    fun attach(anchor: View?, touch: View?) {
        anchorView = anchor
        touchView = touch
        // touch must not be null, because it is dereferenced with !!.
        touch!!.setOnTouchListener(this)
    }

    fun detach() {
        // An active recording is cancelled first, so the recorder stops and the popup closes.
        if (recording) cancelRecording()
        anchorView = null
        touchView = null
    }

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // After detach, events are ignored and false is returned.
        if (touchView == null) {
            return false
        }

        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Every DOWN starts a new recording; it does not check whether one is already
                // running.
                startRecording()
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // UP and CANCEL are handled alike: a pending cancel discards the recording,
                // otherwise stopRecording judges it by length.
                if (recording) {
                    if (cancelPending) {
                        cancelRecording()
                    } else {
                        stopRecording()
                    }
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (recording) {
                    // The position is tested again on every move, so dragging back inside restores
                    // the recording hint and clears the pending cancel.
                    val touchOutside = isTouchOutside(view!!, event!!)
                    if (touchOutside) {
                        showCancelHint()
                        cancelPending = true
                    } else {
                        showRecordingPopup()
                        cancelPending = false
                    }
                }
            }
        }
        // All events are consumed while a touch view is attached.
        return true
    }

    /**
     * Reports state 2 and closes the popup without calling onRecordSuccess.
     */
    private fun cancelRecording() {
        recorder?.stopRecord()
        recordListener?.onRecordStateChange(2)
        dismissPopup()
        cancelPending = false
        recording = false
    }

    private fun createAudioFilePath(): String? {
        val cacheDir = File(context.cacheDir, "audio")
        if (!cacheDir.exists()) {
            cacheDir.mkdir()
        }
        // The file is named after the current time in milliseconds, so each recording gets its own
        // file.
        return File(cacheDir, System.currentTimeMillis().toString() + ".mp4").getAbsolutePath()
    }

    private fun dismissPopup() {
        // Does nothing when no popup is shown, and in that case recording and cancelPending are
        // left untouched too.
        val popupWindow = popupWindow ?: return
        popupWindow.dismiss()
        // With these references dropped, the next showRecordingPopup inflates a new popup.
        this.popupWindow = null
        durationView = null
        hintView = null
        recordingGroup = null
        tooShortGroup = null
        // Clearing recording also ends the tick loop, because updateTimer returns once it is
        // false.
        recording = false
        cancelPending = false
    }

    // 手指移出按钮左右两侧或上方超过 40px 时视为移出
    private fun isTouchOutside(view: View, event: MotionEvent): Boolean {
        val loc = IntArray(2)
        view.getLocationOnScreen(loc)
        val x = event.rawX
        val y = event.rawY
        // Moving below the button does not count as outside. With the button top at y=1000, a raw
        // y of 955 is outside (below 960) but 970 is not.
        return x < loc[0] || x > loc[0] + view.width || y < loc[1] - 40
    }

    private fun showCancelHint() {
        // Before the popup exists, no hint is changed and no state is reported.
        if (popupWindow == null) return
        recordListener?.onRecordStateChange(1)
        hintView?.setText(ResUtils.getString(R.string.chat_audio_release_to_cancel))
        hintView?.background = ResUtils.getDrawable(R.drawable.chat_shape_error_24)
    }

    private fun showRecordingPopup() {
        // State 0 is reported on every call, including each MOVE that stays inside the button.
        recordListener?.onRecordStateChange(0)
        // Only the first call inflates and shows the popup; later calls reuse the views it found.
        if (popupWindow == null) {
            val root = View.inflate(context, R.layout.chat_conversation_audio_pop, null)
            popupWindow = PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            popupWindow!!.isFocusable = false
            popupWindow!!.isOutsideTouchable = false
            popupWindow!!.isTouchable = true
            durationView  = root.findViewById<TextView>(R.id.tv_duration)
            hintView = root.findViewById<TextView>(R.id.tv_bottom)
            recordingGroup = root.findViewById<Group>(R.id.group_audio_recording)
            tooShortGroup = root.findViewById<Group>(R.id.group_audio_too_short)
            // Centred in the window of anchorView, so attach must have been given an anchor.
            popupWindow!!.showAtLocation(anchorView, Gravity.CENTER, 0, 0)
        }
        recordingGroup?.visibility = View.VISIBLE
        tooShortGroup?.visibility = View.GONE
        hintView?.setText(ResUtils.getString(R.string.chat_audio_slide_to_cancel))
        hintView?.background = null
    }

    private fun updateDuration(sec: Int) {
        recordingGroup?.visibility = View.VISIBLE
        tooShortGroup?.visibility = View.GONE
        // Seconds are padded to two digits after "00:"; for example, 7 gives 00:07 and 42 gives
        // 00:42.
        if (sec < 10) {
            durationView?.text = "00:0${sec}"
        } else {
            durationView?.text = "00:${sec}"
        }
    }

    private fun showTooShortHint() {
        recordingGroup?.visibility = View.GONE
        tooShortGroup?.visibility = View.VISIBLE
    }

    private fun startRecording() {
        recording = true
        // The else branch covers a restart after a cancel, when the recorder and handler are kept.
        if (recorder == null) {
            recorder = AudioRecorder(context)
            handler = Handler()
        } else {
            handler?.removeCallbacks { dismissPopup() }
        }
        audioFilePath = createAudioFilePath()
        recorder!!.startRecord(audioFilePath)
        recordStartTime = System.currentTimeMillis()
        showRecordingPopup()
        // Starts the 100 ms tick loop that refreshes the duration and checks for timeout.
        updateTimer()
    }

    private fun stopRecording() {
        if (!recording) return
        recorder?.stopRecord()
        recordListener?.onRecordStateChange(2)

        // Without a listener, no length check runs and the popup simply closes.
        if (recordListener != null) {
            val duration = System.currentTimeMillis() - recordStartTime
            // Duration is measured from DOWN to UP. For example, 2 500 ms passes and is reported
            // as 2 seconds, while exactly 1 000 ms shows the too-short hint.
            if (duration > minDurationMs) {
                recordListener?.onRecordSuccess(audioFilePath, (duration / 1_000).toInt())
                dismissPopup()
            } else {
                showTooShortHint()
                // The start time captured here lets the delayed dismissal skip itself if a new
                // recording starts within that second.
                val startTime = recordStartTime
                handler!!.postDelayed({ if (recordStartTime == startTime) dismissPopup() }, 1_000)
            }
        } else {
            dismissPopup()
        }
        cancelPending = false
        recording = false
        // Both references are cleared so the next DOWN creates new ones; the dismissal already
        // posted still runs on the old handler.
        recorder = null
        handler = null
    }

    private fun updateTimer() {
        if (!recording) return

        val now = System.currentTimeMillis()
        // The limit is checked once per tick, so a timeout is detected up to about 100 ms after
        // the 60-second mark.
        if (now - recordStartTime > maxDurationMs) {
            recordListener?.onRecordTimeOut(audioFilePath)
            // dismissPopup has already cleared recording, so cancelRecording only stops the
            // recorder and reports state 2.
            dismissPopup()
            cancelRecording()
        } else {
            updateDuration(((now - recordStartTime) / 1_000).toInt())
            handler!!.postDelayed({ updateTimer() }, 100)
        }
    }

    /**
     * onRecordStateChange receives 0 while recording, 1 when a release will cancel and 2 when
     * recording ends by stop or cancel; onRecordSuccess receives whole seconds.
     */
    interface OnRecordListener {
        fun onRecordStateChange(state: Int)

        fun onRecordSuccess(path: String?, duration: Int)

        fun onRecordTimeOut(path: String?)
    }
}
