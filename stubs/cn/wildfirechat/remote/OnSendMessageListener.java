// Stand-in for the WildfireChat client SDK (cn.wildfirechat, not served by a registry): the user's own messages as they are stored,
// sent or fail.
package cn.wildfirechat.remote;

import cn.wildfirechat.message.Message;

public interface OnSendMessageListener {
    void onSendPrepare(Message message, long savedTime);

    void onSendSuccess(Message message);

    void onSendFail(Message message, int errorCode);
}
