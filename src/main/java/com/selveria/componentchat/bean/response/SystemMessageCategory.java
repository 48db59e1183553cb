package com.selveria.componentchat.bean.response;

/**
 * 系统消息类型
 *
 */
public class SystemMessageCategory {

    /**
     * Plain public fields; any that are never set stay null.
     */
    public String code;
    public String desc;
    public String name;
}
