// Stand-in for the WildfireChat client SDK (cn.wildfirechat, not served by a registry): a
// conversation whose messages were all removed.
package cn.wildfirechat.remote;

import cn.wildfirechat.model.Conversation;

public interface OnClearMessageListener {
    void onClearMessage(Conversation conversation);
}
