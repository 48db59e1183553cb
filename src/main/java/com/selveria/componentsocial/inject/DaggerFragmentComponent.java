/*
 * Wires presenters into ten fragment types. Once a Builder has received a non-null
 * ActivityComponent and build has returned, each inject overload routes to a private helper. That
 * helper constructs a new presenter of a fixed class and hands it to
 * MFragment_MembersInjector.injectPresenter. The component keeps no fields, so every inject call
 * yields a distinct presenter and no presenter object is shared between fragments. Most fragments
 * get the presenter sharing their name, with two exceptions: SearchRecommendFragment receives a
 * SearchEmptyPresenter and SocialMainFragment receives the plain EPresenter.
 */
package com.selveria.componentsocial.inject;

import com.selveria.basic.mvp.EPresenter;
import com.selveria.componentsocial.ui.fragment.CalendarFragment;
import com.selveria.componentsocial.ui.fragment.FireNewsFragment;
import com.selveria.componentsocial.ui.fragment.HeadlineFragment;
import com.selveria.componentsocial.ui.fragment.LiveFragment;
import com.selveria.componentsocial.ui.fragment.SearchRecommendFragment;
import com.selveria.componentsocial.ui.fragment.SearchResultFragment;
import com.selveria.componentsocial.ui.fragment.SignalFragment;
import com.selveria.componentsocial.ui.fragment.SocialMainFragment;
import com.selveria.componentsocial.ui.fragment.SymbolOverviewFragment;
import com.selveria.componentsocial.ui.fragment.VideoFragment;
import com.selveria.componentsocial.ui.presenter.CalendarPresenter;
import com.selveria.componentsocial.ui.presenter.FireNewsPresenter;
import com.selveria.componentsocial.ui.presenter.HeadlinePresenter;
import com.selveria.componentsocial.ui.presenter.LivePresenter;
import com.selveria.componentsocial.ui.presenter.SearchEmptyPresenter;
import com.selveria.componentsocial.ui.presenter.SearchPresenter;
import com.selveria.componentsocial.ui.presenter.SignalPresenter;
import com.selveria.componentsocial.ui.presenter.SymbolOverviewPresenter;
import com.selveria.componentsocial.ui.presenter.VideoPresenter;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

public final class DaggerFragmentComponent implements FragmentComponent {
  private DaggerFragmentComponent(Builder builder) {

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each helper returns the same instance it was given; the annotation records that callers may
   * drop that return value, as every inject overload here does.
   */
  @CanIgnoreReturnValue
  private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
    // The presenter has to fit the presenter type argument that CalendarFragment declares for
    // MFragment, so changing the fragment's declared presenter type or this constructor call on
    // its own stops the code from compiling.
    MFragment_MembersInjector.injectPresenter(instance, new CalendarPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private FireNewsFragment injectFireNewsFragment(FireNewsFragment instance) {
    MFragment_MembersInjector.injectPresenter(instance, new FireNewsPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private HeadlineFragment injectHeadlineFragment(HeadlineFragment instance) {
    MFragment_MembersInjector.injectPresenter(instance, new HeadlinePresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private LiveFragment injectLiveFragment(LiveFragment instance) {
    MFragment_MembersInjector.injectPresenter(instance, new LivePresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SearchRecommendFragment injectSearchRecommendFragment(SearchRecommendFragment instance) {
    // SearchRecommendFragment is paired with SearchEmptyPresenter, while SearchResultFragment
    // below gets SearchPresenter, so the two search fragments never receive the same presenter
    // class or object.
    MFragment_MembersInjector.injectPresenter(instance, new SearchEmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
    MFragment_MembersInjector.injectPresenter(instance, new SearchPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SignalFragment injectSignalFragment(SignalFragment instance) {
    MFragment_MembersInjector.injectPresenter(instance, new SignalPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SocialMainFragment injectSocialMainFragment(SocialMainFragment instance) {
    // SocialMainFragment gets EPresenter from the basic mvp package rather than a presenter from
    // this module's presenter package.
    MFragment_MembersInjector.injectPresenter(instance, new EPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SymbolOverviewFragment injectSymbolOverviewFragment(SymbolOverviewFragment instance) {
    MFragment_MembersInjector.injectPresenter(instance, new SymbolOverviewPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private VideoFragment injectVideoFragment(VideoFragment instance) {
    MFragment_MembersInjector.injectPresenter(instance, new VideoPresenter());
    return instance;
  }

  /**
   * The ten inject overloads are picked at compile time by the argument's static type, so a
   * fragment held only as MFragment or Fragment matches none of them and the call does not
   * compile.
   */
  @Override
  public void inject(SocialMainFragment socialMainFragment) {
    injectSocialMainFragment(socialMainFragment);
  }

  @Override
  public void inject(HeadlineFragment headlineFragment) {
    injectHeadlineFragment(headlineFragment);
  }

  @Override
  public void inject(VideoFragment videoFragment) {
    injectVideoFragment(videoFragment);
  }

  @Override
  public void inject(SignalFragment signalFragment) {
    injectSignalFragment(signalFragment);
  }

  @Override
  public void inject(FireNewsFragment fireNewsFragment) {
    injectFireNewsFragment(fireNewsFragment);
  }

  @Override
  public void inject(CalendarFragment calendarFragment) {
    injectCalendarFragment(calendarFragment);
  }

  @Override
  public void inject(LiveFragment liveFragment) {
    injectLiveFragment(liveFragment);
  }

  @Override
  public void inject(SearchResultFragment searchResultFragment) {
    injectSearchResultFragment(searchResultFragment);
  }

  @Override
  public void inject(SearchRecommendFragment searchRecommendFragment) {
    injectSearchRecommendFragment(searchRecommendFragment);
  }

  @Override
  public void inject(SymbolOverviewFragment symbolOverviewFragment) {
    injectSymbolOverviewFragment(symbolOverviewFragment);
  }

  /**
   * Collects the parent ActivityComponent. The setter rejects null at once through checkNotNull,
   * and build rejects the never-set case, so every built component had a non-null parent supplied.
   */
  public static final class Builder {
    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming ActivityComponent when activityComponent was skipped.
     */
    public FragmentComponent build() {
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }
  }
}
