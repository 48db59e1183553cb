/*
 * Dagger factory for CalendarPresenter: create hands back one shared stateless instance, while
 * each get call builds a new CalendarPresenter with no arguments.
 */
package com.selveria.componentsocial.ui.presenter;

import dagger.internal.Factory;

public final class CalendarPresenter_Factory implements Factory<CalendarPresenter> {
  private static final CalendarPresenter_Factory INSTANCE = new CalendarPresenter_Factory();

  public static CalendarPresenter_Factory create() {
    return INSTANCE;
  }

  @Override
  public CalendarPresenter get() {
    return new CalendarPresenter();
  }
}
