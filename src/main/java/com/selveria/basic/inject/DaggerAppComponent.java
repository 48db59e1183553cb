/*
 * Builds the app's object graph from an AppModule. The builder requires the module, and the
 * constructor wraps its provideApp and provideGson in DoubleCheck providers, so each value is
 * created on first use and reused after that. gson() and followMeApplication() read those cached
 * providers. The inject methods put a presenter into a web screen; each call creates a new
 * presenter, and the activity's presenter is given the shared Gson provider.
 */
package com.selveria.basic.inject;

import com.selveria.basic.application.FollowMeApp;
import com.selveria.basic.mvp.NormalWebPresenter_Factory;
import com.selveria.basic.webview.FullWebFragment;
import com.selveria.basic.webview.NormalWebActivity;
import com.selveria.basic.webview.WebFragmentPresenter;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The application graph of AppModule. The application and Gson are held once per component; each
 * web screen injected gets a new presenter.
 */
public final class DaggerAppComponent implements AppComponent {
  private final Provider<FollowMeApp> provideAppProvider;

  private final Provider<Gson> provideGsonProvider;

  private DaggerAppComponent(AppModule appModule) {
    // The module's methods are bound here, so the module must already be non-null. The builder's
    // check ensures that before this constructor runs.
    this.provideAppProvider = DoubleCheck.provider(appModule::provideApp);
    this.provideGsonProvider = DoubleCheck.provider(appModule::provideGson);
  }

  /**
   * Start here, call appModule(...), then build(). Skipping appModule makes build() throw.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Gson gson() {
    return provideGsonProvider.get();
  }

  @Override
  public FollowMeApp followMeApplication() {
    return provideAppProvider.get();
  }

  @Override
  public void inject(FollowMeApp app) {
    // FollowMeApp has no injected members.
  }

  @Override
  public void inject(FullWebFragment fragment) {
    injectFullWebFragment(fragment);
  }

  @Override
  public void inject(NormalWebActivity activity) {
    injectNormalWebActivity(activity);
  }

  @CanIgnoreReturnValue
  private FullWebFragment injectFullWebFragment(FullWebFragment instance) {
    // A new presenter is made on every injection, and nothing from the graph is passed to it.
    instance.mPresenter = new WebFragmentPresenter();
    return instance;
  }

  @CanIgnoreReturnValue
  private NormalWebActivity injectNormalWebActivity(NormalWebActivity instance) {
    // A factory is created per call, and get() builds a new presenter that uses the component's
    // cached Gson.
    instance.mPresenter = NormalWebPresenter_Factory.create(provideGsonProvider).get();
    return instance;
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // A null module fails here at once, not later in build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(appModule);
    }
  }
}
