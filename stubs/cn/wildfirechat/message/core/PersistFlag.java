// Stand-in for the WildfireChat client SDK (cn.wildfirechat, not served by a registry): whether a
// message is stored in its conversation (and counted as unread) or only delivered.
package cn.wildfirechat.message.core;

public enum PersistFlag {
    No_Persist,
    Persist,
    Persist_And_Count
}
