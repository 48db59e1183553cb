/*
 * Injects a CalendarFragment by asking the stored Provider for a CalendarPresenter and delegating
 * the field write to MFragment_MembersInjector.injectPresenter. The provider is queried on each
 * injectMembers call, so the provider passed to create or the constructor decides whether
 * presenters are shared.
 */
package com.selveria.componentsocial.ui.fragment;

import com.selveria.componentsocial.inject.MFragment_MembersInjector;
import com.selveria.componentsocial.ui.presenter.CalendarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarFragment_MembersInjector implements MembersInjector<CalendarFragment> {
  private final Provider<CalendarPresenter> presenterProvider;

  public CalendarFragment_MembersInjector(Provider<CalendarPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CalendarFragment> create(
      Provider<CalendarPresenter> presenterProvider) {
    return new CalendarFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CalendarFragment instance) {
    MFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
