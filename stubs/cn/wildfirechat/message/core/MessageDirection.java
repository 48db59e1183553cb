// Stand-in for the WildfireChat client SDK (cn.wildfirechat, not served by a registry): whether a
// message was sent by the current user or received.
package cn.wildfirechat.message.core;

public enum MessageDirection {
    Send(0),
    Receive(1);

    private final int value;

    MessageDirection(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
