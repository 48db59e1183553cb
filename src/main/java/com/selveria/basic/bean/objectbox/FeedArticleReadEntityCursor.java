/*
 * ObjectBox cursor that turns FeedArticleReadEntity objects into native put calls within a
 * transaction. It takes property ids from FeedArticleReadEntity_ and writes each assigned id back
 * to the object; the nested Factory lets the store create one cursor per transaction.
 */
package com.selveria.basic.bean.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for FeedArticleReadEntity.
 */
public final class FeedArticleReadEntityCursor extends Cursor<FeedArticleReadEntity> {
    private static final FeedArticleReadEntity_.FeedArticleReadEntityIdGetter ID_GETTER =
            FeedArticleReadEntity_.__ID_GETTER;
    /**
     * Cached property ids; they must match those in FeedArticleReadEntity_ and in the model built
     * by MyObjectBox.
     */
    private static final int __ID_userId = FeedArticleReadEntity_.userId.id;
    private static final int __ID_articleId = FeedArticleReadEntity_.articleId.id;
    private static final int __ID_extra = FeedArticleReadEntity_.extra.id;

    public FeedArticleReadEntityCursor(Transaction tx, long cursor,
                                       BoxStore boxStore) {
        super(tx, cursor, FeedArticleReadEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(FeedArticleReadEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @noinspection ConstantConditions
     */
    @Override
    public long put(FeedArticleReadEntity entity) {
        String extra = entity.extra;
        // An id of 0 marks a slot as unused, so a null extra is simply not written.
        int __id3 = extra != null ? __ID_extra : 0;

        long __assignedId = collect313311(cursor, entity.id, 3,
                __id3, extra, 0, null, 0, null, 0, null,
                __ID_userId, entity.userId, __ID_articleId, entity.articleId,
                0, 0L, 0, 0, 0, 0, 0, 0,
                0, 0.0F, 0, 0.0);
        // Writes the stored id back, so a new object with id 0 now carries the one the store
        // assigned.
        entity.id = __assignedId;
        return __assignedId;
    }

    @Internal
    static final class Factory implements CursorFactory<FeedArticleReadEntity> {
        @Override
        public Cursor<FeedArticleReadEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new FeedArticleReadEntityCursor(tx, cursor, boxStore);
        }
    }
}
