/*
 * Defines two string keys for showing the home bottom welcome-user element.
 */
package com.selveria.componenthome.constants

const val SHOW_WELCOME_USER_KEY = "SHOW_home_bottom_welcome_user"

const val IS_SHOW_WELCOME_USER_KEY = "is_show_home_bottom_welcome_user"
