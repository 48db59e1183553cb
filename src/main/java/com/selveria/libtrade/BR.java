package com.selveria.libtrade;

/**
 * Holds binding id 0, named "_all" by this package's mapper.
 */
public class BR {
  public static final int all = 0;
}
