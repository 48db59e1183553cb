/*
 * Gives four fragment types their presenters through MFragment_MembersInjector.injectPresenter,
 * constructing a new presenter on each injection. The component is reached only through builder(),
 * and build() requires a parent ActivityComponent to be set first. Each inject overload forwards
 * its fragment to a private helper that assigns the presenter and returns the same fragment.
 */
package com.selveria.componentmember.inject;

import com.selveria.componentmember.ui.fragment.MemberMainFragment;
import com.selveria.componentmember.ui.fragment.MemberReferralsFragment;
import com.selveria.componentmember.ui.fragment.MemberStatisticFragment;
import com.selveria.componentmember.ui.fragment.ReferralsSearchResultFragment;
import com.selveria.componentmember.ui.presenter.MemberMainPresenter;
import com.selveria.componentmember.ui.presenter.MemberStatisticPresenter;
import com.selveria.componentmember.ui.presenter.ReferralsListPresenter;
import com.selveria.componentmember.ui.presenter.ReferralsSearchPresenter;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

public final class DaggerFragmentComponent implements FragmentComponent {
  private DaggerFragmentComponent(Builder builder) {
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MemberMainFragment mInjectFragment) {
    // The overload is chosen from the declared type of the argument, so a MemberMainFragment held
    // under a broader reference type will not reach this method.
    injectMemberMainFragment(mInjectFragment);
  }

  @Override
  public void inject(MemberStatisticFragment memberStatisticFragment) {
    injectMemberStatisticFragment(memberStatisticFragment);
  }

  @Override
  public void inject(MemberReferralsFragment memberReferralsFragment) {
    injectMemberReferralsFragment(memberReferralsFragment);
  }

  @Override
  public void inject(ReferralsSearchResultFragment referralsSearchResultFragment) {
    injectReferralsSearchResultFragment(referralsSearchResultFragment);
  }

  @CanIgnoreReturnValue
  private MemberMainFragment injectMemberMainFragment(MemberMainFragment instance) {
    // Each call constructs a new presenter, so injecting a fragment again gives it a new presenter
    // in place of the previous one.
    MFragment_MembersInjector.injectPresenter(instance, new MemberMainPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private MemberStatisticFragment injectMemberStatisticFragment(MemberStatisticFragment instance) {
    MFragment_MembersInjector.injectPresenter(instance, new MemberStatisticPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private MemberReferralsFragment injectMemberReferralsFragment(MemberReferralsFragment instance) {
    // Here the presenter type does not follow the fragment name: a MemberReferralsFragment is
    // given a ReferralsListPresenter.
    MFragment_MembersInjector.injectPresenter(instance, new ReferralsListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ReferralsSearchResultFragment injectReferralsSearchResultFragment(
      ReferralsSearchResultFragment instance) {
    // Because this is a fresh instance, it is a different object from the ReferralsSearchPresenter
    // that DaggerActivityComponent creates for ReferralsSearchActivity, so the search activity and
    // this result fragment each hold their own.
    MFragment_MembersInjector.injectPresenter(instance, new ReferralsSearchPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      // checkNotNull rejects a null argument at this call, so build() only has to detect a setter
      // that was never called.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public FragmentComponent build() {
      // Fails with IllegalStateException when activityComponent was never called, so the
      // missing dependency surfaces at build time.
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }
  }
}
