// Stand-in for the WildfireChat client SDK (cn.wildfirechat, not served by a registry): messages that arrived (or were inserted with
// notify).
package cn.wildfirechat.remote;

import cn.wildfirechat.message.Message;

import java.util.List;

public interface OnReceiveMessageListener {
    void onReceiveMessage(List<Message> messages, boolean hasMore);
}
