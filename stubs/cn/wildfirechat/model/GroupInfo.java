// Stand-in for the WildfireChat client SDK (cn.wildfirechat, not served by a registry): a chat
// group's profile.
package cn.wildfirechat.model;

public class GroupInfo {
    public String target;
    public String name;
    public String portrait;

    public GroupInfo(String target) {
        this.target = target;
    }
}
