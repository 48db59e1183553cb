/*
 * ObjectBox metadata for FeedArticleReadEntity: entity id and name, four properties, the id getter
 * and the cursor factory. MyObjectBox registers __INSTANCE with the store builder, and
 * FeedArticleReadEntityCursor takes property ids and the id getter from here.
 */
package com.selveria.basic.bean.objectbox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "FeedArticleReadEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class FeedArticleReadEntity_ implements EntityInfo<FeedArticleReadEntity> {

    public static final String __DB_NAME = "FeedArticleReadEntity";
    public static final int __ENTITY_ID = 4;
    public static final String __ENTITY_NAME = "FeedArticleReadEntity";
    public static final Class<FeedArticleReadEntity> __ENTITY_CLASS = FeedArticleReadEntity.class;
    public static final CursorFactory<FeedArticleReadEntity> __CURSOR_FACTORY = new FeedArticleReadEntityCursor.Factory();
    @Internal
    static final FeedArticleReadEntityIdGetter __ID_GETTER = new FeedArticleReadEntityIdGetter();
    /**
     * Declared before the Property fields on purpose: static initializers run top to bottom, and a
     * Property built before this line would receive null.
     */
    public static final FeedArticleReadEntity_ __INSTANCE = new FeedArticleReadEntity_();

    /**
     * Ordinal 0 and property id 1; the true flag marks it as the id property, matching
     * __ID_PROPERTY below.
     */
    public static final Property<FeedArticleReadEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Property ids 2 to 4 must match those given in the MyObjectBox model; the cursor reads them
     * through the .id field.
     */
    public static final Property<FeedArticleReadEntity> userId = new Property<>(__INSTANCE, 1, 2, long.class, "userId");

    public static final Property<FeedArticleReadEntity> articleId = new Property<>(__INSTANCE, 2, 3, long.class, "articleId");
    public static final Property<FeedArticleReadEntity> extra = new Property<>(__INSTANCE, 3, 4, String.class, "extra");
    public static final Property<FeedArticleReadEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            userId,
            articleId,
            extra
    };
    public static final Property<FeedArticleReadEntity> __ID_PROPERTY = id;

    @Override
    public Property<FeedArticleReadEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<FeedArticleReadEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<FeedArticleReadEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "FeedArticleReadEntity";
    }

    @Override
    public int getEntityId() {
        // Literal copy of __ENTITY_ID; both must change together with the model.
        return 4;
    }

    @Override
    public IdGetter<FeedArticleReadEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<FeedArticleReadEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Internal
    static final class FeedArticleReadEntityIdGetter implements IdGetter<FeedArticleReadEntity> {
        /**
         * Used by the cursor's getId; an id of 0 means the object has not yet been stored.
         */
        @Override
        public long getId(FeedArticleReadEntity object) {
            return object.id;
        }
    }

}
