// Stand-in for the WildfireChat client SDK (cn.wildfirechat, not served by a registry): what the
// client keeps about one conversation: its last message, unread counts, draft, pin and mute state.
package cn.wildfirechat.model;

import cn.wildfirechat.message.Message;

public class ConversationInfo {
    public Conversation conversation;
    public Message lastMessage;
    public long timestamp;
    public String draft;
    public UnreadCount unreadCount = new UnreadCount();
    /**
     * 1 when the conversation is pinned to the top of the list, else 0.
     */
    public int top;
    public boolean isSilent;

    public ConversationInfo() {
    }

    public ConversationInfo(Conversation conversation) {
        this.conversation = conversation;
    }

    /**
     * A copy that shares the messages but not the unread counts.
     */
    public ConversationInfo copy() {
        ConversationInfo info = new ConversationInfo(conversation);
        info.lastMessage = lastMessage;
        info.timestamp = timestamp;
        info.draft = draft;
        info.unreadCount = new UnreadCount(unreadCount.unread, unreadCount.unreadMention, unreadCount.unreadMentionAll);
        info.top = top;
        info.isSilent = isSilent;
        return info;
    }
}
