// Stand-in for ObjectBox (io.objectbox:objectbox-java), whose native library is not served for Arm; in-memory store written from this app's calls.
package io.objectbox.internal;

/** Reads an entity's id (0 = not stored yet). */
public interface IdGetter<T> {
    long getId(T object);
}
