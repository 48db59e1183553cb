// Stand-in for the WildfireChat client SDK (cn.wildfirechat, not served by a registry): the messages a history request found.
package cn.wildfirechat.remote;

import cn.wildfirechat.message.Message;

import java.util.List;

public interface GetRemoteMessageCallback {
    void onSuccess(List<Message> messages);

    void onFail(int errorCode);
}
