package com.selveria.basic.hotfix;

import java.io.InputStream;

/**
 * Reads a downloaded strings file into a set of strings by resource name.
 */
interface Parser {
  StringResources parseStrings(InputStream stringsStream);
}
