/*
 * Resources subclass that serves string text from the DynamicStrings repository by resource entry
 * name, and falls back to the packaged resources when the repository has no entry.
 */
package com.selveria.basic.hotfix;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

final class DynamicStringsResources extends Resources {

  private final DynamicStrings dynamicStrings;

  DynamicStringsResources(Resources resources, DynamicStrings dynamicStrings) {
    super(resources.getAssets(), resources.getDisplayMetrics(), resources.getConfiguration());
    this.dynamicStrings = dynamicStrings;
  }

  @Nullable
  private CharSequence getDynamicString(int id) {
    // Maps an id to its entry name, e.g. R.string.app_name to "app_name", and throws
    // NotFoundException for unknown ids.
    String name = getResourceEntryName(id);
    return dynamicStrings.getStringRepository().getText(name);
  }

  @NonNull
  @Override
  public String getString(int id) throws NotFoundException {

    CharSequence value = getDynamicString(id);

    if (value != null) {
      return value.toString();
    }

    return super.getString(id);
  }

  @NonNull
  @Override
  public CharSequence getText(int id) throws NotFoundException {

    CharSequence value = getDynamicString(id);

    if (value != null) {
      return value;
    }

    return super.getText(id);
  }

  @Override
  public CharSequence getText(int id, CharSequence def) {
    CharSequence value;
    try {
      value = getDynamicString(id);
    } catch (NotFoundException e) {
      return def;
    }

    if (value != null) {
      return value;
    }

    return super.getText(id, def);
  }

  @NonNull
  @Override
  public String getString(int id, Object... formatArgs) throws NotFoundException {
    // Goes through the override above, so a downloaded string serves as the format pattern,
    // formatted with the configuration's locale.
    String value = getString(id);
    return String.format(getConfiguration().locale, value, formatArgs);
  }
}
