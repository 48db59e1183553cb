/*
 * Groups two integer list-type codes so callers compare named constants.
 */
package com.selveria.componentmember.constants

object MemberListType {
    const val LIST_TYPE_ONE = 1
    const val LIST_TYPE_TWO = 2
}
