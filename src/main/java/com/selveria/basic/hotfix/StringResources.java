package com.selveria.basic.hotfix;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * The downloaded strings of the current language, by resource entry name.
 */
public final class StringResources {
  private final Map<String, CharSequence> strings = new HashMap<>();

  private StringResources() {
  }

  public static StringResources newInstance() {
    return new StringResources();
  }

  void put(String name, CharSequence value) {
    strings.put(name, value);
  }

  /**
   * Null when the name has no downloaded value, so the packaged string is used.
   */
  @Nullable
  public CharSequence getText(String name) {
    return strings.get(name);
  }

  public void clear() {
    strings.clear();
  }
}
