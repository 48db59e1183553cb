/*
 * Holds the binding-variable id table, whose only id is all, 0.
 */
package com.selveria.componenttrade_export;

public class BR {
  public static final int all = 0;
}
