package com.selveria.componentchat.bean.datamodel

import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.ConversationInfo
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.selveria.basic.serviceloader.im.IImService
import com.selveria.componentchat.R
import com.selveria.componentchat.contants.MessageListType
import com.selveria.componentchat_export.im.ChatManagerHolder

/**
 * 消息列表item
 */
class MsgListDataModel : MultiItemEntity {

    /**群组或者个人的头像url*/
    var avatar: String? = null

    /**消息的时间字符串*/
    var timeString: String? = null

    /**群组或者好友的名称*/
    var name: String? = null

    /**最后一条消息的内容*/
    var lastMessage: CharSequence? = null

    /**未读消息的数量*/
    var unreadMessageCount: Int = 0

    /**是否打开了右滑操作的Layout*/
    var isOpenSlideLayout = false

    /**是否置顶*/
    var isTop = false

    /**是否免打扰*/
    var isNoDisturbing = false

    /**会话时间戳*/
    var time: Long = 0

    /**
     * 图标资源
     */
    var identityImage = 0

    override var itemType: Int = 0
        get() = field
        set(value) {
            field = value
        }

    /**IM消息对应的会话类*/
    var conversationInfo: ConversationInfo? = null

    /* 广告位属性 */
    /**广告icon*/
    var adIcon: String? = null

    /**广告title*/
    var adName: String? = null

    /**广告内容*/
    var adContent: String? = null

    /**广告点击跳转路由*/
    var adLink: String? = null

    companion object {
        /**
         * 转化ConversationInfo到数据模型，按会话target去重
         *
         * @param list List<ConversationInfo?>
         * @return List<MsgListDataModel>
         */
        fun convertToDataModel(list: List<ConversationInfo?>): List<MsgListDataModel> {
            val modelList: MutableList<MsgListDataModel> = mutableListOf()
            val targetSet: HashSet<String> = HashSet()
            val distinctList: ArrayList<ConversationInfo?> = ArrayList()
            list.forEach {
                val target = it?.conversation?.target ?: ""
                if (targetSet.add(target)) {
                    distinctList.add(it)
                }
            }
            distinctList.forEach { conversationInfo ->
                conversationInfo?.conversation?.let { conversation ->
                    val newItem = MsgListDataModel()
                    newItem.conversationInfo = conversationInfo
                    when (conversation.type) {
                        Conversation.ConversationType.Single -> {
                            val userInfo = ChatManagerHolder.chatManager?.getUserInfo(conversation.target, true)
                            newItem.name = ChatManagerHolder.getContactDisplayName(userInfo)
                            newItem.avatar = userInfo?.portrait ?: ""
                            newItem.itemType = MessageListType.singleType
                            IImService.getService()?.run {
                                if (this.isOfficialAccount(userInfo)) {
                                    newItem.identityImage = R.mipmap.chat_ic_certification_official
                                }
                            }
                        }
                        Conversation.ConversationType.Group -> {
                            val groupInfo = ChatManagerHolder.chatManager?.getGroupInfo(conversation.target, true)
                            newItem.name = groupInfo?.name ?: ""
                            newItem.avatar = groupInfo?.portrait ?: ""
                            newItem.itemType = MessageListType.groupType
                        }
                        else -> {
                        }
                    }

                    val unreadCount = conversationInfo?.unreadCount?.unread ?: 0
                    newItem.unreadMessageCount = unreadCount
                    newItem.generateLastMessage(conversationInfo?.lastMessage)

                    newItem.isTop = conversationInfo?.top == 1
                    newItem.isNoDisturbing = conversationInfo?.isSilent == true
                    modelList.add(newItem)
                }
            }
            return modelList
        }
    }

}
