// Stand-in for the WildfireChat client SDK (cn.wildfirechat, not served by a registry): the connection status codes of
// ChatManager (ConnectionStatus*) as they change.
package cn.wildfirechat.remote;

public interface OnConnectionStatusChangeListener {
    void onConnectionStatusChange(int status);
}
