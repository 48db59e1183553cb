/*
 * Defines named integer codes for custom message types. Every one except typeCode100 is referenced
 * in messageTypeCodes, which lists 100 as a literal.
 */
package com.selveria.componentchat_export.constants

@Suppress("MemberVisibilityCanBePrivate")
object CustomMessage {

    const val typeCode100 = 100

    const val typeCode1042 = 1042

    const val typeCode1031 = 1031

    const val typeCode1003 = 1003

    const val typeCode1002 = 1002

    const val typeCode1011 = 1011

    const val typeCode1012 = 1012

}
