/*
 * Holds one display row of the following list: the follower's ids and account, image URLs, and
 * prebuilt styled texts; every row reports item type 0.
 */
package com.selveria.followtraders.bean.datamodel.usershow

import com.selveria.basic.ui.list.core.datamodel.ListBaseDataModel

class FollowingItemDataModel:ListBaseDataModel {
    companion object{
        fun empty()= listOf<FollowingItemDataModel>()
    }

    var userId:Int=0
    var account =""
    var accountUI:CharSequence =""
    var sid=0
    var avatarUrl=""
    var countryUrl=""
    var countryAndTime:CharSequence=""
    var investment:CharSequence=""
    var profitFollowing:CharSequence=""

    override fun getItemType(): Int = 0
}
