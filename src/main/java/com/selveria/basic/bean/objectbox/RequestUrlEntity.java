/*
 * ObjectBox entity holding a named URL.
 */
package com.selveria.basic.bean.objectbox;

import java.util.Objects;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class RequestUrlEntity {
    @Id
    public long id;
    public String url;
    public String name;

    /**
     * Equality ignores id and compares url and name, both null-safe, so a stored copy and an
     * unsaved copy are equal; hashCode uses the same pair.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RequestUrlEntity)) return false;
        return Objects.equals(this.url, ((RequestUrlEntity) obj).url) && Objects.equals(this.name, ((RequestUrlEntity) obj).name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(url, name);
    }
}
