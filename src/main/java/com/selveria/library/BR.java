package com.selveria.library;

/**
 * Holds binding id 0, which this package's mapper names "_all".
 */
public class BR {
  public static final int all = 0;
}
