// Stand-in for the WildfireChat client SDK (cn.wildfirechat, not served by a registry): a tip line
// shown in a conversation (for example why a message could not be sent).
package cn.wildfirechat.message.notification;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContent;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

@ContentTag(type = 90, flag = PersistFlag.Persist)
public class TipNotificationContent extends MessageContent {
    public String tip;

    @Override
    public MessagePayload encode() {
        MessagePayload payload = super.encode();
        payload.content = tip;
        return payload;
    }

    @Override
    public void decode(MessagePayload payload) {
        tip = payload.content;
        extra = payload.extra;
    }

    @Override
    public String digest(Message message) {
        return tip;
    }
}
