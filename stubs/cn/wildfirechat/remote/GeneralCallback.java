// Stand-in for the WildfireChat client SDK (cn.wildfirechat, not served by a registry): the result of a request that returns nothing.
package cn.wildfirechat.remote;

public interface GeneralCallback {
    void onSuccess();

    void onFail(int errorCode);
}
