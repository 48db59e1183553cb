// Stand-in for ObjectBox (io.objectbox:objectbox-java), whose native library is not served for Arm; in-memory store written from this app's calls.
package io.objectbox;

import io.objectbox.query.QueryBuilder;

import java.util.List;

/** The objects of one entity class in a store. Each call is one plain call under the store's lock. */
public class Box<T> {
    private final BoxStore store;
    private final EntityInfo<T> entityInfo;

    Box(BoxStore store, EntityInfo<T> entityInfo) {
        this.store = store;
        this.entityInfo = entityInfo;
    }

    /** Inserts (id 0) or replaces the object, writes the id back into it and returns it. */
    public long put(T entity) {
        synchronized (store) {
            return store.createCursor(entityInfo).put(entity);
        }
    }

    public T get(long id) {
        synchronized (store) {
            return store.createCursor(entityInfo).get(id);
        }
    }

    /** All objects, in id order. */
    public List<T> getAll() {
        synchronized (store) {
            return store.createCursor(entityInfo).getAll();
        }
    }

    public void remove(long... ids) {
        synchronized (store) {
            BoxStore.Table table = store.table(entityInfo.getEntityClass());
            for (long id : ids) {
                table.rows.remove(id);
            }
        }
    }

    public void removeAll() {
        synchronized (store) {
            store.table(entityInfo.getEntityClass()).rows.clear();
        }
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this, entityInfo);
    }

    /** Lets an object made with new resolve its relations against this store, as a read object does. */
    public void attach(T entity) {
        try {
            Cursor.attach(entity, store);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot attach " + entityInfo.getEntityName(), e);
        }
    }
}
