// Stand-in for ObjectBox (io.objectbox:objectbox-java), whose native library is not served for Arm; in-memory store written from this app's calls.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.EntityInfo;
import io.objectbox.Property;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** A built query; each find runs it again on the box's current objects, in id order. */
public class Query<T> {
    /** property equals value; strings may ignore case. */
    static final class Condition {
        final Property<?> property;
        final Object value;
        final boolean ignoreCase;

        Condition(Property<?> property, Object value, boolean ignoreCase) {
            this.property = property;
            this.value = value;
            this.ignoreCase = ignoreCase;
        }

        boolean matches(Object fieldValue) {
            if (value instanceof String) {
                return fieldValue instanceof String && (ignoreCase
                        ? ((String) value).equalsIgnoreCase((String) fieldValue) : value.equals(fieldValue));
            }
            return fieldValue instanceof Number && ((Number) fieldValue).longValue() == (Long) value;
        }
    }

    private final Box<T> box;
    private final EntityInfo<T> entityInfo;
    private final List<Condition> conditions;

    Query(Box<T> box, EntityInfo<T> entityInfo, List<Condition> conditions) {
        this.box = box;
        this.entityInfo = entityInfo;
        this.conditions = conditions;
    }

    public List<T> find() {
        List<T> found = new ArrayList<>();
        try {
            for (T entity : box.getAll()) {
                if (matches(entity)) {
                    found.add(entity);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot query " + entityInfo.getEntityName(), e);
        }
        return found;
    }

    private boolean matches(T entity) throws ReflectiveOperationException {
        for (Condition condition : conditions) {
            Field field = entityInfo.getEntityClass().getDeclaredField(condition.property.name);
            field.setAccessible(true);
            if (!condition.matches(field.get(entity))) {
                return false;
            }
        }
        return true;
    }

    /** The first match by id, or null. */
    public T findFirst() {
        List<T> found = find();
        return found.isEmpty() ? null : found.get(0);
    }

    public long count() {
        return find().size();
    }

    /** Hands each match to the consumer; a BreakForEach thrown by it ends the loop. */
    public void forEach(QueryConsumer<T> consumer) {
        try {
            for (T entity : find()) {
                consumer.accept(entity);
            }
        } catch (BreakForEach stop) {
            // ended early by the consumer
        }
    }
}
