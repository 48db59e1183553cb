/*
 * ObjectBox entity storing one host string under a store-assigned id.
 */
package com.selveria.basic.bean.objectbox;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class HostEntity {
    @Id
    public long id;

    public String host;
}
