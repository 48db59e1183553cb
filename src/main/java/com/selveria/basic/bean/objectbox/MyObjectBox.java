/*
 * Builds the ObjectBox store configuration for four entity types. builder() pairs a binary model,
 * produced by getModel, with each entity's generated info class. getModel records the highest
 * entity, index and relation ids, then describes each entity's properties in turn before encoding
 * the result. The numeric ids here must agree with those in the generated info classes and
 * cursors.
 */
package com.selveria.basic.bean.objectbox;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {

    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(FeedArticleReadEntity_.__INSTANCE);
        builder.entity(HostEntity_.__INSTANCE);
        builder.entity(RequestUrlEntity_.__INSTANCE);
        builder.entity(UrlEntity_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // The highest entity id in use is 4, which belongs to FeedArticleReadEntity, whose uid is
        // repeated here. Relation id 1 likewise matches the requestUrl relation on UrlEntity, and
        // no indexes exist, hence 0.
        modelBuilder.lastEntityId(4, 2473502397014277389L);
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(1, 5405461859110608516L);

        buildEntityFeedArticleReadEntity(modelBuilder);
        buildEntityHostEntity(modelBuilder);
        buildEntityRequestUrlEntity(modelBuilder);
        buildEntityUrlEntity(modelBuilder);
        return modelBuilder.build();
    }

    private static void buildEntityFeedArticleReadEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("FeedArticleReadEntity");
        // lastPropertyId repeats the highest property id, 4 for extra, together with that
        // property's uid.
        entityBuilder.id(4, 2473502397014277389L).lastPropertyId(4, 6450036113628054090L);
        entityBuilder.flags(1);
        // Type code 6 is used for the long fields and 9 for the strings, matching the long and
        // String types in the info classes; flag 1 appears only on each id property.
        entityBuilder.property("id", 6).id(1, 7587662366713918872L).flags(1);
        entityBuilder.property("userId", 6).id(2, 2431200883854671679L);
        entityBuilder.property("articleId", 6).id(3, 1595584818122761066L);
        entityBuilder.property("extra", 9).id(4, 6450036113628054090L);
        entityBuilder.entityDone();
    }

    private static void buildEntityHostEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("HostEntity");
        entityBuilder.id(1, 542576969141378208L).lastPropertyId(2, 1559323403011763422L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 1662565917220058872L).flags(1);
        entityBuilder.property("host", 9).id(2, 1559323403011763422L);
        entityBuilder.entityDone();
    }

    private static void buildEntityRequestUrlEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("RequestUrlEntity");
        entityBuilder.id(2, 7885257180650074566L).lastPropertyId(3, 7273244018861041644L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 1098701993732672859L).flags(1);
        entityBuilder.property("name", 9).id(2, 6788731385481128356L);
        entityBuilder.property("url", 9).id(3, 7273244018861041644L);
        entityBuilder.entityDone();
    }

    private static void buildEntityUrlEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("UrlEntity");
        entityBuilder.id(3, 2629028181283525415L).lastPropertyId(7, 2938322953926667091L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 7764219861671646909L).flags(1);
        entityBuilder.property("code", 9).id(2, 4785331737683034434L);
        entityBuilder.property("url", 9).id(3, 6120091086978234076L);
        entityBuilder.property("showTitle", 1).id(4, 9112647847272606694L);
        entityBuilder.property("verifyLink", 1).id(5, 1510800746510344689L);
        entityBuilder.property("msg", 9).id(6, 6934753839441754035L);
        entityBuilder.property("background", 9).id(7, 2938322953926667091L);
        // Links UrlEntity to RequestUrlEntity: the target entity id 2 and its uid are the ones
        // assigned to RequestUrlEntity above, and 1 is the relation id counted by lastRelationId.
        entityBuilder.relation("requestUrl", 1, 5405461859110608516L, 2, 7885257180650074566L);
        entityBuilder.entityDone();
    }
}
