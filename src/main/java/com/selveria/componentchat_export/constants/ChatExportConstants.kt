/*
 * Holds key prefixes and the list of message type codes: 0 to 11, 80, 100, and six custom codes
 * taken from CustomMessage.
 */
package com.selveria.componentchat_export.constants

const val uidPrefix = "uid_"
const val wfcImTagPrefix = "wfc_im_tag_"
const val feedOrderTagPrefix = "feed_order_tag_"

val messageTypeCodes = intArrayOf(
    0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 80, 100,
    CustomMessage.typeCode1042, CustomMessage.typeCode1031, CustomMessage.typeCode1003,
    CustomMessage.typeCode1002, CustomMessage.typeCode1011, CustomMessage.typeCode1012
)
