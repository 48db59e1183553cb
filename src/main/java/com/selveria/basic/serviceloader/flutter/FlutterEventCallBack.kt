package com.selveria.basic.serviceloader.flutter

/**
 * Receives an event that a Flutter page sends under a key.
 */
interface FlutterEventCallBack {
    fun onEvent(key: String, arguments: Map<String, Any>)
}
