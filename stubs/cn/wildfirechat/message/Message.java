// Stand-in for the WildfireChat client SDK (cn.wildfirechat, not served by a registry): a chat
// message. messageId is the client's local id (0 for a message that is not stored), messageUid the
// id the (stand-in) server gives it once sent.
package cn.wildfirechat.message;

import cn.wildfirechat.message.core.MessageDirection;
import cn.wildfirechat.message.core.MessageStatus;
import cn.wildfirechat.model.Conversation;

public class Message {
    public long messageId;
    public long messageUid;
    public Conversation conversation;
    public String sender;
    public MessageContent content;
    public MessageDirection direction;
    public MessageStatus status;
    public long serverTime;

    public Message() {
    }

    public Message(Conversation conversation, MessageContent content) {
        this.conversation = conversation;
        this.content = content;
    }
}
