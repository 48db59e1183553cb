/*
 * TextView that, once constructed, reapplies its android:text resource through the DynamicStrings
 * service, so that downloaded strings replace the packaged ones.
 */
package com.selveria.basic.hotfix;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class DynamicStringsTextView extends AppCompatTextView {

  private static final String TAG = "DynamicStringsTextView";

  public DynamicStringsTextView(Context context) {
    this(context, null);
  }

  public DynamicStringsTextView(Context context, AttributeSet attrs) {
    this(context, attrs, android.R.attr.textViewStyle);
  }

  public DynamicStringsTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    // Null when hot update is disabled, in which case the delegate falls back to the view's own
    // context.
    DynamicStrings dynamicStrings = (DynamicStrings) context.getSystemService(DynamicStrings.SERVICE_NAME);

    new DynamicStringsTextViewDelegate(dynamicStrings, this, attrs);
  }

}
