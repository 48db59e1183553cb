// Stand-in for ObjectBox (io.objectbox:objectbox-java), whose native library is not served for Arm; in-memory store written from this app's calls.
package io.objectbox;

/**
 * Every Box call runs as one plain call under the store's lock; a Transaction only marks the call a cursor
 * belongs to.
 */
public class Transaction {
    Transaction() {
    }
}
