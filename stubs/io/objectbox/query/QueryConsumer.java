// Stand-in for ObjectBox (io.objectbox:objectbox-java), whose native library is not served for Arm; in-memory store written from this app's calls.
package io.objectbox.query;

/** Receives each result of Query.forEach. */
public interface QueryConsumer<T> {
    void accept(T data);
}
