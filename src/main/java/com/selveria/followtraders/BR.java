/*
 * Defines one int constant, ALL, fixed at zero.
 */
package com.selveria.followtraders;

public class BR {
    public static final int ALL = 0;
}
