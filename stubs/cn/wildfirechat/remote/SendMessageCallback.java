// Stand-in for the WildfireChat client SDK (cn.wildfirechat, not served by a registry): the steps of sending one message: stored
// (its local id), sent (its server id) or failed.
package cn.wildfirechat.remote;

public interface SendMessageCallback {
    void onPrepare(long messageId, long savedTime);

    void onSuccess(long messageUid, long timestamp);

    void onFail(int errorCode);
}
