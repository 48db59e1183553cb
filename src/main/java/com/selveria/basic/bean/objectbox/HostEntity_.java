/*
 * ObjectBox metadata for HostEntity: its entity id and name, the id and host properties, the id
 * getter and the cursor factory. MyObjectBox registers __INSTANCE with the store builder, and
 * HostEntityCursor reads property ids and the id getter from here.
 */
package com.selveria.basic.bean.objectbox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "HostEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class HostEntity_ implements EntityInfo<HostEntity> {

    public static final String __DB_NAME = "HostEntity";
    public static final int __ENTITY_ID = 1;
    public static final String __ENTITY_NAME = "HostEntity";
    public static final Class<HostEntity> __ENTITY_CLASS = HostEntity.class;
    public static final CursorFactory<HostEntity> __CURSOR_FACTORY = new HostEntityCursor.Factory();
    @Internal
    static final HostEntityIdGetter __ID_GETTER = new HostEntityIdGetter();
    /**
     * Must stay above the Property fields: static fields initialize in declaration order, so
     * moving it below would hand them a null entity info.
     */
    public static final HostEntity_ __INSTANCE = new HostEntity_();
    /**
     * The numbers 0 and 1 are ordinal and property id; property ids 1 and 2 must agree with those
     * given to HostEntity in the MyObjectBox model.
     */
    public static final Property<HostEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<HostEntity> host = new Property<>(__INSTANCE, 1, 2, String.class, "host");
    public static final Property<HostEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            host
    };
    public static final Property<HostEntity> __ID_PROPERTY = id;
    @Override
    public Property<HostEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<HostEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<HostEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "HostEntity";
    }

    @Override
    public int getEntityId() {
        // Same value as __ENTITY_ID and as the entity id given to HostEntity in MyObjectBox.
        return 1;
    }

    @Override
    public IdGetter<HostEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<HostEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Internal
    static final class HostEntityIdGetter implements IdGetter<HostEntity> {
        @Override
        public long getId(HostEntity object) {
            return object.id;
        }
    }

}
