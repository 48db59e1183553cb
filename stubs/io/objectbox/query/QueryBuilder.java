// Stand-in for ObjectBox (io.objectbox:objectbox-java), whose native library is not served for Arm; in-memory store written from this app's calls.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;

import java.util.ArrayList;
import java.util.List;

/** Collects the conditions of a query; all of them must hold. */
public class QueryBuilder<T> {
    public enum StringOrder {
        CASE_INSENSITIVE,
        CASE_SENSITIVE
    }

    private final Box<T> box;
    private final EntityInfo<T> entityInfo;
    private final List<Query.Condition> conditions = new ArrayList<>();

    @Internal
    public QueryBuilder(Box<T> box, EntityInfo<T> entityInfo) {
        this.box = box;
        this.entityInfo = entityInfo;
    }

    public QueryBuilder<T> equal(Property<T> property, String value, StringOrder order) {
        conditions.add(new Query.Condition(property, value, order == StringOrder.CASE_INSENSITIVE));
        return this;
    }

    public QueryBuilder<T> equal(Property<T> property, long value) {
        conditions.add(new Query.Condition(property, value, false));
        return this;
    }

    public Query<T> build() {
        return new Query<>(box, entityInfo, new ArrayList<>(conditions));
    }
}
