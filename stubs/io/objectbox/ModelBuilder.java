// Stand-in for ObjectBox (io.objectbox:objectbox-java), whose native library is not served for Arm; in-memory store written from this app's calls.
package io.objectbox;

import java.nio.charset.StandardCharsets;

/**
 * Writes the model as text, one line per call: "entity <name> <id> <uid>" and "property <entity> <name> <id> <uid> <type>"
 * are what BoxStore checks the registered entity infos against; the other lines are kept as given.
 */
public class ModelBuilder {
    private final StringBuilder model = new StringBuilder();

    private void line(Object... parts) {
        for (int i = 0; i < parts.length; i++) {
            model.append(i == 0 ? "" : " ").append(parts[i]);
        }
        model.append('\n');
    }

    public ModelBuilder lastEntityId(int id, long uid) {
        line("lastEntityId", id, uid);
        return this;
    }

    public ModelBuilder lastIndexId(int id, long uid) {
        line("lastIndexId", id, uid);
        return this;
    }

    public ModelBuilder lastRelationId(int id, long uid) {
        line("lastRelationId", id, uid);
        return this;
    }

    public EntityBuilder entity(String name) {
        return new EntityBuilder(name);
    }

    /**
     * Unlike ObjectBox, whose build returns a FlatBuffers-encoded model, this stub returns the
     * UTF-8 bytes of the text lines.
     */
    public byte[] build() {
        return model.toString().getBytes(StandardCharsets.UTF_8);
    }

    public class EntityBuilder {
        private final String name;

        EntityBuilder(String name) {
            this.name = name;
        }

        public EntityBuilder id(int id, long uid) {
            line("entity", name, id, uid);
            return this;
        }

        public EntityBuilder lastPropertyId(int id, long uid) {
            line("lastPropertyId", name, id, uid);
            return this;
        }

        public EntityBuilder flags(int flags) {
            line("entityFlags", name, flags);
            return this;
        }

        public PropertyBuilder property(String propertyName, int type) {
            return new PropertyBuilder(name, propertyName, type);
        }

        public EntityBuilder relation(String relationName, int relationId, long relationUid, int targetEntityId,
                                      long targetEntityUid) {
            line("relation", name, relationName, relationId, relationUid, targetEntityId, targetEntityUid);
            return this;
        }

        public ModelBuilder entityDone() {
            return ModelBuilder.this;
        }
    }

    public class PropertyBuilder {
        private final String entityName;
        private final String name;
        private final int type;

        PropertyBuilder(String entityName, String name, int type) {
            this.entityName = entityName;
            this.name = name;
            this.type = type;
        }

        public PropertyBuilder id(int id, long uid) {
            line("property", entityName, name, id, uid, type);
            return this;
        }

        public PropertyBuilder flags(int flags) {
            line("propertyFlags", entityName, name, flags);
            return this;
        }
    }
}
