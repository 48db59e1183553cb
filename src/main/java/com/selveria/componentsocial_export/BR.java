/*
 * Data-binding variable ids for this module; only ALL, id 0, is declared.
 */
package com.selveria.componentsocial_export;

public class BR {
    public static final int ALL = 0;
}
