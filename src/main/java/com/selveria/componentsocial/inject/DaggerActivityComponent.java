/*
 * Builds the activity-level injector. Callers get a Builder, pass a non-null AppComponent and call
 * build. inject(SearchActivity) then constructs a SearchActivityPresenter and hands it to
 * MActivity_MembersInjector.injectPresenter. The component keeps no fields, so every inject call
 * works the same way regardless of earlier calls.
 */
package com.selveria.componentsocial.inject;

import com.selveria.basic.inject.AppComponent;
import com.selveria.componentsocial.di.other.MActivity_MembersInjector;
import com.selveria.componentsocial.ui.activity.SearchActivity;
import com.selveria.componentsocial.ui.presenter.SearchActivityPresenter;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

public final class DaggerActivityComponent implements ActivityComponent {
  private DaggerActivityComponent(Builder builder) {

  }

  public static Builder builder() {
    return new Builder();
  }

  @CanIgnoreReturnValue
  private SearchActivity injectSearchActivity(SearchActivity instance) {
    // A fresh presenter is constructed on each call, so injecting the same activity twice passes
    // it two different presenter objects.
    MActivity_MembersInjector.injectPresenter(instance, new SearchActivityPresenter());
    return instance;
  }

  @Override
  public void inject(SearchActivity searchActivity) {
    injectSearchActivity(searchActivity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws if appComponent was never called. A null argument is already rejected by the
     * setter.
     */
    public ActivityComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }
  }
}
