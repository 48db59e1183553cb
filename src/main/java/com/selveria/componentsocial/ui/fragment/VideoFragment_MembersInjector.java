/*
 * Injects a VideoFragment by taking a VideoPresenter from the stored Provider and delegating the
 * field assignment to MFragment_MembersInjector.injectPresenter. The provider is queried on every
 * injectMembers call, so presenter reuse across injections is determined by that provider.
 */
package com.selveria.componentsocial.ui.fragment;

import com.selveria.componentsocial.inject.MFragment_MembersInjector;
import com.selveria.componentsocial.ui.presenter.VideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoFragment_MembersInjector implements MembersInjector<VideoFragment> {
  private final Provider<VideoPresenter> presenterProvider;

  public VideoFragment_MembersInjector(Provider<VideoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoFragment> create(Provider<VideoPresenter> presenterProvider) {
    return new VideoFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VideoFragment instance) {
    MFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
