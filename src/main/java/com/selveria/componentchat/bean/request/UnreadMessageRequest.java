/*
 * Wraps a list of per-category unread queries; the list starts out null.
 */
package com.selveria.componentchat.bean.request;

import java.util.List;

public class UnreadMessageRequest {

    public List<UnreadMessageListRequest> items;
}
