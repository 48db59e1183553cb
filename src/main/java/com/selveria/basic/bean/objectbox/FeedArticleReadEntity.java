package com.selveria.basic.bean.objectbox;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * An article the user has read, so feed lists can mark it.
 */
@Entity
public class FeedArticleReadEntity {
    /**
     * 0 means not yet stored. put assigns an id and writes it back here.
     */
    @Id
    public long id;

    public long userId;

    public long articleId;

    public String extra;
}
