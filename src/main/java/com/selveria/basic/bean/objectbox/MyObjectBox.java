package com.selveria.basic.bean.objectbox;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {

    /**
     * The four entity infos registered here correspond to the four entities built in getModel.
     */
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.o(FeedArticleReadEntity_.__INSTANCE);
        builder.o(HostEntity_.__INSTANCE);
        builder.o(RequestUrlEntity_.__INSTANCE);
        builder.o(UrlEntity_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // The pair 4 and 2473502397014277389L repeats the first pair set in
        // buildEntityFeedArticleReadEntity. Keep the two equal.
        modelBuilder.d(4, 2473502397014277389L);
        modelBuilder.e(0, 0L);
        // The pair 1 and 5405461859110608516L repeats the first two numbers of the requestUrl
        // entry in buildEntityUrlEntity.
        modelBuilder.f(1, 5405461859110608516L);

        buildEntityFeedArticleReadEntity(modelBuilder);
        buildEntityHostEntity(modelBuilder);
        buildEntityRequestUrlEntity(modelBuilder);
        buildEntityUrlEntity(modelBuilder);
        return modelBuilder.a();
    }

    private static void buildEntityFeedArticleReadEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.c("FeedArticleReadEntity");
        // The second pair repeats the id and number of extra, this entity's last property.
        entityBuilder.e(4, 2473502397014277389L).f(4, 6450036113628054090L);
        entityBuilder.d(1);
        // Property ids 1 to 4 match the Property constants in FeedArticleReadEntity_.
        entityBuilder.g("id", 6).d(1, 7587662366713918872L).c(1);
        entityBuilder.g("userId", 6).d(2, 2431200883854671679L);
        entityBuilder.g("articleId", 6).d(3, 1595584818122761066L);
        entityBuilder.g("extra", 9).d(4, 6450036113628054090L);
        entityBuilder.c();
    }

    private static void buildEntityHostEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.c("HostEntity");
        // The second pair repeats the id and number of host, this entity's last property.
        entityBuilder.e(1, 542576969141378208L).f(2, 1559323403011763422L);
        entityBuilder.d(1);
        entityBuilder.g("id", 6).d(1, 1662565917220058872L).c(1);
        entityBuilder.g("host", 9).d(2, 1559323403011763422L);
        entityBuilder.c();
    }

    private static void buildEntityRequestUrlEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.c("RequestUrlEntity");
        // The second pair repeats the id and number of url, this entity's last property.
        entityBuilder.e(2, 7885257180650074566L).f(3, 7273244018861041644L);
        entityBuilder.d(1);
        entityBuilder.g("id", 6).d(1, 1098701993732672859L).c(1);
        entityBuilder.g("name", 9).d(2, 6788731385481128356L);
        entityBuilder.g("url", 9).d(3, 7273244018861041644L);
        entityBuilder.c();
    }

    private static void buildEntityUrlEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.c("UrlEntity");
        // The second pair repeats the id and number of background, this entity's last property.
        entityBuilder.e(3, 2629028181283525415L).f(7, 2938322953926667091L);
        entityBuilder.d(1);
        entityBuilder.g("id", 6).d(1, 7764219861671646909L).c(1);
        entityBuilder.g("code", 9).d(2, 4785331737683034434L);
        entityBuilder.g("url", 9).d(3, 6120091086978234076L);
        entityBuilder.g("showTitle", 1).d(4, 9112647847272606694L);
        entityBuilder.g("verifyLink", 1).d(5, 1510800746510344689L);
        entityBuilder.g("msg", 9).d(6, 6934753839441754035L);
        entityBuilder.g("background", 9).d(7, 2938322953926667091L);
        // The last two numbers repeat the first pair set in buildEntityRequestUrlEntity.
        entityBuilder.j("requestUrl", 1, 5405461859110608516L, 2, 7885257180650074566L);
        entityBuilder.c();
    }
}
