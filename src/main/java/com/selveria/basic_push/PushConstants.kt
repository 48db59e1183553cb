/*
 * User-visible name of the notification channel created in showNotification.
 */
package com.selveria.basic_push

const val CHANNEL_NAME = "DC push"
