package com.selveria.componentchat.contants

/**
 * 录音状态
 */
object RecordState {
    //空闲状态
    const val idle: Int = 0

    //录制开始
    const val recording: Int = 1

    //录制取消
    const val stopped: Int = 2
}
