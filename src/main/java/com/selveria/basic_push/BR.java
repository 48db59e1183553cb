/*
 * Declares a single public constant, ALL, with the value 0.
 */
package com.selveria.basic_push;

public class BR {
  public static final int ALL = 0;
}
