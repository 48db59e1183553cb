/*
 * Context wrapper whose getResources returns a DynamicStringsResources built on the base context's
 * resources, so that text looked up through it comes from downloaded strings first.
 */
package com.selveria.basic.hotfix;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

public class DynamicStringsContextWrapper extends ContextWrapper {

  private final DynamicStringsResources resources;

  private DynamicStringsContextWrapper(Context base, DynamicStrings dynamicStrings) {
    super(base);
    // Built once here, so every getResources call on this wrapper returns the same object.
    this.resources = new DynamicStringsResources(base.getResources(), dynamicStrings);
  }

  static Context wrap(Context baseContext, DynamicStrings dynamicStrings) {
    return new DynamicStringsContextWrapper(baseContext, dynamicStrings);
  }

  @Override
  public Resources getResources() {
    return resources;
  }

}
