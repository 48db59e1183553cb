package com.selveria.basic.hotfix;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Creates the views whose text comes from the dynamic strings: a plain TextView tag becomes a
 * DynamicStringsTextView. Other tags give null, so the normal inflation creates them.
 */
final class DynamicStringsViewCreator {

  @Nullable
  View createView(String name, Context context, AttributeSet attrs) {
    if ("TextView".equals(name) || "androidx.appcompat.widget.AppCompatTextView".equals(name)) {
      return new DynamicStringsTextView(context, attrs);
    }
    return null;
  }
}
