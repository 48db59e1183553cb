// Stand-in for ObjectBox (io.objectbox:objectbox-java), whose native library is not served for Arm; in-memory store written from this app's calls.
package io.objectbox;

import java.util.ArrayList;
import java.util.List;

/** Collects the model and the entity infos of a store, then opens it. */
public class BoxStoreBuilder {
    final byte[] model;
    final List<EntityInfo<?>> entityInfoList = new ArrayList<>();
    Object context;

    public BoxStoreBuilder(byte[] model) {
        this.model = model;
    }

    /** The store is kept in memory, so the context names no files; it is kept with the store. */
    public BoxStoreBuilder androidContext(Object context) {
        this.context = context;
        return this;
    }

    public void entity(EntityInfo<?> entityInfo) {
        entityInfoList.add(entityInfo);
    }

    public BoxStore build() {
        return new BoxStore(this);
    }
}
