/*
 * Defines three string key constants for the user export package.
 */
package com.selveria.componentuser_export.bean.constants

const val SETTING_KEY = "setting"
const val QUICK_POSITION_KEY = "quick_position"
const val IS_OPEN_SOUND_KEY = "is_open_sound"
