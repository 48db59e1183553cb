/*
 * Declares only the catch-all binding property id, _all, valued 0.
 */
package com.selveria.componenthome_export;

public class BR {
  public static final int _all = 0;
}
