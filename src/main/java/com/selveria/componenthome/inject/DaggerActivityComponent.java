/*
 * Builds an ActivityComponent through a builder whose build refuses to run until a non-null
 * AppComponent is set; the resulting component holds no state.
 */
package com.selveria.componenthome.inject;

import com.selveria.basic.inject.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerActivityComponent implements ActivityComponent {
  private DaggerActivityComponent(Builder builder) {

  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull rejects null here, so the null check in build only fails when this setter was
      // never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Refuses to build until appComponent has run; the stored component is not read by the
     * constructor.
     */
    public ActivityComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }
  }
}
