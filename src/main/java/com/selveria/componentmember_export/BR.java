/*
 * Binding-resource ids for this module; the only entry is the catch-all _all, id 0.
 */
package com.selveria.componentmember_export;

public class BR {
  public static final int _all = 0;
}
