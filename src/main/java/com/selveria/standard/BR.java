/*
 * Binding ids; ALL (0) maps to "_all" in DataBinderMapperImpl.
 */
package com.selveria.standard;

public class BR {
  public static final int ALL = 0;
}
