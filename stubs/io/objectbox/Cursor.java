// Stand-in for ObjectBox (io.objectbox:objectbox-java), whose native library is not served for Arm; in-memory store written from this app's calls.
package io.objectbox;

import io.objectbox.relation.ToMany;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Writes and reads one entity's records. A generated put hands the entity's values over in collect calls, each
 * value with its property id (id 0 = leave the slot out); the call flagged PUT_FLAG_COMPLETE stores the record
 * under keyIfComplete, or under a new id when that is 0, and returns the id. Reads build a new object per record.
 */
public abstract class Cursor<T> {
    protected static final int PUT_FLAG_FIRST = 1;
    protected static final int PUT_FLAG_COMPLETE = 2;

    /** This cursor's handle; the collect calls name the cursor they write to by it. */
    protected final long cursor;
    protected final BoxStore boxStoreForEntities;
    private final EntityInfo<T> entityInfo;
    private Map<Integer, Object> record;

    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        this.cursor = cursor;
        this.entityInfo = entityInfo;
        this.boxStoreForEntities = boxStore;
    }

    protected abstract long getId(T entity);

    public abstract long put(T entity);

    protected long collect313311(long cursor, long keyIfComplete, int flags,
                                 int idStr1, String valueStr1, int idStr2, String valueStr2,
                                 int idStr3, String valueStr3, int idBA4, byte[] valueBA4,
                                 int idLong5, long valueLong5, int idLong6, long valueLong6,
                                 int idLong7, long valueLong7, int idInt8, int valueInt8,
                                 int idInt9, int valueInt9, int idInt10, int valueInt10,
                                 int idFloat11, float valueFloat11, int idDouble12, double valueDouble12) {
        Map<Integer, Object> values = values(flags);
        slot(values, idStr1, valueStr1);
        slot(values, idStr2, valueStr2);
        slot(values, idStr3, valueStr3);
        slot(values, idBA4, valueBA4);
        slot(values, idLong5, valueLong5);
        slot(values, idLong6, valueLong6);
        slot(values, idLong7, valueLong7);
        slot(values, idInt8, valueInt8);
        slot(values, idInt9, valueInt9);
        slot(values, idInt10, valueInt10);
        slot(values, idFloat11, valueFloat11);
        slot(values, idDouble12, valueDouble12);
        return complete(flags, keyIfComplete);
    }

    protected long collect400000(long cursor, long keyIfComplete, int flags,
                                 int idStr1, String valueStr1, int idStr2, String valueStr2,
                                 int idStr3, String valueStr3, int idStr4, String valueStr4) {
        Map<Integer, Object> values = values(flags);
        slot(values, idStr1, valueStr1);
        slot(values, idStr2, valueStr2);
        slot(values, idStr3, valueStr3);
        slot(values, idStr4, valueStr4);
        return complete(flags, keyIfComplete);
    }

    protected long collect004000(long cursor, long keyIfComplete, int flags,
                                 int idLong1, long valueLong1, int idLong2, long valueLong2,
                                 int idLong3, long valueLong3, int idLong4, long valueLong4) {
        Map<Integer, Object> values = values(flags);
        slot(values, idLong1, valueLong1);
        slot(values, idLong2, valueLong2);
        slot(values, idLong3, valueLong3);
        slot(values, idLong4, valueLong4);
        return complete(flags, keyIfComplete);
    }

    /** PUT_FLAG_FIRST starts a new record; later calls add to it. */
    private Map<Integer, Object> values(int flags) {
        if ((flags & PUT_FLAG_FIRST) != 0 || record == null) {
            record = new HashMap<>();
        }
        return record;
    }

    private static void slot(Map<Integer, Object> values, int propertyId, Object value) {
        if (propertyId != 0) {
            values.put(propertyId, value);
        }
    }

    private long complete(int flags, long keyIfComplete) {
        if ((flags & PUT_FLAG_COMPLETE) == 0) {
            return 0;
        }
        BoxStore.Table table = boxStoreForEntities.table(entityInfo.getEntityClass());
        long id = keyIfComplete != 0 ? keyIfComplete : table.lastId + 1;
        table.lastId = Math.max(table.lastId, id);
        table.rows.put(id, record);
        record = null;
        return id;
    }

    /** Puts the new objects of a changed to-many list and stores its links. */
    protected <TARGET> void checkApplyToManyToDb(List<TARGET> orderedList, Class<TARGET> targetClass) {
        if (orderedList instanceof ToMany) {
            ((ToMany<TARGET>) orderedList).applyToDb(boxStoreForEntities);
        }
    }

    public T get(long id) {
        Map<Integer, Object> row = boxStoreForEntities.table(entityInfo.getEntityClass()).rows.get(id);
        return row == null ? null : read(id, row);
    }

    public List<T> getAll() {
        List<T> all = new ArrayList<>();
        for (Map.Entry<Long, Map<Integer, Object>> row :
                boxStoreForEntities.table(entityInfo.getEntityClass()).rows.entrySet()) {
            all.add(read(row.getKey(), row.getValue()));
        }
        return all;
    }

    /** A new object with the record's values; slots left out keep the field's initial value. */
    private T read(long id, Map<Integer, Object> row) {
        try {
            T entity = entityInfo.getEntityClass().getDeclaredConstructor().newInstance();
            for (Property<T> property : entityInfo.getAllProperties()) {
                Object value = property.isId ? Long.valueOf(id) : row.get(property.id);
                if (value != null) {
                    setField(entity, property.name, convert(value, property.type));
                }
            }
            attach(entity, boxStoreForEntities);
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read " + entityInfo.getEntityName(), e);
        }
    }

    /** Numbers come back as the field's type; booleans were written as 1 or 0. */
    private static Object convert(Object value, Class<?> type) {
        if (!(value instanceof Number)) {
            return value;
        }
        Number number = (Number) value;
        if (type == boolean.class || type == Boolean.class) return number.longValue() != 0;
        if (type == int.class || type == Integer.class) return number.intValue();
        if (type == short.class || type == Short.class) return number.shortValue();
        if (type == byte.class || type == Byte.class) return number.byteValue();
        if (type == float.class || type == Float.class) return number.floatValue();
        if (type == double.class || type == Double.class) return number.doubleValue();
        return number.longValue();
    }

    /** Gives an entity with relations (a __boxStore field) the store they resolve against. */
    static void attach(Object entity, BoxStore store) throws ReflectiveOperationException {
        for (Field field : entity.getClass().getDeclaredFields()) {
            if (field.getName().equals("__boxStore")) {
                setField(entity, field.getName(), store);
            }
        }
    }

    private static void setField(Object entity, String name, Object value) throws ReflectiveOperationException {
        Field field = entity.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(entity, value);
    }
}
