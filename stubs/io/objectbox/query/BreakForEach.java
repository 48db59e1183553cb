// Stand-in for ObjectBox (io.objectbox:objectbox-java), whose native library is not served for Arm; in-memory store written from this app's calls.
package io.objectbox.query;

/** Thrown from a Query.forEach consumer to end the iteration early. */
public class BreakForEach extends RuntimeException {
}
