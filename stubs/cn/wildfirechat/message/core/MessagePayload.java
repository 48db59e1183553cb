// Stand-in for the WildfireChat client SDK (cn.wildfirechat, not served by a registry): the
// encoded form of a message content, as the client stores and transmits it.
package cn.wildfirechat.message.core;

import cn.wildfirechat.message.MessageContentMediaType;

import java.util.List;

public class MessagePayload {
    public int type;
    public String content;
    public byte[] binaryContent;
    public String extra;
    public int mentionedType;
    public List<String> mentionedTargets;
    public MessageContentMediaType mediaType;
    public String remoteMediaUrl;
    public String localMediaPath;
}
