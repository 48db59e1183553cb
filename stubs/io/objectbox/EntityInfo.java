// Stand-in for ObjectBox (io.objectbox:objectbox-java), whose native library is not served for Arm; in-memory store written from this app's calls.
package io.objectbox;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/** What the store knows of one entity class: its names, id, properties and cursor. */
public interface EntityInfo<T> {
    Property<T>[] getAllProperties();

    Property<T> getIdProperty();

    String getDbName();

    Class<T> getEntityClass();

    String getEntityName();

    int getEntityId();

    IdGetter<T> getIdGetter();

    CursorFactory<T> getCursorFactory();
}
