// Stand-in for the WildfireChat client SDK (cn.wildfirechat, not served by a registry): the kind
// of file a media message carries.
package cn.wildfirechat.message;

public enum MessageContentMediaType {
    IMAGE,
    VOICE
}
