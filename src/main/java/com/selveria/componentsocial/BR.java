/*
 * Declares the data-binding id constant all, with value 0.
 */
package com.selveria.componentsocial;

public class BR {
  public static final int all = 0;
}
