/*
 * Maps RequestUrlEntity objects onto ObjectBox native writes. RequestUrlEntity_ hands out the
 * nested Factory that builds this cursor. getId reads keys through the id getter shared with
 * RequestUrlEntity_. put sends both strings in one native call and writes the returned key back
 * onto the entity.
 */
package com.selveria.basic.bean.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor实现类,该类中的代码逻辑是由注解自动生成,与ObjectBox的引擎进行交互来实现对数据库最终的操作
 */
public final class RequestUrlEntityCursor extends Cursor<RequestUrlEntity> {

    /**
     * Property ids are cached from RequestUrlEntity_, where name is declared with id 2 and url
     * with id 3.
     */
    private static final int __ID_name = RequestUrlEntity_.name.id;
    private static final int __ID_url = RequestUrlEntity_.url.id;

    @Internal
    static final class Factory implements CursorFactory<RequestUrlEntity> {
        @Override
        public Cursor<RequestUrlEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new RequestUrlEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    /**
     * 读取实体主键
     */
    private static final RequestUrlEntity_.RequestUrlEntityIdGetter ID_GETTER = RequestUrlEntity_.__ID_GETTER;


    public RequestUrlEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, RequestUrlEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(RequestUrlEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * 新增或更新的时候会通过最终调用此方法将Entity转换成底层所需的格式数据
     */
    @Override
    public final long put(RequestUrlEntity entity) {
        String name = entity.name;
        // A null name gets id 0, the same id the unused slots below pass, so no value is sent for
        // it.
        int id1 = name != null ? __ID_name : 0;
        String url = entity.url;
        int id2 = url != null ? __ID_url : 0;

        // Only the first two string slots carry data, and every other id/value pair is zero. FIRST
        // and COMPLETE together mark this one call as the whole put.
        long key = collect313311(this.cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
               id1, name,
                 id2, url,
                0, null, 0, null,
                0, 0L,
                0, 0L,
                0, 0L,
                0, 0,
                0, 0,
                0, 0,
                0, 0.0F,
                0, 0.0);

        // The key is written back so that an entity saved with id 0 ends up holding the id it was
        // stored under.
        entity.id = key;
        return key;
    }

}
