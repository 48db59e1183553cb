/*
 * ObjectBox cursor that stores HostEntity objects: put passes the host string and id to the native
 * store and copies the resulting id back onto the object.
 */
package com.selveria.basic.bean.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for HostEntity.
 */
public final class HostEntityCursor extends Cursor<HostEntity> {
    private static final int __ID_host = HostEntity_.host.id;
    private static final HostEntity_.HostEntityIdGetter ID_GETTER =
            HostEntity_.__ID_GETTER;
    public HostEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, HostEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(HostEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @noinspection ConstantConditions
     */
    @Override
    public long put(HostEntity entity) {
        String host = entity.host;
        // A null host gets property id 0, so its slot is skipped rather than written.
        int __id3 = host != null ? __ID_host : 0;

        // Only the first string slot is used; every other slot carries id 0.
        long __assignedId = collect313311(cursor, entity.id, 3,
                __id3, host, 0, null, 0, null, 0, null,
                0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0,
                0, 0.0F, 0, 0.0);
        // After this, entity.id holds the id the store assigned.
        entity.id = __assignedId;
        return __assignedId;
    }

    @Internal
    static final class Factory implements CursorFactory<HostEntity> {
        @Override
        public Cursor<HostEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new HostEntityCursor(tx, cursor, boxStore);
        }
    }
}
