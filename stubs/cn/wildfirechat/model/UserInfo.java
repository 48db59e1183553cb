// Stand-in for the WildfireChat client SDK (cn.wildfirechat, not served by a registry): a chat
// user's profile. extra holds the app's JSON about the user (its role).
package cn.wildfirechat.model;

public class UserInfo {
    public String uid;
    public String displayName;
    public String portrait;
    public String friendAlias;
    public String groupAlias;
    public String extra;

    public UserInfo() {
    }

    public UserInfo(String uid) {
        this.uid = uid;
    }
}
