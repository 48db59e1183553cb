// Stand-in for the WildfireChat client SDK (cn.wildfirechat, not served by a registry): a stored message whose status changed.
package cn.wildfirechat.remote;

import cn.wildfirechat.message.Message;

public interface OnMessageUpdateListener {
    void onMessageUpdate(Message message);
}
