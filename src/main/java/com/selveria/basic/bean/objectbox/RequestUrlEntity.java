package com.selveria.basic.bean.objectbox;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class RequestUrlEntity {
    @Id
    public long id;
    public String url;
    public String name;

    /**
     * Two instances are equal when both url and name match. id plays no part.
     */
    @Override
    public boolean equals(Object obj) {
        return this.url.equals(((RequestUrlEntity) obj).url) && this.name.equals(((RequestUrlEntity) obj).name);
    }
}
