package com.selveria.basic.hotfix;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;

import java.io.InputStream;

/**
 * Class that will manage the DynamicStrings own behaviour.
 */
public final class DynamicStrings {

  /**
   * Name under which the application and DynamicStringsActivity return this object from
   * getSystemService while hot update is enabled.
   */
  public static final String SERVICE_NAME = "DYNAMIC_STRINGS_SERVICE";

  private final Parser parser;
  /**
   * Replaced by each load, so a reference taken earlier keeps the old strings.
   */
  private StringResources resources;
  private final DynamicStringsViewCreator viewCreator;

  public DynamicStrings() {
    this(new XmlParser(), new DynamicStringsViewCreator());
  }

  private DynamicStrings(Parser parser, DynamicStringsViewCreator viewCreator) {
    this.resources = StringResources.newInstance();
    this.parser = parser;
    this.viewCreator = viewCreator;
  }

  /**
   * Clears the current set in place instead of replacing it.
   */
  public void reset() {
    this.resources.clear();
  }

  @Nullable
  public View createView(String name, Context context, AttributeSet attrs) {
    return viewCreator.createView(name, context, attrs);
  }

  public StringResources getStringRepository() {
    return resources;
  }

  public boolean isDynamicStringsService(String name) {
    return name.equals(SERVICE_NAME);
  }

  @NonNull
  public LayoutInflater.Factory2 createLayoutInflaterFactory(@NonNull AppCompatDelegate delegate) {
    return new DynamicStringsLayoutInflaterFactory(delegate, this);
  }

  /**
   * Call to parse the locale's DynamicStrings file.
   *
   * @param stringsStream The input stream of the locale's .xml file.
   */
  public void load(InputStream stringsStream) {
    resources = parser.parseStrings(stringsStream);
  }

  /**
   * Called to wrap the passed base {@link Context}.
   *
   * @param baseContext The context to wrap.
   * @return A wrapped context containg a new resoureces object that is able to retrieve the proper
   * strings.
   */
  @NonNull
  public Context wrapContext(@NonNull Context baseContext) {
    // An already wrapped context is returned as is, so wrapping never nests.
    if (baseContext instanceof DynamicStringsContextWrapper) {
      return baseContext;
    } else {
      return DynamicStringsContextWrapper.wrap(baseContext, this);
    }
  }
}
