// Stand-in for the WildfireChat client SDK (cn.wildfirechat, not served by a registry): whether the client's service is up.
package cn.wildfirechat.remote;

public interface IMServiceStatusListener {
    void onServiceConnected();

    void onServiceDisconnected();
}
