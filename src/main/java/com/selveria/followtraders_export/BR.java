/*
 * Binding-id constants for this module; only ALL, with value 0, is declared.
 */
package com.selveria.followtraders_export;

public class BR {
  public static final int ALL = 0;
}
