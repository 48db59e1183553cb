// Stand-in for the WildfireChat client SDK (cn.wildfirechat, not served by a registry): a change of the user's conversation settings
// (pin, mute, draft, unread cleared, conversation removed) or blacklist.
package cn.wildfirechat.remote;

public interface OnSettingUpdateListener {
    void onSettingUpdate();
}
