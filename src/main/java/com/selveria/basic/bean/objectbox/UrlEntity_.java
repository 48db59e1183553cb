/*
 * Describes the UrlEntity table to ObjectBox. It holds seven properties, the to-many relation to
 * RequestUrlEntity, the entity id and names, the cursor factory and the id getter. UrlEntityCursor
 * reads its property ids and its id getter from here. UrlEntity builds its requestUrl list from
 * the relation declared here. The getters return the same static objects on every call.
 */
package com.selveria.basic.bean.objectbox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.RelationInfo;

import java.util.List;

/**
 * 元实体,保存实体字段映射关系、关联属性信息等
 */
public final class UrlEntity_ implements EntityInfo<UrlEntity> {

    public static final String __DB_NAME = "UrlEntity";

    /**
     * This entity id is 3, distinct from RequestUrlEntity_'s 2.
     */
    public static final int __ENTITY_ID = 3;

    public static final String __ENTITY_NAME = "UrlEntity";

    public static final Class<UrlEntity> __ENTITY_CLASS = UrlEntity.class;

    /**
     * It links this metadata to UrlEntityCursor.Factory.
     */
    public static final CursorFactory<UrlEntity> __CURSOR_FACTORY = new UrlEntityCursor.Factory();

    @Internal
    static final UrlEntityIdGetter __ID_GETTER = new UrlEntityIdGetter();

    /**
     * This must stay above the Property fields and the relation, which take it as a constructor
     * argument. The fields above it do not use it.
     */
    public static final UrlEntity_ __INSTANCE = new UrlEntity_();

    /**
     * It has ordinal 0 and property id 1. The true flag marks it as the key property.
     */
    public static final Property<UrlEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<UrlEntity> code  = new Property<>(__INSTANCE, 1, 2, String.class, "code");

    public static final Property<UrlEntity> url  = new Property<>(__INSTANCE, 2, 3, String.class, "url");

    /**
     * Both boolean properties are written by UrlEntityCursor as 1 or 0.
     */
    public static final Property<UrlEntity> showTitle  = new Property<>(__INSTANCE, 3, 4, boolean.class, "showTitle");

    public static final Property<UrlEntity> verifyLink  = new Property<>(__INSTANCE, 4, 5, boolean.class, "verifyLink");

    public static final Property<UrlEntity> msg  = new Property<>(__INSTANCE, 5, 6, String.class, "msg");

    public static final Property<UrlEntity> background  = new Property<>(__INSTANCE, 6, 7, String.class, "background");

    /**
     * The array order follows the ordinals 0 to 6.
     */
    @SuppressWarnings("unchecked")
    public static final Property<UrlEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            code,
            url,
            showTitle,
            verifyLink,
            msg,
            background
    };

    public static final Property<UrlEntity> __ID_PROPERTY = id;

    /**
     * 一对多关系
     */
    public static final RelationInfo<UrlEntity, RequestUrlEntity> requestUrl = new RelationInfo<>(
            __INSTANCE,
            RequestUrlEntity_.__INSTANCE,
            new ToManyGetter<UrlEntity,RequestUrlEntity>() {
                @Override
                public List<RequestUrlEntity> getToMany(UrlEntity entity) {
                    // It returns the entity's own ToMany, so ObjectBox works on the same list the
                    // entity holds.
                    return entity.requestUrl;
                }
            }, 1
    );

    @Override
    public Property<UrlEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<UrlEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<UrlEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Internal
    static final class UrlEntityIdGetter implements IdGetter<UrlEntity> {
        @Override
        public long getId(UrlEntity phoneVerify) {
            return phoneVerify.id;
        }
    }

    @Override
    public IdGetter<UrlEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<UrlEntity> getIdProperty() {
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
