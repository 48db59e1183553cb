// Stand-in for the WildfireChat client SDK (cn.wildfirechat, not served by a registry): the state
// of a message (sending, sent, failed; unread, read, played for received ones).
package cn.wildfirechat.message.core;

public enum MessageStatus {
    Sending,
    Sent,
    Send_Failure,
    Unread,
    Readed,
    Played
}
