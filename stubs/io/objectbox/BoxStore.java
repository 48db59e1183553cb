// Stand-in for ObjectBox (io.objectbox:objectbox-java), whose native library is not served for Arm; in-memory store written from this app's calls.
package io.objectbox;

import io.objectbox.annotation.apihint.Internal;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * An open store: per entity class a table of records (property id -> value) by object id, and the links of the
 * to-many relations. Ids start at 1 and are never given twice in one store.
 */
public class BoxStore {
    /** One entity's records, in id order. */
    static final class Table {
        final TreeMap<Long, Map<Integer, Object>> rows = new TreeMap<>();
        long lastId;
    }

    private final Map<Class<?>, EntityInfo<?>> entityInfos = new HashMap<>();
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();
    private final Map<Class<?>, Table> tables = new HashMap<>();
    /** relation id -> source id -> target ids, in list order. */
    private final Map<Integer, Map<Long, long[]>> relations = new HashMap<>();
    private long lastCursorHandle;

    BoxStore(BoxStoreBuilder builder) {
        Map<String, String> model = readModel(builder.model);
        for (EntityInfo<?> info : builder.entityInfoList) {
            String name = info.getEntityName();
            checkModel(model, "entity " + name, info.getEntityId(), name);
            for (Property<?> property : info.getAllProperties()) {
                checkModel(model, "property " + name + " " + property.name, property.id, name + "." + property.name);
            }
            entityInfos.put(info.getEntityClass(), info);
            tables.put(info.getEntityClass(), new Table());
        }
    }

    /** Maps "entity <name>" and "property <entity> <name>" to their id in the model. */
    private static Map<String, String> readModel(byte[] model) {
        Map<String, String> ids = new HashMap<>();
        for (String line : new String(model, StandardCharsets.UTF_8).split("\n")) {
            String[] parts = line.split(" ");
            if (parts[0].equals("entity")) {
                ids.put("entity " + parts[1], parts[2]);
            } else if (parts[0].equals("property")) {
                ids.put("property " + parts[1] + " " + parts[2], parts[3]);
            }
        }
        return ids;
    }

    private static void checkModel(Map<String, String> model, String key, int id, String what) {
        if (!String.valueOf(id).equals(model.get(key))) {
            throw new IllegalStateException(what + " has id " + id + ", the model gives " + model.get(key));
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Box<T> boxFor(Class<T> entityClass) {
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) {
            EntityInfo<T> info = (EntityInfo<T>) entityInfos.get(entityClass);
            if (info == null) {
                throw new IllegalArgumentException(entityClass + " is not an entity of this store");
            }
            box = new Box<>(this, info);
            boxes.put(entityClass, box);
        }
        return box;
    }

    synchronized <T> Cursor<T> createCursor(EntityInfo<T> info) {
        return info.getCursorFactory().createCursor(new Transaction(), ++lastCursorHandle, this);
    }

    Table table(Class<?> entityClass) {
        return tables.get(entityClass);
    }

    /** The target ids linked to one source object, in the order they were put. */
    @Internal
    public synchronized long[] relationTargets(int relationId, long sourceId) {
        Map<Long, long[]> links = relations.get(relationId);
        long[] targets = links == null ? null : links.get(sourceId);
        return targets == null ? new long[0] : targets.clone();
    }

    @Internal
    public synchronized void setRelationTargets(int relationId, long sourceId, long[] targetIds) {
        Map<Long, long[]> links = relations.get(relationId);
        if (links == null) {
            links = new HashMap<>();
            relations.put(relationId, links);
        }
        links.put(sourceId, targetIds.clone());
    }
}
