package com.selveria.basic.hotfix;

import androidx.multidex.MultiDexApplication;

/**
 * An Application that can be used to provide DynamicStrings with a {@link #getDynamicStrings()} DynamicStrings
 * singleton that can then be accessed anywhere by querying for the {@link DynamicStrings#SERVICE_NAME}
 * service while hot update is enabled. e.g.:
 * {@code DynamicStrings dynamicStrings = (DynamicStrings) context.getSystemService(DynamicStrings.SERVICE_NAME);}
 */
public class DynamicStringsApplication extends MultiDexApplication {

  /**
   * Assigned in onCreate and null before it. DynamicStringsUtils.loadStrings depends on it.
   */
  public static DynamicStringsApplication instance;
  public DynamicStrings dynamicStrings;

  /**
   * Created in the constructor, so getSystemService can return it even before onCreate runs.
   */
  public DynamicStringsApplication() {
    this.dynamicStrings = new DynamicStrings();
  }

  public static DynamicStringsApplication getInstance() {
    return instance;
  }

  public DynamicStrings getDynamicStrings() {
    return dynamicStrings;
  }

  @Override
  public Object getSystemService(final String name) {
    // The flag is read on every lookup, so turning hot update off hides the service at once.
    if (DynamicStringsUtils.isHotUpdateEnabled(this) && dynamicStrings.isDynamicStringsService(name)) {
      return dynamicStrings;
    }
    return super.getSystemService(name);
  }

  @Override
  public void onCreate() {
    super.onCreate();
    instance = this;
  }

}
