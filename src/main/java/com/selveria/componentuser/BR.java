/*
 * Declares a single constant, all, equal to 0.
 */
package com.selveria.componentuser;

public class BR {
  public static final int all = 0;
}
