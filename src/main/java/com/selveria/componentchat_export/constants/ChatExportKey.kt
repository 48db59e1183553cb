/*
 * Holds string keys for the IM id, the token, the disabled uid list and the inner notification
 * switch. ChatManagerHolder reads the last two from SharedPreferences.
 */
package com.selveria.componentchat_export.constants

const val idKey = "im_wildfirechat_id"
const val tokenKey = "im_wildfirechat_token"
const val tokenDisableUidsKey = "im_wildfirechat_token_disable_uids"
const val innerNotificationKey = "inner_im_notification"
