/*
 * Dagger component that fills in the presenter of two activities. A Builder must be given a
 * non-null AppComponent before build(), though the constructor keeps nothing from it. Each inject
 * call creates a fresh presenter, EPresenter for SplashActivity and MainPresenter for
 * MainActivity. It writes that presenter through MActivity_MembersInjector.injectPresenter.
 */
package com.selveria.standard.inject;

import com.selveria.basic.inject.AppComponent;
import com.selveria.basic.mvp.EPresenter;
import com.selveria.standard.presenter.MainPresenter;
import com.selveria.standard.ui.MainActivity;
import com.selveria.standard.ui.SplashActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

/**
 * 使用dagger2 框架进行注解工程生成 inject的实现
 */
public final class DaggerActivityComponent implements ActivityComponent {
  private DaggerActivityComponent(Builder builder) {

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @CanIgnoreReturnValue
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    // A new EPresenter is made per call, so two SplashActivity instances never share one.
    MActivity_MembersInjector.injectPresenter(instance, new EPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private MainActivity injectMainActivity(MainActivity instance) {
    MActivity_MembersInjector.injectPresenter(instance, new MainPresenter());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Fails at once on null, so build() throws only when this setter was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ActivityComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }
  }
}
