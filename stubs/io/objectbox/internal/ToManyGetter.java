// Stand-in for ObjectBox (io.objectbox:objectbox-java), whose native library is not served for Arm; in-memory store written from this app's calls.
package io.objectbox.internal;

import java.util.List;

/** Reads the to-many list of a source entity. */
public interface ToManyGetter<SOURCE, TARGET> {
    List<TARGET> getToMany(SOURCE object);
}
