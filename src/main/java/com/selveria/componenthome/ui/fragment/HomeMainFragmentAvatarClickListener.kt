/*
 * Any avatar tap, whatever its position, opens the refer-friend page through RouterHelper.
 */
package com.selveria.componenthome.ui.fragment

import com.selveria.basic.router.RouterHelper
import com.selveria.componenthome_export.ui.widget.DiscussionAvatarView

class HomeMainFragmentAvatarClickListener : DiscussionAvatarView.AvatarOnClickListener {

    override fun onCLick(position: Int) {
        RouterHelper.toReferFriend()
    }
}
