/*
 * Holds binding ids; only all is declared, with value zero.
 */
package com.selveria.componenttrade;

public class BR {
  public static final int all = 0;
}
