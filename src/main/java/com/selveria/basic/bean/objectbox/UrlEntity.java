/*
 * Defines a stored record with a code, a url, two flags, text fields and a to-many list of
 * RequestUrlEntity. Equality is based on code alone.
 */
package com.selveria.basic.bean.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.relation.ToMany;

/**
 * 数据实体
 * 要在数据库里维护一对多或者多对一的关系的话,就必须都继承于ToOne或者ToMany,当然必须一方为主,另一方为附加关系
 */
@Entity
public class UrlEntity {
    /**
     * 主键,根据命名规范,当为Long类型的id时候,会自动增加
     */
    @Id
    public long id;

    public String code;

    public String url;

    public boolean showTitle;

    public boolean verifyLink;

    public String msg;

    public String background;

    /**
     * The list is bound to the UrlEntity_.requestUrl relation. UrlEntityCursor.put applies its
     * pending changes to the database.
     */
    public ToMany<RequestUrlEntity> requestUrl = new ToMany<>(this, UrlEntity_.requestUrl);

    /** Used to resolve relations */
    transient BoxStore __boxStore;

    @Override
    public boolean equals(Object obj) {
        // Two entities with the same code are equal even when their id or url differ. Two entities
        // whose code is null are also equal.
        if (!(obj instanceof UrlEntity)) {
            return false;
        }
        String other = ((UrlEntity) obj).code;
        return code != null ? code.equals(other) : other == null;
    }

    @Override
    public int hashCode() {
        return code != null ? code.hashCode() : 0;
    }
}
