/*
 * Declares one shared string key constant for the member tutorial time.
 */
package com.selveria.componentmember.constants

const val showMemberTutorialTimeKey: String = "show_member_tutorial_time"
