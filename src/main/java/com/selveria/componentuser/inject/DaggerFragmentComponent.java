/*
 * Gives DrawerMineNewFragment a new DrawerMinePresenter on each inject call and stores it through
 * MFragment_MembersInjector.injectPresenter. Its Builder must receive a non-null ActivityComponent
 * before build() will return a component.
 */
package com.selveria.componentuser.inject;

import com.selveria.componentuser.presenter.DrawerMinePresenter;
import com.selveria.componentuser.ui.fragment.DrawerMineNewFragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

public final class DaggerFragmentComponent implements FragmentComponent {
  private DaggerFragmentComponent(Builder builder) {

  }

  public static Builder builder() {
    return new Builder();
  }

  @CanIgnoreReturnValue
  private DrawerMineNewFragment injectDrawerMine(DrawerMineNewFragment instance) {
    // DrawerMinePresenter takes no constructor arguments, so this component needs nothing from
    // another component to build it.
    MFragment_MembersInjector.injectPresenter(instance, new DrawerMinePresenter());
    return instance;
  }

  @Override
  public void inject(DrawerMineNewFragment drawerMineNewFragment) {
    injectDrawerMine(drawerMineNewFragment);
  }

  public static final class Builder {
    private ActivityComponent activityComponent;

    private Builder() {
    }

    /**
     * Rejects null immediately, so the check in build() fails only when this setter was never
     * called.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public FragmentComponent build() {
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }
  }
}
