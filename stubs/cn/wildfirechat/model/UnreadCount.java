// Stand-in for the WildfireChat client SDK (cn.wildfirechat, not served by a registry): a
// conversation's unread messages, and among them those mentioning the user or everybody.
package cn.wildfirechat.model;

public class UnreadCount {
    public int unread;
    public int unreadMention;
    public int unreadMentionAll;

    public UnreadCount() {
    }

    public UnreadCount(int unread, int unreadMention, int unreadMentionAll) {
        this.unread = unread;
        this.unreadMention = unreadMention;
        this.unreadMentionAll = unreadMentionAll;
    }
}
