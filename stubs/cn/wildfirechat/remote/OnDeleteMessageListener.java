// Stand-in for the WildfireChat client SDK (cn.wildfirechat, not served by a registry): a message removed from its conversation.
package cn.wildfirechat.remote;

import cn.wildfirechat.message.Message;

public interface OnDeleteMessageListener {
    void onDeleteMessage(Message message);
}
