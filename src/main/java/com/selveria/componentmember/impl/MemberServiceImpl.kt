/*
 * Implements the member service interface so other modules can reach member features without
 * depending on this module's classes. It hands out the main member fragment, maps level code
 * strings to a color and a drawable, and opens the refer-friend screen. Level lookups are exact,
 * case-sensitive matches with an else branch, so unknown codes get a fallback instead of failing.
 */
package com.selveria.componentmember.impl

import androidx.fragment.app.Fragment
import com.selveria.basic.serviceloader.member.IMemberService
import com.selveria.basic.util.ResUtils
import com.selveria.componentmember.R
import com.selveria.componentmember.ui.activity.ReferFriendActivity
import com.selveria.componentmember.ui.fragment.MemberMainFragment
import com.google.auto.service.AutoService
import com.selveria.componentmember_export.R as ExportR

/**
 * AutoService generates the META-INF/services entry that lets a ServiceLoader find this
 * implementation for IMemberService.
 */
@AutoService(IMemberService::class)
class MemberServiceImpl : IMemberService {

    /**
     * Each call creates a new fragment instance, so callers must not expect a shared one.
     */
    override fun getMemberFragment(): Fragment {
        return MemberMainFragment()
    }

    /**
     * Only RM and Master get their own colors; every other code, including P0 to P10 and
     * Affiliate, falls through to the P color.
     */
    override fun getLevelColor(levelCode: String): Int {
        return when (levelCode) {
            "RM" -> {
                ResUtils.getColor(R.color.partner_level_rm_color)
            }
            "Master" -> {
                ResUtils.getColor(R.color.partner_level_master_color)
            }
            else -> {
                ResUtils.getColor(R.color.partner_level_p_color)
            }
        }
    }

    /**
     * isSmall matters only for RM and Master, the two codes with a small variant. For example,
     * ("Master", true) gives the small master icon, ("P3", true) gives the p3 icon, and ("p3",
     * false) gives the default because matching is case-sensitive.
     */
    override fun getLevelIcon(levelCode: String, isSmall: Boolean): Int {
        return when (levelCode) {
            "P0" -> {
                ExportR.drawable.member_icon_level_p0
            }
            "P1" -> {
                ExportR.drawable.member_icon_level_p1
            }
            "P2" -> {
                ExportR.drawable.member_icon_level_p2
            }
            "P3" -> {
                ExportR.drawable.member_icon_level_p3
            }
            "P4" -> {
                ExportR.drawable.member_icon_level_p4
            }
            "P5" -> {
                ExportR.drawable.member_icon_level_p5
            }
            "P6" -> {
                ExportR.drawable.member_icon_level_p6
            }
            "P7" -> {
                ExportR.drawable.member_icon_level_p7
            }
            "P8" -> {
                ExportR.drawable.member_icon_level_p8
            }
            "P9" -> {
                ExportR.drawable.member_icon_level_p9
            }
            "P10" -> {
                ExportR.drawable.member_icon_level_p10
            }
            "RM" -> {
                if (isSmall) {
                    ExportR.drawable.member_icon_level_rm_small
                } else {
                    ExportR.drawable.member_icon_level_rm
                }
            }
            "Master" -> {
                if (isSmall) {
                    ExportR.drawable.member_icon_level_master_small
                } else {
                    ExportR.drawable.member_icon_level_master
                }
            }
            "Affiliate" -> {
                ExportR.drawable.member_icon_level_affi
            }
            else -> ExportR.drawable.member_icon_level_default
        }
    }

    /**
     * Callers start the screen through this interface, so they need no reference to
     * ReferFriendActivity.
     */
    override fun toReferFriendActivity() {
        ReferFriendActivity.start()
    }
}
