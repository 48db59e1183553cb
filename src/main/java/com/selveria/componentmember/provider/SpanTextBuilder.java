/*
 * Appends the string for a resource id and then a suffix to the given SpanUtils, returning it for
 * further chaining.
 */
package com.selveria.componentmember.provider;

import com.blankj.utilcode.util.SpanUtils;
import com.selveria.basic.util.ResUtils;

public final class SpanTextBuilder {
  public static SpanUtils appendResString(
          int resId, SpanUtils spanUtils, String suffix) {
    return spanUtils.append(ResUtils.getString(resId)).append(suffix);
  }
}
