// Stand-in for the WildfireChat client SDK (cn.wildfirechat, not served by a registry): a message whose content was replaced by a
// recall notice.
package cn.wildfirechat.remote;

import cn.wildfirechat.message.Message;

public interface OnRecallMessageListener {
    void onRecallMessage(Message message);
}
