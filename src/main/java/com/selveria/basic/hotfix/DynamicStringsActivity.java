/*
 * Activity base that, while hot update is enabled, installs a LayoutInflater Factory2 from the
 * application's DynamicStrings so that inflated TextViews show downloaded strings. It finds that
 * object through the application context's getSystemService under DynamicStrings.SERVICE_NAME, and
 * answers that same service name itself. The factory is installed before super.onCreate, because a
 * LayoutInflater accepts only one factory and AppCompat otherwise installs its own during
 * onCreate.
 */
package com.selveria.basic.hotfix;

import android.content.Context;
import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.annotation.Nullable;
import androidx.core.view.LayoutInflaterCompat;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public class DynamicStringsActivity extends RxAppCompatActivity {

  public DynamicStrings getDynamicStrings() {
    return getDynamicStringsFrom(this);
  }

  protected DynamicStrings getDynamicStringsFrom(Context context) {
    // Returns null when hot update is disabled, because the application then hands the lookup to
    // the platform, which has no such service.
    return (DynamicStrings) context.getApplicationContext().getSystemService(DynamicStrings.SERVICE_NAME);
  }

  @Override
  public Object getSystemService(String name) {

    DynamicStrings dynamicStrings = getDynamicStrings();
    // The null check covers the case where the application does not supply a DynamicStrings.
    if (DynamicStringsUtils.isHotUpdateEnabled(this) && dynamicStrings != null && dynamicStrings.isDynamicStringsService(name)) {
      return dynamicStrings;
    } else {
      return super.getSystemService(name);
    }
  }


  @Override
  public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
    if (DynamicStringsUtils.isHotUpdateEnabled(this)) {
      final DynamicStrings dynamicStrings = getDynamicStrings();
      LayoutInflaterCompat.setFactory2(getLayoutInflater(), dynamicStrings.createLayoutInflaterFactory(getDelegate()));
    }
    super.onCreate(savedInstanceState, persistentState);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Setting a second factory on the same inflater throws, so the factory is installed only when
    // none is present yet.
    if (DynamicStringsUtils.isHotUpdateEnabled(this) && getLayoutInflater().getFactory2() == null) {
      final DynamicStrings dynamicStrings = getDynamicStrings();
      LayoutInflaterCompat.setFactory2(getLayoutInflater(), dynamicStrings.createLayoutInflaterFactory(getDelegate()));
    }
    super.onCreate(savedInstanceState);
  }

}
