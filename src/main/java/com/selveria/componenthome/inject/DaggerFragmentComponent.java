/*
 * Gives HomeMainFragment its presenter: inject passes the fragment to a private helper that stores
 * a fresh HomMainPresenter through MFragment_MembersInjector. Instances come either from create,
 * which skips the builder's check, or from a builder that needs an ActivityComponent first;
 * neither path keeps that component.
 */
package com.selveria.componenthome.inject;

import com.selveria.componenthome.ui.fragment.HomeMainFragment;
import com.selveria.componenthome.ui.presenter.HomMainPresenter;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

public final class DaggerFragmentComponent implements FragmentComponent {
  private DaggerFragmentComponent(Builder builder) {

  }

  public static Builder builder() {
    return new Builder();
  }

  public static FragmentComponent create() {
    return new DaggerFragmentComponent(new Builder());
  }

  @Override
  public void inject(HomeMainFragment homeMainFragment) {
    injectHomeMainFragment(homeMainFragment);
  }

  @CanIgnoreReturnValue
  private HomeMainFragment injectHomeMainFragment(HomeMainFragment instance) {
    // A new presenter is built on every call, so two fragments, or one fragment injected twice,
    // never share an instance.
    MFragment_MembersInjector.injectPresenter(instance, new HomMainPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * Refuses to build until activityComponent has run; the stored component is not used
     * afterwards.
     */
    public FragmentComponent build() {
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }
  }
}
