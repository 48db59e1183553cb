// Stand-in for ObjectBox (io.objectbox:objectbox-java), whose native library is not served for Arm; in-memory store written from this app's calls.
package io.objectbox.relation;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.IdGetter;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * The to-many list of a source object. It is read from the store on first use (through the source's
 * __boxStore, set when the source was read or attached); changes are written when the source is put.
 */
public class ToMany<TARGET> extends AbstractList<TARGET> {
    private final Object entity;
    private final RelationInfo<Object, TARGET> relationInfo;
    private List<TARGET> targets;
    private boolean changed;

    @SuppressWarnings("unchecked")
    public ToMany(Object sourceEntity, RelationInfo<?, TARGET> relationInfo) {
        this.entity = sourceEntity;
        this.relationInfo = (RelationInfo<Object, TARGET>) relationInfo;
    }

    private List<TARGET> targets() {
        if (targets == null) {
            targets = new ArrayList<>();
            BoxStore store = store();
            long sourceId = relationInfo.sourceInfo.getIdGetter().getId(entity);
            if (store != null && sourceId != 0) {
                Box<TARGET> box = store.boxFor(relationInfo.targetInfo.getEntityClass());
                for (long id : store.relationTargets(relationInfo.relationId, sourceId)) {
                    TARGET target = box.get(id);
                    if (target != null) {
                        targets.add(target);
                    }
                }
            }
        }
        return targets;
    }

    private BoxStore store() {
        try {
            Field field = entity.getClass().getDeclaredField("__boxStore");
            field.setAccessible(true);
            return (BoxStore) field.get(entity);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    @Override
    public TARGET get(int index) {
        return targets().get(index);
    }

    @Override
    public int size() {
        return targets().size();
    }

    @Override
    public TARGET set(int index, TARGET target) {
        changed = true;
        return targets().set(index, target);
    }

    @Override
    public void add(int index, TARGET target) {
        changed = true;
        targets().add(index, target);
    }

    @Override
    public TARGET remove(int index) {
        changed = true;
        return targets().remove(index);
    }

    @Override
    public void clear() {
        changed = true;
        targets().clear();
    }

    /** After the source is put: puts the targets not stored yet (id 0) and stores the list's links. */
    @Internal
    public void applyToDb(BoxStore store) {
        if (!changed) {
            return;
        }
        Box<TARGET> box = store.boxFor(relationInfo.targetInfo.getEntityClass());
        IdGetter<TARGET> idGetter = relationInfo.targetInfo.getIdGetter();
        long[] ids = new long[targets.size()];
        for (int i = 0; i < ids.length; i++) {
            TARGET target = targets.get(i);
            long id = idGetter.getId(target);
            ids[i] = id != 0 ? id : box.put(target);
        }
        store.setRelationTargets(relationInfo.relationId, relationInfo.sourceInfo.getIdGetter().getId(entity), ids);
        changed = false;
    }
}
