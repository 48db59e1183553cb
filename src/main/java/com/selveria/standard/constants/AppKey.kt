/*
 * String keys for stored first-install, last app update time and af event flag values.
 */
package com.selveria.standard.constants

const val firstInstallKey = "is_first_install"
const val lastAppUpdateTimeKey = "last_app_update_time"
const val afEventFlagKey = "key_flag_af_event"
