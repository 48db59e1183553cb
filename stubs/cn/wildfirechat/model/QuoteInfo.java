// Stand-in for the WildfireChat client SDK (cn.wildfirechat, not served by a registry): the message
// a reply quotes: its server id, its sender and a digest of its content.
package cn.wildfirechat.model;

public class QuoteInfo {
    public long messageUid;
    public String userId;
    public String userDisplayName;
    public String messageDigest;
}
