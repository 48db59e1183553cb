/*
 * Writes UrlEntity objects through ObjectBox in two native calls, one for the four strings and one
 * for the two booleans. The second call finishes the put and returns the key. That key is stored
 * on the entity, the store is attached so the relation can resolve, and the requestUrl list is
 * then applied. The nested Factory is what UrlEntity_ exposes as the cursor factory.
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
public final class UrlEntityCursor extends Cursor<UrlEntity> {
    @Internal
    static final class Factory implements CursorFactory<UrlEntity> {
        @Override
        public Cursor<UrlEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new UrlEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    /**
     * 读取实体主键
     */
    private static final UrlEntity_.UrlEntityIdGetter ID_GETTER = UrlEntity_.__ID_GETTER;

    /**
     * 各属性在ObjectBox中的ID
     */
    private static final int __ID_code = UrlEntity_.code.id;
    /**
     * The ids come from UrlEntity_: code 2, url 3, showTitle 4, verifyLink 5, msg 6, background 7.
     */
    private static final int __ID_url = UrlEntity_.url.id;
    private static final int __ID_showTitle = UrlEntity_.showTitle.id;
    private static final int __ID_verifyLink = UrlEntity_.verifyLink.id;
    private static final int __ID_msg = UrlEntity_.msg.id;
    private static final int __ID_background = UrlEntity_.background.id;

    public UrlEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UrlEntity_.__INSTANCE, boxStore);
    }

    /**
     * Giving the entity its store lets its requestUrl ToMany load and save related rows later.
     */
    private void attachEntity(UrlEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    @Override
    public long getId(UrlEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * 新增或更新的时候会通过最终调用此方法将Entity转换成底层所需的格式数据
     */
    @Override
    public final long put(UrlEntity entity) {
        String code = entity.code;
        // Each null string gets id 0, so that slot is sent without a value.
        int id1 = code != null ? __ID_code : 0;
        String url = entity.url;
        int id2 = url != null ? __ID_url : 0;
        String msg = entity.msg;
        int __ID3 = msg != null ? __ID_msg : 0;
        String background = entity.background;
        int __ID4 = background != null ? __ID_background : 0;
        // The first call gets key 0 and only PUT_FLAG_FIRST. It stages the strings, and its return
        // value is dropped.
        long value = 0;
        collect400000(this.cursor, value,
                PUT_FLAG_FIRST, id1, code, id2, url, __ID3, msg, __ID4, background);
        // The booleans travel as longs, so a true showTitle is sent as 1. PUT_FLAG_COMPLETE and
        // the real id come only here, which is why this call must come after the FIRST call.
        long assignedId = entity.id = collect004000(this.cursor, entity.id, PUT_FLAG_COMPLETE,
                __ID_showTitle, entity.showTitle ? 1 : 0,
                __ID_verifyLink, entity.verifyLink ? 1 : 0
                , 0, 0L, 0, 0L);
        // The store is attached once the key is known, before the to-many list is handled.
        attachEntity(entity);
        //向一方保存的时候同时也保存一对多的多的一方的相关数据('多'指多个对象)
        this.checkApplyToManyToDb(entity.requestUrl, RequestUrlEntity.class);
        return assignedId;
    }

}
