/*
 * Looks up a view's android:text attribute and, when it refers to a string resource, sets the text
 * again from resources of a context wrapped by DynamicStrings. Literal text in the layout is left
 * as the view set it.
 */
package com.selveria.basic.hotfix;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

public final class DynamicStringsTextViewDelegate {

  private final Context context;

  public DynamicStringsTextViewDelegate(@Nullable DynamicStrings dynamicStrings, View view, AttributeSet attrs) {
    this.context = resolveContext(dynamicStrings, view.getContext());
    final TypedArray textAttr = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});

    // Only the android.R.attr.text attribute is requested, so at most one entry is found here and
    // the loop stops at the first resource reference.
    for (int i = 0; i < textAttr.getIndexCount(); i++) {
      final int id = textAttr.getIndex(i);

      final TypedValue value = textAttr.peekValue(id);

      // A resourceId of 0 means the attribute held literal text, not a reference such as
      // @string/name.
      if (value != null && value.resourceId != 0) {
        // When the context is wrapped, these are DynamicStringsResources, so a downloaded value is
        // used before the packaged one.
        final CharSequence text = context.getResources().getText(value.resourceId);
        ((TextView) view).setText(text);
        break;
      }
    }

    textAttr.recycle();
  }

  private Context resolveContext(DynamicStrings dynamicStrings, Context incomeContext) {
    if (dynamicStrings != null) {
      return dynamicStrings.wrapContext(incomeContext);
    }

    return incomeContext;
  }

  public void setTextRes(@StringRes int resId) {
  }
}
