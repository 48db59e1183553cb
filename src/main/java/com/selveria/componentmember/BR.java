/*
 * Declares one binding variable id, all, with the value 0.
 */
package com.selveria.componentmember;

public class BR {
  public static final int all = 0;
}
