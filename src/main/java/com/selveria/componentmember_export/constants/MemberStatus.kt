/*
 * Collects string constants for member levels P0 through P10 and three named member statuses, each
 * a compile-time constant inlined wherever it is used.
 */
package com.selveria.componentmember_export.constants

object MemberStatus {

    /**
     * The level values are plain strings that follow the pattern of their names, so any comparison
     * with them is exact and case-sensitive.
     */
    const val levelP0 = "P0"
    const val levelP1 = "P1"
    const val levelP2 = "P2"
    const val levelP3 = "P3"
    const val levelP4 = "P4"
    const val levelP5 = "P5"
    const val levelP6 = "P6"
    const val levelP7 = "P7"
    const val levelP8 = "P8"
    const val levelP9 = "P9"
    const val levelP10 = "P10"

    const val masterStatus = "Master" // 大师
    const val rmStatus = "RM" // 介绍人
    const val affiliateStatus = "Affiliate" // 联盟商
}
