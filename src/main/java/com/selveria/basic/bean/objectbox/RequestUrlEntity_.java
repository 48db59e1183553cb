/*
 * Describes the RequestUrlEntity table to ObjectBox. It declares the id, name and url properties,
 * the entity id and names, the cursor factory and the id getter. The getters return these static
 * fields unchanged, so every caller sees the same shared objects. RequestUrlEntityCursor reads its
 * property ids and its id getter from here.
 */
package com.selveria.basic.bean.objectbox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * 元实体,保存实体字段映射关系、关联属性信息等
 */
public final class RequestUrlEntity_ implements EntityInfo<RequestUrlEntity> {

    /**
     * This must stay above the Property fields. Static initializers run in textual order, so if
     * this moved below them, those constructors would receive null.
     */
    public static final RequestUrlEntity_ __INSTANCE = new RequestUrlEntity_();

    /**
     * It has ordinal 0 and property id 1. The true flag marks it as the key property, and its
     * database name is "id".
     */
    public static final Property<RequestUrlEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Ordinals 1 and 2 give the slot order, while property ids 2 and 3 are what the cursor passes
     * to the native put.
     */
    public static final Property<RequestUrlEntity> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");

    public static final Property<RequestUrlEntity> url = new Property<>(__INSTANCE, 2, 3, String.class, "url");


    /**
     * The array order follows the ordinals, from id at 0 to url at 2.
     */
    @SuppressWarnings("unchecked")
    public static final Property<RequestUrlEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            name,
            url
    };

    public static final Property<RequestUrlEntity> __ID_PROPERTY = id;

    /**
     * 实体在所在数据库中的唯一ID,不能更改
     */
    public static final int __ENTITY_ID = 2;

    public static final String __ENTITY_NAME = "RequestUrlEntity";

    public static final String __DB_NAME = "RequestUrlEntity";

    public static final Class<RequestUrlEntity> __ENTITY_CLASS = RequestUrlEntity.class;

    /**
     * It links this metadata to RequestUrlEntityCursor, whose Factory builds a cursor for each
     * transaction.
     */
    public static final CursorFactory<RequestUrlEntity> __CURSOR_FACTORY = new RequestUrlEntityCursor.Factory();

    /**
     * The same instance is held by RequestUrlEntityCursor as ID_GETTER.
     */
    @Internal
    static final RequestUrlEntityIdGetter __ID_GETTER = new RequestUrlEntityIdGetter();

    @Override
    public Property<RequestUrlEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<RequestUrlEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<RequestUrlEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Internal
    static final class RequestUrlEntityIdGetter implements IdGetter<RequestUrlEntity> {
        @Override
        public long getId(RequestUrlEntity phoneVerify) {
            return phoneVerify.id;
        }
    }

    @Override
    public IdGetter<RequestUrlEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<RequestUrlEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }
}
